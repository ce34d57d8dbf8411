/*
 * Hosts the four main tab fragments in one container, showing one at a time as its tab is tapped.
 * On start it requests the home popup banner, and the observer in initMonitor shows an ad dialog
 * for the first ad when one arrives. The activity is registered with the event bus from initData
 * until onDestroy, and a login event clears stored info and goes to the login screen. Back must be
 * pressed twice within two seconds to leave.
 */
package com.zenravik.dhy;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.event.LoginEvent;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.bean.event.MaterialEvent;
import com.zenravik.dhy.databinding.ActivityMainBinding;
import com.zenravik.dhy.dialog.AdDialog;
import com.zenravik.dhy.ui.app.HomeFragment;
import com.zenravik.dhy.ui.app.MaterialFragment;
import com.zenravik.dhy.ui.app.MerchantFragment;
import com.zenravik.dhy.ui.app.MinFragment;
import com.zenravik.dhy.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {
    //集合
    private List<Fragment> fragments;

    //退出时间
    private static final long WAIT_TIME = 2000L;
    /**
     * Time of the last back press that showed the hint. It starts at zero, so the first press
     * always shows the hint.
     */
    private long TOUCH_TIME = 0;

    public static void showMainActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected MainViewModel bindModel() {
        return getViewModel(MainViewModel.class);
    }

    @Override
    protected void initData() {
        //添加fragment
        fragments = new ArrayList<>();
        // The order of adding fixes the indexes used by showHide below: 0 HomeFragment, 1
        // MerchantFragment, 2 MaterialFragment, 3 MinFragment.
        fragments.add(HomeFragment.newInstance());
        fragments.add(MerchantFragment.newInstance());
        fragments.add(MaterialFragment.newInstance());
        fragments.add(MinFragment.newInstance());
        // All four fragments go into contentFl, with index 0 as the one shown.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.contentFl, 0);
        // Marks tab1 so the tab bar matches the fragment shown at start.
        mBinding.tab1.setSelected(true);

        //获取首页广告
        mViewModel.getHomeBanner();


        // This registration must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initClick() {
        //跳转首页
        mViewModel.onDelayClick(mBinding.tab1, s -> {
            mBinding.tab1.setSelected(true);
            mBinding.tab2.setSelected(false);
            mBinding.tab3.setSelected(false);
            mBinding.tab4.setSelected(false);
            FragmentUtils.showHide(0, fragments);
        });
        //商家
        mViewModel.onDelayClick(mBinding.tab2, s -> {
            mBinding.tab1.setSelected(false);
            mBinding.tab2.setSelected(true);
            mBinding.tab3.setSelected(false);
            mBinding.tab4.setSelected(false);
            FragmentUtils.showHide(1, fragments);
        });
        //素材
        mViewModel.onDelayClick(mBinding.tab3, s -> {
            // Posted on every tab3 tap, even when the material tab is already showing.
            EventBus.getDefault().post(new MaterialEvent());
            mBinding.tab1.setSelected(false);
            mBinding.tab2.setSelected(false);
            mBinding.tab3.setSelected(true);
            mBinding.tab4.setSelected(false);
            FragmentUtils.showHide(2, fragments);
        });
        //我的
        mViewModel.onDelayClick(mBinding.tab4, s -> {
            mBinding.tab1.setSelected(false);
            mBinding.tab2.setSelected(false);
            mBinding.tab3.setSelected(false);
            mBinding.tab4.setSelected(true);
            FragmentUtils.showHide(3, fragments);
        });

    }

    @Override
    protected void initMonitor() {
        mViewModel.mData.observe(this, item -> {
            // A null banner or an empty ad list shows nothing. Only the first ad's picture and
            // user id are passed to the dialog.
            if (item != null && item.getAd_list().size() > 0) {
                AdDialog dialog = new AdDialog(MainActivity.this, item.getAd_list().get(0).getPic(), item.getAd_list().get(0).getUser_id());
                dialog.show();
            }

        });
    }


    //两次返回退出App
    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms stores 10000. A press at 11500 gives 1500, which is below
        // 2000, so the app exits. A press at 12500 instead gives 2500, so the hint shows again and
        // the stored time resets.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            super.onBackPressed();
            // Cancels the hint toast so it does not stay on screen after the app exits.
            BaseToast.cancel();
            finish();
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            BaseToast.showShort(getString(R.string.then_quit_once));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no login event reaches this activity while
        // it is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //清除登录信息并回到登录页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent loginEvent) {
        // Stored info is cleared before the login screen opens. ActivityUtils.finishToActivity is
        // then called with LoginActivity as the target.
        MMKVUtils.removeInfo();
        LoginActivity.showLoginActivity(this);
        ActivityUtils.finishToActivity(LoginActivity.class, true);
    }
}
