/*
 * Fetches one user's info through the view model and opens one of that user's two URLs in an
 * AgentWeb view placed inside mBinding.ll. The only path runs onResume, then lazyInit (register
 * observer, call getUserInfo), then the mData observer. The type argument chooses which URL is
 * used, and an empty URL shows a toast instead of loading a page.
 */
package com.zenravik.dhy.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.FragmentMerchantInfoUrlBinding;
import com.zenravik.dhy.ui.home.model.MerchantInfoViewModel;

public class MerchantInfoWechatFragment extends BaseFragment<MerchantInfoViewModel, FragmentMerchantInfoUrlBinding> {

    public static MerchantInfoWechatFragment newInstance(String userId, int type) {
        MerchantInfoWechatFragment merchantInfoWechatFragment = new MerchantInfoWechatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userid", userId);
        bundle.putInt("type", type);
        merchantInfoWechatFragment.setArguments(bundle);
        return merchantInfoWechatFragment;
    }

    /**
     * Never reset in this class, so lazyInit runs at most once for each fragment instance.
     */
    private boolean isLoaded = false; //防止重复初始化

    private String mUserId;
    private int mType; //1 时取 ws_url，否则取 yp_url

    @Override
    protected MerchantInfoViewModel bindModel() {
        return getViewModel(MerchantInfoViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_info_url;
    }

    @Override
    protected void initData() {
        mUserId = getArguments().getString("userid");
        // Bundle.getInt returns 0 for a missing key, so that case also falls through to yp_url.
        mType = getArguments().getInt("type");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded && !isHidden()) {//初始化过了就不在初始化
            lazyInit();
            isLoaded = true;
        }
    }

    private void lazyInit() {
        lazyInitClick();
        // Unlike the sibling fragments there is no hasObservers check; isLoaded alone keeps this
        // to one registration.
        lazyInitMonitor();
        mViewModel.getUserInfo(mUserId);
    }

    private void lazyInitClick() {

    }

    private void lazyInitMonitor() {

        mViewModel.mData.observe(this, data -> {
                    String url;
                    if (mType == 1) {
                        url = data.getUser_info().getWs_url();
                    } else {
                        url = data.getUser_info().getYp_url();
                    }
                    // Covers both null and empty strings.
                    if (TextUtils.isEmpty(url)) {
                        BaseToast.showShort("暂无设置相册");
                        return;
                    }
                    // Each emission builds a new AgentWeb inside mBinding.ll, filling it in both
                    // directions.
                    AgentWeb.with(MerchantInfoWechatFragment.this)
                            .setAgentWebParent(mBinding.ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                            .useDefaultIndicator()// 使用默认进度条
                            .createAgentWeb()
                            .ready()
                            .go(url);
        });

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }
}
