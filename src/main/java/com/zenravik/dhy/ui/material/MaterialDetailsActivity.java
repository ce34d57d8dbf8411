/*
 * Shows one material post fetched by id. initData reads the id from the launching intent and asks
 * the view model for details; each emission on mData is stored in mDetailsBean and drawn by
 * initUi. Click handlers act on that stored record, so they do nothing until the first emission,
 * and most of them first send users without a saved token to the login screen. Collect and follow
 * go back through the view model, and a collect success re-fetches the details so the icons redraw
 * from fresh flags. Forwarding downloads the photos after a storage permission check and then
 * offers to open WeChat.
 */
package com.zenravik.dhy.ui.material;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.DynamicDetailsBean;
import com.zenravik.base.di.Constants;
import com.zenravik.base.utils.BasePermission;
import com.zenravik.base.utils.BaseTime;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.base.utils.InstallUtils;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.MyApplication;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.BannerStringAdapter;
import com.zenravik.dhy.bean.event.CollectEvent;
import com.zenravik.dhy.databinding.ActivityMaterialDetailsBinding;
import com.zenravik.dhy.dialog.ConnectDialog;
import com.zenravik.dhy.dialog.ContactDialog;
import com.zenravik.dhy.dialog.ForwardDialog;
import com.zenravik.dhy.ui.ad.ImagePreviewActivity;
import com.zenravik.dhy.ui.home.ComplaintActivity;
import com.zenravik.dhy.ui.home.MerchantInfoActivity;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.material.model.MaterialDetailsViewModel;
import com.zenravik.dhy.ui.min.MustReadActivity;
import com.zenravik.dhy.ui.share.Share;
import com.zenravik.dhy.ui.share.WxShare;
import com.zenravik.dhy.utils.ImageUtils;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class MaterialDetailsActivity extends BaseActivity<MaterialDetailsViewModel, ActivityMaterialDetailsBinding> {
    /**
     * Post id taken from the intent extra; it is reused for the details refresh, for collecting
     * and for sharing.
     */
    private String mOrderId;
    /**
     * Latest details from mData; null until the first response, which every action handler checks
     * for.
     */
    private DynamicDetailsBean mDetailsBean;

    /**
     * The extra key orderid must match the key that initData reads.
     */
    public static void showMaterialDetailsActivity(Context context, String id) {
        Intent intent = new Intent(context, MaterialDetailsActivity.class);
        intent.putExtra("orderid", id);
        context.startActivity(intent);
    }

    @Override
    protected MaterialDetailsViewModel bindModel() {
        return getViewModel(MaterialDetailsViewModel.class);
    }

    @Override
    protected void initImmersionBar() {
        // Pushes the custom title bar below the status bar, then requests dark status bar icons.
        ImmersionBar.setTitleBarMarginTop(MaterialDetailsActivity.this, new View[]{mBinding.barLl});
        ImmersionBar.with(MaterialDetailsActivity.this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        mOrderId = getIntent().getStringExtra("orderid");
        mViewModel.getDynamicDetails(mOrderId);
        // App-wide flags decide whether the contact bar and the share icon show at all; their
        // click handlers stay registered either way.
        if (MyApplication.getShowLianxi()){
            mBinding.bottomLl.setVisibility(View.VISIBLE);
        }else {
            mBinding.bottomLl.setVisibility(View.GONE);
        }
        if (MyApplication.getShowShare()){
            mBinding.shareIv.setVisibility(View.VISIBLE);
        }else {
            mBinding.shareIv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initClick() {
        // Collecting requires a token; without one the login screen opens and nothing else
        // happens. The loading dialog is later closed by either the collect-success observer or
        // the error observer.
        mViewModel.onDelayClick(mBinding.collectIv, view -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(MaterialDetailsActivity.this);
                return;
            }
            if (mDetailsBean != null) {
                showLoadingDialog();
                mViewModel.setCollect(mOrderId);
            }
        });
        mViewModel.onDelayClick(mBinding.focusTv, view -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(MaterialDetailsActivity.this);
                return;
            }
            if (mDetailsBean != null) {
                showLoadingDialog();
                // Follows the post's author, not the post itself.
                mViewModel.setFocus(mDetailsBean.getDynamic_info().getUser_id());
            }
        });
        mViewModel.onDelayClick(mBinding.avatarRiv, view -> {
            if (mDetailsBean != null) {
                // The avatar and the name both open the author's merchant page with the same
                // arguments.
                MerchantInfoActivity.showMerchantInfoActivity(MaterialDetailsActivity.this, mDetailsBean.getDynamic_info().getUser_id(), 1);
            }
        });
        mViewModel.onDelayClick(mBinding.nameTv, view -> {
            if (mDetailsBean != null) {
                MerchantInfoActivity.showMerchantInfoActivity(MaterialDetailsActivity.this, mDetailsBean.getDynamic_info().getUser_id(), 1);
            }
        });
        mViewModel.onDelayClick(mBinding.shareIv, view -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(MaterialDetailsActivity.this);
                return;
            }
            if (mDetailsBean != null) {
                IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(MaterialDetailsActivity.this, Constants.WXAPP_ID);
                Share share = new WxShare();
                // The photo field holds image entries joined by a pipe, which is escaped because
                // split takes a regex. For "a.jpg|b.jpg" the first entry, a.jpg, is passed as the
                // image. The title is passed in two positions and the post id goes last.
                String[] photos = mDetailsBean.getDynamic_info().getPhoto().split("\\|");
                share.shenShareApplets(mIWXAPI,MMKVUtils.getShareMaterial(),
                        mDetailsBean.getDynamic_info().getTitle(),
                        mDetailsBean.getDynamic_info().getTitle(),
                        photos.length>0?photos[0]:"",mOrderId);
            }
        });
        mViewModel.onDelayClick(mBinding.forwardingTv, view -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(MaterialDetailsActivity.this);
                return;
            }
            if (mDetailsBean != null) {
                // The download starts only if storage permission is granted. A refusal leaves no
                // dialog open, because the loading dialog is shown only inside the granted branch.
                // mDownload dismisses it, and mDownloadSucess then offers to open WeChat.
                BasePermission.getStorage(aBoolean -> {
                    if (aBoolean) {
                        showLoadingDialog();
                        mViewModel.onDownload(mDetailsBean.getDynamic_info().getPhoto(),mDetailsBean.getDynamic_info().getTitle());
                    }
                });
            }
        });
        mViewModel.onDelayClick(mBinding.contactTv, view -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(MaterialDetailsActivity.this);
                return;
            }
            if (mDetailsBean != null) {
                // Builds the contact chooser from the author's WeChat, phone and QQ fields.
                ConnectDialog connectDialog = new ConnectDialog(MaterialDetailsActivity.this, mDetailsBean.getDynamic_info().getUser_wx(),
                        mDetailsBean.getDynamic_info().getUser_phone(), mDetailsBean.getDynamic_info().getUser_qq());
                connectDialog.setClick((value) -> {
                    // Choices 1 and 2 show a confirmation that opens WeChat or the author's QQ,
                    // and choice 3 opens the complaint form for the author; any other value does
                    // nothing here.
                    if (value == 1) {
                        ContactDialog dialog = new ContactDialog(MaterialDetailsActivity.this, 1);
                        dialog.setClick(() -> InstallUtils.wxOpen(MaterialDetailsActivity.this));
                        dialog.show();
                    } else if (value == 2) {
                        ContactDialog dialog = new ContactDialog(MaterialDetailsActivity.this, 2);
                        dialog.setClick(() -> InstallUtils.qqOpen(MaterialDetailsActivity.this, mDetailsBean.getDynamic_info().getUser_qq()));
                        dialog.show();
                    }
                    if (value == 3) {
                        ComplaintActivity.showComplaintActivity(MaterialDetailsActivity.this, mDetailsBean.getDynamic_info().getUser_id(), mDetailsBean.getDynamic_info().getUser_avatar(), mDetailsBean.getDynamic_info().getUser_nickname());
                    }
                });
                connectDialog.show();
            }
        });
        // The return-policy badge links to the must-read page, with no login check.
        mViewModel.onDelayClick(mBinding.statusIv,view -> {
            MustReadActivity.showMustReadActivity(MaterialDetailsActivity.this);
        });
    }

    @Override
    protected void initMonitor() {
        // Every response replaces the stored record and redraws the whole screen, including the
        // refresh that a collect triggers.
        mViewModel.mData.observe(MaterialDetailsActivity.this, detailsBean -> {
            mDetailsBean = detailsBean;
            initUi();
        });
        mViewModel.mCollectSuccess.observe(MaterialDetailsActivity.this, msg -> {
            dismissDialog();
            // Re-fetching, rather than flipping the icon locally, keeps the collect state in line
            // with the server; CollectEvent(2) tells other EventBus subscribers that the collect
            // state changed.
            mViewModel.getDynamicDetails(mOrderId);
            EventBus.getDefault().post(new CollectEvent(2));
        });
        // Errors and download status only close the loading dialog; no message is shown here.
        mViewModel.mError.observe(MaterialDetailsActivity.this, s -> dismissDialog());
        mViewModel.mDownload.observe(MaterialDetailsActivity.this, status -> dismissDialog());
        mViewModel.mDownloadSucess.observe(MaterialDetailsActivity.this,msg -> {
            ForwardDialog forwardDialog = new ForwardDialog(MaterialDetailsActivity.this);
            forwardDialog.setClick(() -> InstallUtils.wxOpen(MaterialDetailsActivity.this));
            forwardDialog.show();
        });
    }

    /**
     * Fills every view from mDetailsBean, which must be non-null. It is called after each mData
     * emission, so it may run more than once.
     */
    private void initUi() {
        GlideEngine.createGlideEngine().loadImageApp(MaterialDetailsActivity.this, mDetailsBean.getDynamic_info().getUser_avatar(), mBinding.avatarRiv);
        mBinding.nameTv.setText(mDetailsBean.getDynamic_info().getUser_nickname());
        mBinding.titleTv.setText(mDetailsBean.getDynamic_info().getTitle());

        // The text body is always hidden on this screen; only the title and photos are shown.
        mBinding.contentTv.setVisibility(View.GONE);

        mBinding.timeTv.setText(BaseTime.getEditTime(mDetailsBean.getDynamic_info().getRefresh_time()));
        // Server flags use the string "1" for set; anything else, including null, counts as not
        // set.
        if (TextUtils.equals(mDetailsBean.getDynamic_fav(), "1")) {
            mBinding.collectIv.setImageResource(R.drawable.ic_collect_);
        } else {
            mBinding.collectIv.setImageResource(R.drawable.ic_collect);
        }
        if (TextUtils.equals(mDetailsBean.getUser_follow(), "1")) {
            mBinding.focusTv.setBackgroundResource(R.drawable.shpe_999999_13);
            mBinding.focusTv.setText("已关注");
        } else {
            mBinding.focusTv.setText("关注");
            mBinding.focusTv.setBackgroundResource(R.drawable.shpe_67cfc9_13);
        }
        if (TextUtils.equals(mDetailsBean.getDynamic_info().getUser_danbao(), "1")) {
            mBinding.danbaoIv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space in the layout.
            mBinding.danbaoIv.setVisibility(View.INVISIBLE);
        }
        ImageUtils.showGrade(mDetailsBean.getDynamic_info().getUser_level(), mBinding.levelIv);

        // When the getShenHe flag is on, the badge matches the post's return-policy text against
        // three string resources, and an unmatched value hides the badge but keeps its space. When
        // the flag is off, the badge is removed from the layout.
        if (MyApplication.getShenHe()){
            if (TextUtils.equals(mDetailsBean.getDynamic_info().getTuihuan(), getString(R.string.days_returnable))) {
                mBinding.statusIv.setVisibility(View.VISIBLE);
                mBinding.statusIv.setImageResource(R.drawable.ic_order_type1);
            } else if (TextUtils.equals(mDetailsBean.getDynamic_info().getTuihuan(), getString(R.string.exchange_only))) {
                mBinding.statusIv.setImageResource(R.drawable.ic_order_type2);
                mBinding.statusIv.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(mDetailsBean.getDynamic_info().getTuihuan(), getString(R.string.returns_are_not_supported))) {
                mBinding.statusIv.setImageResource(R.drawable.ic_order_type3);
                mBinding.statusIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.statusIv.setVisibility(View.INVISIBLE);
            }
        }else {
            mBinding.statusIv.setVisibility(View.GONE);
        }

        String[] photos = mDetailsBean.getDynamic_info().getPhoto().split("\\|");
        if (photos != null && photos.length > 0) {
            mBinding.banberFl.setVisibility(View.VISIBLE);
            // The lifecycle observer is attached only the first time, when no adapter is set yet,
            // so repeated redraws don't attach it again.
            if (mBinding.banner.getAdapter() == null) {
                mBinding.banner.addBannerLifecycleObserver(MaterialDetailsActivity.this);
            }
            // Each redraw installs a new adapter built from the current photo list.
            mBinding.banner.setAdapter(new BannerStringAdapter(Arrays.asList(photos))).setIndicator(new CircleIndicator(MaterialDetailsActivity.this));
            mBinding.banner.setOnBannerListener((data, position) -> {
                // The preview opens at the tapped page with a mutable copy of the list.
                ImagePreviewActivity.showImagePreviewActivity(MaterialDetailsActivity.this, new ArrayList<>(Arrays.asList(photos)), position);
            });
            // The counter is 1-based: with three photos it starts at 1/3, and selecting position 1
            // shows 2/3.
            mBinding.numTv.setText("1/" + photos.length);
            mBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    mBinding.numTv.setText((position + 1) + "/" + photos.length);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            mBinding.banberFl.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_material_details;
    }
}
