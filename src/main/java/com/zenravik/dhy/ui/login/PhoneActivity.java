/*
 * Phone and password login screen that also offers WeChat login, with the same agreement toggle
 * and links as LoginActivity. The layout is bound to the view model, whose mPhone and mPassword
 * feed the login checks. Both login paths show a loading dialog, and mUserInfoData's observer
 * stores the token and user info and opens MainActivity, while mError only closes the dialog. Back
 * navigation and the left button reopen LoginActivity and finish this screen, since LoginActivity
 * finished itself when it opened this one. EventBus registration in initData is undone in
 * onDestroy.
 */
package com.zenravik.dhy.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.di.Constants;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.InstallUtils;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.MainActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.bean.event.WXEntryEvent;
import com.zenravik.dhy.databinding.ActivityPhoneBinding;
import com.zenravik.dhy.ui.ad.WebViewActivity;
import com.zenravik.dhy.ui.login.model.PhoneViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneActivity extends BaseActivity<PhoneViewModel, ActivityPhoneBinding> {

    /**
     * Starts false; both login buttons stay blocked until the toggle is tapped.
     */
    private boolean isProtocol = false;

    public static void showPhoneActivity(Context context) {
        context.startActivity(new Intent(context, PhoneActivity.class));
    }

    @Override
    protected PhoneViewModel bindModel() {
        return getViewModel(PhoneViewModel.class);
    }

    @Override
    protected boolean initLeftClick() {
        return false;
    }

    /**
     * Reopens LoginActivity and finishes, after the base handling.
     */
    @Override
    protected void onLeftClick() {
        super.onLeftClick();
        LoginActivity.showLoginActivity(this);
        finish();
    }

    /**
     * Replaces the default back behaviour without calling super, so back always returns to
     * LoginActivity.
     */
    @Override
    public void onBackPressed() {
        LoginActivity.showLoginActivity(this);
        finish();
    }

    @Override
    protected void initData() {
        // Binds the view model to the layout, where mPhone and mPassword get their values.
        mBinding.setMModel(mViewModel);
        // Each colour and click span applies to the segment appended just before it; the links
        // open WebViewActivity with 1 or 2, without an underline.
        SpanUtils.with(mBinding.protocolTv)
                .append("阅读并同意")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
                .append("《用户协议》")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_67cfc9))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        WebViewActivity.showWebViewActivity(PhoneActivity.this, 1);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                })
                .append("和")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
                .append("《隐私政策》")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_67cfc9))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        WebViewActivity.showWebViewActivity(PhoneActivity.this, 2);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                })
                .create();
        initUi();
        EventBus.getDefault().register(this);
    }

    public void initUi() {
        if (isProtocol) {
            mBinding.protocolIv.setSelected(true);
        } else {
            mBinding.protocolIv.setSelected(false);
        }
    }

    @Override
    protected void initClick() {
        // Each tap flips the agreement flag and redraws the toggle.
        mViewModel.onDelayClick(mBinding.protocolIv, o -> {
            isProtocol = !isProtocol;
            initUi();
        });
        // Checks run in order: phone, password, then agreement; the first failure shows its toast
        // and stops, and the loading dialog appears only when all pass.
        mViewModel.onDelayClick(mBinding.loginTv, o -> {
            if (TextUtils.isEmpty(mViewModel.mPhone.getValue())) {
                BaseToast.showShort(getString(R.string.please_enter_account));
                return;
            }
            if (TextUtils.isEmpty(mViewModel.mPassword.getValue())) {
                BaseToast.showShort(getString(R.string.please_enter_password));
                return;
            }
            if (!isProtocol) {
                BaseToast.showShort(getString(R.string.please_read_and_agree));
                return;
            }
            showLoadingDialog();
            mViewModel.phoneLogin();
        });
        // Same agreement check as the login button, without the phone and password checks.
        mViewModel.onDelayClick(mBinding.wxLogin, o -> {
            if (!isProtocol) {
                BaseToast.showShort(getString(R.string.please_read_and_agree));
                return;
            }
            wxAuthorization();
        });
    }

    @Override
    protected void initMonitor() {
        // Token and user info are stored before MainActivity is shown; the dialog is closed before
        // finishToActivity is called.
        mViewModel.mUserInfoData.observe(this, bean -> {
            MMKVUtils.setToken(bean.getToken());
            MMKVUtils.setUserInfo(bean);
            MainActivity.showMainActivity(this);
            dismissDialog();
            ActivityUtils.finishToActivity(MainActivity.class, true);
        });
        mViewModel.mError.observe(this, error -> {
            dismissDialog();
        });
    }

    /**
     * Shows a hint and stops when the WeChat app is not installed; otherwise sends an auth request
     * with the snsapi_userinfo scope.
     */
    public void wxAuthorization() {
        if (!InstallUtils.isWeChatAppInstalled(this)) {
            BaseToast.showShort(getString(R.string.install_wx_hint));
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constants.WXAPP_ID);
        final SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        api.sendReq(req);
    }

    /**
     * Handled on the main thread; a null event or empty code is ignored, otherwise the code goes
     * to the view model's WeChat login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXEntryEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getCode())) {
            showLoadingDialog();
            mViewModel.weChatLogin(event.getCode());
        }
    }

    /**
     * Unregisters the subscriber that initData registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_phone;
    }
}
