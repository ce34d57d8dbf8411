/*
 * Shows the user's profile page. On each resume it reloads the stored user info into the avatar,
 * the name and the entries that depend on level. Once per created view it registers click handlers
 * and sets which optional rows are visible from application flags and stored values. The isLoaded
 * flag links onResume, onHiddenChanged and onDestroyView, so this one-time setup runs the first
 * time the view is resumed or shown while not hidden, and runs again after the view is recreated.
 * Most entries send a user with no stored token to the login screen instead of their target page.
 */
package com.zenravik.dhy.ui.app;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.MyApplication;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.FragmentMinBinding;
import com.zenravik.dhy.dialog.ConsultServiceDialog;
import com.zenravik.dhy.ui.ad.WebViewActivity;
import com.zenravik.dhy.ui.app.model.MinViewModel;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.merchant.SettledActivity;
import com.zenravik.dhy.ui.min.EditInformationActivity;
import com.zenravik.dhy.ui.min.MustReadActivity;
import com.zenravik.dhy.ui.min.MyAttentionActivity;
import com.zenravik.dhy.ui.min.MyCollectActivity;
import com.zenravik.dhy.ui.min.SettingActivity;
import com.zenravik.dhy.ui.min.ShareAppActivity;
import com.zenravik.dhy.ui.min.SupplyManagementActivity;

public class MinFragment extends BaseFragment<MinViewModel, FragmentMinBinding> {
    /**
     * Read again from storage on every onResume; a null value leaves the profile views as they
     * were.
     */
    private UserInfoBean infoBean;
    /**
     * True once lazyInit has run for the current view. It is cleared in onDestroyView because a
     * new view has new bindings that have no click handlers yet.
     */
    private boolean isLoaded = false;

    public static MinFragment newInstance() {
        return new MinFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_min;
    }

    @Override
    protected MinViewModel bindModel() {
        return getViewModel(MinViewModel.class);
    }

    @Override
    protected void initData() {
        // Pushes the bar layout down by the status bar height, then asks for dark status bar
        // icons.
        ImmersionBar.setTitleBarMarginTop(this, mBinding.barRl);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume so that changes saved while another screen was in front show
        // when this one returns.
        infoBean = MMKVUtils.getUserInfo();
        initUi();
        LogUtils.dTag("aaa","=======4"+(!isLoaded)+"======="+(!isHidden()));
        // A fragment added hidden is also resumed, so the hidden check leaves setup to
        // onHiddenChanged; once setup has run, later resumes skip it.
        if (!isLoaded && !isHidden()) {
            lazyInit();

            isLoaded = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Covers the hide/show case, where the fragment first becomes visible without a new
        // onResume. After super, isHidden() matches the hidden argument.
        if (!isLoaded && !isHidden()) {
            lazyInit();
            isLoaded = true;
        }
    }

    private void initUi() {
        if (infoBean != null) {
            GlideEngine.createGlideEngine().loadImageApp(getContext(), infoBean.getAvatar(), mBinding.avatarRiv);
            mBinding.nameTv.setText(infoBean.getNickname());
            // Level "0" shows the settled entry and hides the supply entry. Any other level, null
            // included, does the reverse.
            if (TextUtils.equals(infoBean.getLevel(),"0")) {
                mBinding.settledIv.setVisibility(View.VISIBLE);
                mBinding.supplyCl.setVisibility(View.GONE);
            } else {
                mBinding.settledIv.setVisibility(View.GONE);
                mBinding.supplyCl.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * The visibility choices here are made once per view, so a flag or stored value that changes
     * later only shows once the view is recreated.
     */
    private void lazyInit() {
        LogUtils.dTag("aaa","=======4======lazyInit");
        lazyInitClick();
        lazyInitMonitor();
        // The guanwangTv row shows only when the application flag is on and a non-empty value is
        // stored; otherwise it is hidden.
        if (MyApplication.getShowGuanWang()) {
            String guanWang = MMKVUtils.getGuanWang();
            if (!TextUtils.isEmpty(guanWang)) {
                mBinding.guanwangTv.setText(guanWang);
                mBinding.guanwangTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.guanwangTv.setVisibility(View.GONE);
            }


        } else {
            mBinding.guanwangTv.setVisibility(View.GONE);
        }

        if (MyApplication.getShowShare()){
            mBinding.shareIv.setVisibility(View.VISIBLE);
        } else {
            mBinding.shareIv.setVisibility(View.GONE);

        }

        String keFu = MMKVUtils.getKeFu();
        // TextUtils.isDigitsOnly returns true for an empty string, so an empty stored value hides
        // the service row just as an all-digit one does. Any value containing a non-digit
        // character is shown.
        if (!TextUtils.isDigitsOnly(keFu)) {
            mBinding.kefuTv.setText(keFu);
            mBinding.serviceCl.setVisibility(View.VISIBLE);
        } else {
            mBinding.serviceCl.setVisibility(View.GONE);
        }

        if (MyApplication.getShenHe()){
            mBinding.beginnersCl.setVisibility(View.VISIBLE);
        } else {
            mBinding.beginnersCl.setVisibility(View.GONE);

        }
    }

    /**
     * Every handler is registered through the view model's onDelayClick and first checks the
     * stored token. A null or empty token opens the login screen, and the target screen is not
     * opened.
     */
    private void lazyInitClick() {


        mViewModel.onDelayClick(mBinding.shareIv, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            } else {
                ShareAppActivity.showShareAppActivity(getContext());
            }
        });
        mViewModel.onDelayClick(mBinding.settingIv, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            } else {
                SettingActivity.showSettingActivity(getContext());
            }
        });
        mViewModel.onDelayClick(mBinding.infoCl, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            } else {
                EditInformationActivity.showEditInformationActivity(getContext());
            }
        });
        mViewModel.onDelayClick(mBinding.settledIv, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            } else {
                SettledActivity.showSettledActivity(getContext());
            }
        });
        mViewModel.onDelayClick(mBinding.serviceCl, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            } else {
                // The value is read again at click time rather than taken from kefuTv. Only a
                // value containing a non-digit character is copied to the clipboard and shown in
                // the dialog.
                String keFu = MMKVUtils.getKeFu();
                if (!TextUtils.isDigitsOnly(keFu)) {
                    ClipboardUtils.copyText(keFu);
                    new ConsultServiceDialog(getContext(), keFu, getString(R.string.official_customer_service_number)).show();
                }

            }
        });
        mViewModel.onDelayClick(mBinding.supplyCl, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            } else {
                SupplyManagementActivity.showSupplyManagementActivity(getContext());
            }
        });
        mViewModel.onDelayClick(mBinding.collectionCl, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            } else {
                MyCollectActivity.showMyCollectActivity(getContext());
            }
        });
        mViewModel.onDelayClick(mBinding.focusCl, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            } else {
                MyAttentionActivity.showMyAttentionActivity(getContext());
            }
        });
        mViewModel.onDelayClick(mBinding.beginnersCl, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            } else {
                MustReadActivity.showMustReadActivity(getContext());
            }
        });

        mViewModel.onDelayClick(mBinding.guanwangTv, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            } else {
                // Opens the stored guanwangTv value as read at click time, passing 3 as the second
                // argument.
                WebViewActivity.showWebViewActivity(getContext(), 3, MMKVUtils.getGuanWang());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting lets the next onResume or onHiddenChanged run lazyInit against the new view's
        // bindings.
        isLoaded = false;
    }

    private void lazyInitMonitor() {

    }
}
