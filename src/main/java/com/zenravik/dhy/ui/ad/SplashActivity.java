/*
 * Launch screen that first asks for acceptance of an agreement dialog and then loads user info and
 * configuration through SplashViewModel. initData registers for EventBus and either shows
 * TopupAgreementDialog on first run or calls getMyUserInfo directly. initMonitor observes the view
 * model. The config result is persisted field by field through MMKVUtils and then starts a
 * countdown whose ticks relabel the skip button and whose end opens MainActivity. The banner
 * result shows a tappable ad image that opens a detail or merchant screen. A LoginEvent clears
 * stored info and switches to login. The routes out to another screen each finish this activity.
 */
package com.zenravik.dhy.ui.ad;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.event.LoginEvent;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.MainActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivitySplashBinding;
import com.zenravik.dhy.dialog.TopupAgreementDialog;
import com.zenravik.dhy.ui.ad.model.SplashViewModel;
import com.zenravik.dhy.ui.home.DynamicDetailsActivity;
import com.zenravik.dhy.ui.home.MerchantInfoActivity;
import com.zenravik.dhy.ui.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity<SplashViewModel, ActivitySplashBinding> {

    private static final String TAG = "SplashActivity";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected SplashViewModel bindModel() {
        return getViewModel(this, SplashViewModel.class);
    }

    /**
     * 应用已在运行时从桌面图标再次启动，直接关闭，避免重复打开启动页
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // When this activity is not the task root, the task already holds activities. A fresh
            // launcher start, with both the MAIN action and the LAUNCHER category, then closes
            // this second splash. Any other intent continues normally.
            if (!isTaskRoot()) {
                Intent intent = getIntent();
                if (intent != null) {
                    String action = intent.getAction();
                    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                        finish();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void initData() {
        // Registration here is paired with unregister in onDestroy. This keeps the subscription
        // tied to this activity's lifetime.
        EventBus.getDefault().register(this);
        // The flag stays false until onRightClick calls setOpenApp, so the dialog reappears on
        // every launch until accepted.
        boolean openApp = MMKVUtils.getOpenApp();
        if (!openApp) {
            final TopupAgreementDialog dialog = new TopupAgreementDialog(this);
            // Not cancelable, so the back key cannot dismiss the dialog without a choice.
            dialog.setCancelable(false);
            dialog.setOnAgreementClick(new TopupAgreementDialog.onAgreementClick() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    // Declining closes every activity instead of continuing into the app.
                    ActivityUtils.finishAllActivities();
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    // The flag is saved before loading, so later launches skip the dialog and go
                    // straight to getMyUserInfo.
                    MMKVUtils.setOpenApp();
                    mViewModel.getMyUserInfo();
                }
            });
            dialog.show();
            // Returning here keeps getMyUserInfo from running until the user accepts.
            return;
        }
        mViewModel.getMyUserInfo();
    }

    /**
     * On the main thread, drops stored info, opens login and closes the splash.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        MMKVUtils.removeInfo();
        LoginActivity.showLoginActivity(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 right after finish turns off the exit animation for every path that closes
        // this screen.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void initClick() {
        // jumpFl only becomes visible once config has arrived. Tapping it runs the same delete
        // step as the banner tap, then opens MainActivity and closes the splash.
        mViewModel.onDelayClick(mBinding.jumpFl, o -> {
            mViewModel.delete();
            MainActivity.showMainActivity(this);
            finish();
        });
    }

    @Override
    protected void initMonitor() {
        // Every error value shows the same fixed toast; the message carried by s is not shown.
        mViewModel.mError.observe(this, s -> BaseToast.showShort("获取配置文件失败"));
        mViewModel.mConfigBean.observe(this, configBean -> {
            if (configBean != null) {
                // Each entry is written only when present, so an entry missing from the response
                // leaves whatever MMKVUtils already holds for that key unchanged.
                if (configBean.getReport_type() != null) {
                    MMKVUtils.setComplaintType(configBean.getReport_type().getVal());
                }
                if (configBean.getDefault_help() != null) {
                    MMKVUtils.setSearches(configBean.getDefault_help().getVal());
                }
                if (configBean.getHot_search() != null) {
                    MMKVUtils.setPopularSearches(configBean.getHot_search().getVal());
                }
                if (configBean.getDynamic_help() != null) {
                    MMKVUtils.setReleaseRules(configBean.getDynamic_help().getVal());
                }
                if (configBean.getDynamic_num() != null) {
                    MMKVUtils.setReleaseNum(configBean.getDynamic_num().getVal());
                }
                if (configBean.getHomepage() != null) {
                    MMKVUtils.setGuanWang(configBean.getHomepage().getVal());
                }
                if (configBean.getDefault_search_cd() != null) {
                    MMKVUtils.setOutfitSearches(configBean.getDefault_search_cd().getVal());
                }
                if (configBean.getKefu_weixin() != null) {
                    MMKVUtils.setKeFu(configBean.getKefu_weixin().getVal());
                }
                if (configBean.getSucai_help() != null) {
                    MMKVUtils.setMaterial(configBean.getSucai_help().getVal());
                }
                if (configBean.getShenhe_az() != null) {
                    MMKVUtils.setShenHe(configBean.getShenhe_az().getVal());
                }
                if (configBean.getView_homepage() != null) {
                    MMKVUtils.setShowGuanWang(configBean.getView_homepage().getVal());
                }
                if (configBean.getView_lianxi() != null) {
                    MMKVUtils.setShowLianXi(configBean.getView_lianxi().getVal());
                }
                if (configBean.getView_fenxiang() != null) {
                    MMKVUtils.setShowShare(configBean.getView_fenxiang().getVal());
                }
                if (configBean.getJoin_button() != null) {
                    MMKVUtils.setShowRuZhu(configBean.getJoin_button().getVal());
                }
                if (configBean.getFenxiang_path_sc() != null) {
                    MMKVUtils.setShareMaterial(configBean.getFenxiang_path_sc().getVal());
                }
                if (configBean.getFenxiang_path_dt() != null) {
                    MMKVUtils.setShareDynamic(configBean.getFenxiang_path_dt().getVal());
                }
                if (configBean.getFenxiang_path_user() != null) {
                    MMKVUtils.setShareMerchant(configBean.getFenxiang_path_user().getVal());
                }
                if (configBean.getYyb_ewm() != null) {
                    MMKVUtils.setYYB(configBean.getYyb_ewm().getVal());
                }
                if (configBean.getYyb_url() != null) {
                    MMKVUtils.setYYBUrl(configBean.getYyb_url().getVal());
                }
                if (configBean.getXcx_id() != null) {
                    MMKVUtils.setShareAppId(configBean.getXcx_id().getVal());
                }
                if (configBean.getXcx_url() != null) {
                    MMKVUtils.setShareUrl(configBean.getXcx_url().getVal());
                }
                if (configBean.getXcx_fx_home_txt() != null) {
                    MMKVUtils.setShareCopywriting(configBean.getXcx_fx_home_txt().getVal());
                }
                // The skip button and countdown start only for a non-null config. A null config
                // shows a toast and starts no countdown.
                mBinding.jumpFl.setVisibility(View.VISIBLE);
                mViewModel.setCountDown();
            } else {
                BaseToast.showShort("获取配置信息失败");
            }
        });
        mViewModel.mTime.observe(this, string -> {
            // An empty value marks the end of the countdown and opens MainActivity. Any other
            // value is appended to the skip button's label.
            if (TextUtils.isEmpty(string)) {
                MainActivity.showMainActivity(SplashActivity.this);
                finish();
            } else {
                mBinding.jumpTv.setText("跳过" + string);
            }
        });
        mViewModel.mBannerList.observe(this, bannerBean -> {
            if (bannerBean != null) {
                // Only the first ad in the list is used, for both the image and the tap target.
                if (bannerBean.getAd_list().size() > 0) {
                    mBinding.bgIv.setVisibility(View.VISIBLE);
                    GlideEngine.createGlideEngine().loadImageApp(SplashActivity.this, bannerBean.getAd_list().get(0).getPic(), mBinding.bgIv);
                    mBinding.bgIv.setOnClickListener(v -> {
                        mViewModel.delete();
                        String id = bannerBean.getAd_list().get(0).getUser_id();
                        // The id's prefix picks the target. "D123" opens the dynamic detail with
                        // "123", and an id without the "D" prefix goes whole to merchant info.
                        // Both paths start MainActivity first.
                        if (id.startsWith("D")) {
                            MainActivity.showMainActivity(SplashActivity.this);
                            DynamicDetailsActivity.showDynamicDetailsActivity(SplashActivity.this, id.substring(1));
                            finish();
                        } else {
                            MainActivity.showMainActivity(SplashActivity.this);
                            MerchantInfoActivity.showMerchantInfoActivity(SplashActivity.this, id);
                            finish();
                        }
                    });
                }

            }
        });
    }

    private void initUi() {

    }
}
