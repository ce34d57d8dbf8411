/*
 * Settings screen that reads the stored user info from MMKV on start and uses it to show the
 * WeChat binding row, the password row, the cache size and the app version. Each row's click opens
 * a confirmation or input dialog and hands the request to SettingViewModel. Results come back
 * through the LiveData observers in initMonitor, which either redraw the binding row from freshly
 * stored user info or clear stored info and return to LoginActivity. WeChat binding takes two
 * steps: wxAuthorization sends a SendAuth request, and the returned code arrives as an EventBus
 * WXEntryEvent in onMessageEvent. The activity therefore registers with EventBus in initData and
 * unregisters in onDestroy.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.base.BaseApplication;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.base.di.Constants;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.DataCleanManagerUtil;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.base.utils.InstallUtils;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.bean.event.WXEntryEvent;
import com.zenravik.dhy.databinding.ActivtySettingBinding;
import com.zenravik.dhy.dialog.TwoButtonDialog;
import com.zenravik.dhy.dialog.TwoButtonInputToDialog;
import com.zenravik.dhy.ui.ad.WebViewActivity;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.min.model.SettingViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SettingViewModel, ActivtySettingBinding> {

    /**
     * Snapshot of the stored user info. The binding click handler branches on its current fields,
     * so it is reloaded from MMKV after every bind or unbind result.
     */
    private UserInfoBean infoBean;

    public static void showSettingActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected SettingViewModel bindModel() {
        return getViewModel(SettingViewModel.class);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.set_up));
        infoBean = MMKVUtils.getUserInfo();

        // Only a level of exactly "0" hides the password row. Any other value, including null
        // (TextUtils.equals(null, "0") is false), shows it.
        if (TextUtils.equals(infoBean.getLevel(), "0")) {
            mBinding.changePasswordCl.setVisibility(View.GONE);
        } else {
            mBinding.changePasswordCl.setVisibility(View.VISIBLE);
        }

        initUi();

        // Computing the cache size can throw. In that case the row shows the empty-cache text
        // instead of a size.
        try {
            mBinding.cacheTv.setText(DataCleanManagerUtil.getCacheSize(BaseApplication.getInstance().getCacheDir()));
        } catch (Exception e) {
            mBinding.cacheTv.setText(R.string.setting_cache_null);
        }
        mBinding.versionTv.setText("当前版本   v" + AppUtils.getAppVersionName());

        // Registration lets the WeChat auth result reach onMessageEvent while this screen exists.
        EventBus.getDefault().register(this);
    }

    private void initUi() {
        // A null or empty unionid counts as unbound, which shows the bind text and hides the
        // avatar and nickname. A bound account shows the nickname and loads the avatar instead.
        if (TextUtils.isEmpty(infoBean.getWx_unionid())) {
            mBinding.bindTv.setText(R.string.unbound);
            mBinding.bindTv.setVisibility(View.VISIBLE);
            mBinding.avatarIv.setVisibility(View.GONE);
            mBinding.nameTv.setVisibility(View.GONE);
        } else {
            mBinding.bindTv.setText(R.string.unbind);
            mBinding.bindTv.setVisibility(View.GONE);
            mBinding.avatarIv.setVisibility(View.VISIBLE);
            mBinding.nameTv.setVisibility(View.VISIBLE);
            mBinding.nameTv.setText(infoBean.getNickname());
            GlideEngine.createGlideEngine().loadImageApp(this, infoBean.getAvatar(), mBinding.avatarIv);
        }
    }

    @Override
    protected void initClick() {
        // Three cases: with no unionid, the handler asks to bind. With a unionid but no account,
        // it warns of logout and sends the same setDelectUser request as the cancel-account row.
        // Otherwise, it sends a plain wxUnbind.
        mViewModel.onDelayClick(mBinding.bindWeChatCl, it -> {
            if (TextUtils.isEmpty(infoBean.getWx_unionid())) {
                TwoButtonDialog dialog = new TwoButtonDialog(this, getString(R.string.are_you_sure_to_bind), getString(R.string.sure));
                dialog.setClick(postion -> {
                    // The handler acts only when the dialog reports position 2. Any other position
                    // does nothing.
                    if (postion == 2) {
                        wxAuthorization();
                    }
                });
                dialog.show();
            } else if (TextUtils.isEmpty(infoBean.getAccount())) {
                TwoButtonDialog dialog = new TwoButtonDialog(this, getString(R.string.it_will_be_automatically_logged_out_after_unbinding), getString(R.string.sure));
                dialog.setClick(postion -> {
                    if (postion == 2) {
                        showLoadingDialog();
                        mViewModel.setDelectUser();
                    }
                });
                dialog.show();
            } else {
                TwoButtonDialog dialog = new TwoButtonDialog(this, getString(R.string.are_you_sure_to_unbind), getString(R.string.sure));
                dialog.setClick(postion -> {
                    if (postion == 2) {
                        showLoadingDialog();
                        mViewModel.wxUnbind();
                    }
                });
                dialog.show();
            }
        });

        mViewModel.onDelayClick(mBinding.changePasswordCl, it -> {
            // The text the user enters goes straight to changePassword. The mPassword observer
            // then clears stored info and forces a new login.
            TwoButtonInputToDialog dialog = new TwoButtonInputToDialog(this, "修改密码", "请输入您的新密码...", "");
            dialog.setClick(s -> {
                showLoadingDialog();
                mViewModel.changePassword(s);
            });
            dialog.show();
        });

        mViewModel.onDelayClick(mBinding.clearCacheCl, it -> {
            TwoButtonDialog dialog = new TwoButtonDialog(this, getString(R.string.whether_to_clear_the_cache), getString(R.string.sure));
            dialog.setClick(postion -> {
                if (postion == 2) {
                    // The label is set to the empty-cache text without measuring the cache again
                    // after clearing.
                    DataCleanManagerUtil.cleanInternalCache(BaseApplication.getInstance());
                    mBinding.cacheTv.setText(R.string.setting_cache_null);
                    BaseToast.showShort(getString(R.string.setting_clear_cache_hint));
                }
            });
            dialog.show();
        });

        mViewModel.onDelayClick(mBinding.logoutCl, it -> {
            TwoButtonDialog dialog = new TwoButtonDialog(this, getString(R.string.confirm_whether_to_cancel_the_account), getString(R.string.sure));
            dialog.setClick(postion -> {
                if (postion == 2) {
                    showLoadingDialog();
                    mViewModel.setDelectUser();
                }
            });
            dialog.show();
        });

        mViewModel.onDelayClick(mBinding.suggestionsCl, it -> SuggestionsActivity.showSuggestionsActivity(this));

        mViewModel.onDelayClick(mBinding.userAgreementCl, it -> WebViewActivity.showWebViewActivity(this, 1));

        mViewModel.onDelayClick(mBinding.privacyAgreementCl, it -> WebViewActivity.showWebViewActivity(this, 2));

        // Sign-out is local only. It removes stored info and returns to login without sending any
        // view-model request, unlike the cancel-account row.
        mViewModel.onDelayClick(mBinding.signOutTv, it -> {
            MMKVUtils.removeInfo();
            LoginActivity.showLoginActivity(this);
            ActivityUtils.finishToActivity(LoginActivity.class, true);
        });
    }

    /**
     * 微信授权
     */
    public void wxAuthorization() {
        // If WeChat is not installed, a toast is shown and no auth request is sent.
        if (!InstallUtils.isWeChatAppInstalled(this)) {
            BaseToast.showShort(getString(R.string.install_wx_hint));
            return;
        }

        IWXAPI weixinapi = WXAPIFactory.createWXAPI(this, Constants.WXAPP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks WeChat for profile access. The reply comes back as a
        // WXEntryEvent, not as a return value.
        req.scope = "snsapi_userinfo";
        weixinapi.sendReq(req);
    }

    /**
     * 微信的返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXEntryEvent event) {
        // Null events and empty codes are ignored, so no loading dialog appears without a matching
        // weixinBind request.
        if (event != null && !TextUtils.isEmpty(event.getCode())) {
            showLoadingDialog();
            mViewModel.weixinBind(event.getCode());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initData, so no events are delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initMonitor() {
        // The emitted value s is not used. The display is rebuilt from whatever MMKV holds at this
        // point.
        mViewModel.mWeixinBindSuccess.observe(this, s -> {
            dismissDialog();
            infoBean = MMKVUtils.getUserInfo();
            initUi();
        });

        // Account deletion ends the same way as sign-out: stored info is removed and the app goes
        // back to LoginActivity.
        mViewModel.mDelectSuccess.observe(this, s -> {
            dismissDialog();
            MMKVUtils.removeInfo();
            LoginActivity.showLoginActivity(this);
            ActivityUtils.finishToActivity(LoginActivity.class, true);
        });

        // Errors only dismiss the loading dialog and leave infoBean and the UI unchanged.
        mViewModel.mDelectError.observe(this, s -> {
            dismissDialog();
        });

        mViewModel.mUnbindSuccess.observe(this, s -> {
            dismissDialog();
            // Both WeChat ids are cleared, saved and read back. The next click on the binding row
            // then takes the bind branch.
            infoBean.setWx_openid("");
            infoBean.setWx_unionid("");
            MMKVUtils.setUserInfo(infoBean);
            infoBean = MMKVUtils.getUserInfo();
            initUi();
        });

        mViewModel.mUnbindError.observe(this, s -> {
            dismissDialog();
        });

        // After a password change, the stored session is discarded and the user must log in again.
        mViewModel.mPassword.observe(this, s -> {
            dismissDialog();
            BaseToast.showShort(getString(R.string.password_reset_complete));
            MMKVUtils.removeInfo();
            LoginActivity.showLoginActivity(this);
            ActivityUtils.finishToActivity(LoginActivity.class, true);
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activty_setting;
    }
}
