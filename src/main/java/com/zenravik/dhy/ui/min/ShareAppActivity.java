/*
 * Shows an image loaded from the URL in MMKVUtils.getYYB and offers to save it or share a link
 * from MMKVUtils.getYYBUrl through WeChat. Saving shows a loading dialog and passes the URL plus a
 * bitmap of the ll container to ShareAppViewModel.onDownload. The result comes back through two
 * separate LiveData fields: mDownload dismisses the dialog and mDownloadSucess shows the success
 * toast.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ConvertUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.di.Constants;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivityShareAppBinding;
import com.zenravik.dhy.ui.min.model.ShareAppViewModel;
import com.zenravik.dhy.ui.share.WxShare;

public class ShareAppActivity extends BaseActivity<ShareAppViewModel, ActivityShareAppBinding> {

    public static void showShareAppActivity(Context context) {
        context.startActivity(new Intent(context, ShareAppActivity.class));
    }

    @Override
    protected ShareAppViewModel bindModel() {
        return getViewModel(ShareAppViewModel.class);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.share_app));
        setRightTv(getString(R.string.save));

        GlideEngine.createGlideEngine().loadImageApp(this, MMKVUtils.getYYB(), mBinding.image);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mRightTv, v -> {
            showLoadingDialog();
            // The bitmap is drawn from the on-screen ll container at click time, so it reflects
            // whatever that view shows at that moment.
            mViewModel.onDownload(MMKVUtils.getYYB(), ConvertUtils.view2Bitmap(mBinding.ll));
        });

        mViewModel.onDelayClick(mBinding.share1Tv, v -> {
            IWXAPI weixinapi = WXAPIFactory.createWXAPI(this, Constants.WXAPP_ID);
            WxShare wxShare = new WxShare();
            // A new WXAPI instance is created on each click. The two share buttons differ only in
            // the last argument, 1 here and 2 below.
            wxShare.shenShare(weixinapi, MMKVUtils.getYYBUrl(), 1);
        });

        mViewModel.onDelayClick(mBinding.share2Tv, v -> {
            IWXAPI weixinapi = WXAPIFactory.createWXAPI(this, Constants.WXAPP_ID);
            WxShare wxShare = new WxShare();
            wxShare.shenShare(weixinapi, MMKVUtils.getYYBUrl(), 2);
        });
    }

    @Override
    protected void initMonitor() {
        // Dismissing the dialog is kept apart from the success toast, which appears only when
        // mDownloadSucess emits.
        mViewModel.mDownload.observe(this, v -> {
            dismissDialog();
        });

        mViewModel.mDownloadSucess.observe(this, v -> {
            BaseToast.showShort("保存成功");
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_share_app;
    }
}
