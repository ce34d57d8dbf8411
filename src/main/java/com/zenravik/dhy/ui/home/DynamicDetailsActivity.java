/*
 * Shows the details of one dynamic post, loaded by the order id passed in the launching intent.
 * initData reads that id and asks DynamicDetailsViewModel for the details, and initMonitor's
 * observer stores the result in mBean and mInfoBean before initUi draws it. The click handlers in
 * initClick depend on those two fields: until details arrive, most buttons do nothing, and most
 * first send users without a token to login. Collect, follow, download and forward show a loading
 * dialog that is dismissed when the view model reports back through its LiveData fields.
 */
package com.zenravik.dhy.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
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
import com.zenravik.dhy.adapter.TrendPhotoAdapter;
import com.zenravik.dhy.bean.event.CollectEvent;
import com.zenravik.dhy.databinding.ActivityDynamincDetailsBinding;
import com.zenravik.dhy.dialog.ConnectDialog;
import com.zenravik.dhy.dialog.ContactDialog;
import com.zenravik.dhy.dialog.ForwardDialog;
import com.zenravik.dhy.ui.ad.ImagePreviewActivity;
import com.zenravik.dhy.ui.home.model.DynamicDetailsViewModel;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.min.MustReadActivity;
import com.zenravik.dhy.ui.share.Share;
import com.zenravik.dhy.ui.share.WxShare;
import com.zenravik.dhy.utils.ImageUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicDetailsActivity extends BaseActivity<DynamicDetailsViewModel, ActivityDynamincDetailsBinding> {

    /**
     * Whole response from the last details load; it is null until the first mData emission, and
     * the click handlers treat null as "not loaded yet".
     */
    private DynamicDetailsBean mBean;
    /**
     * The dynamic_info part of mBean, cached so handlers and initUi can read the post's author,
     * photos and title directly.
     */
    private DynamicDetailsBean.DynamicInfoBean mInfoBean;
    /**
     * Id read from the intent; it is reused for every reload, for collecting and for the share
     * payload.
     */
    private String mOrderId;

    /**
     * The only shown way to start this screen; the extra key "orderId" must match the one read in
     * initData.
     */
    public static void showDynamicDetailsActivity(Context context, String orderId) {
        Intent intent = new Intent(context, DynamicDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected DynamicDetailsViewModel bindModel() {
        return getViewModel(DynamicDetailsViewModel.class);
    }


    @Override
    protected void initData() {
        // A missing extra gives null, which is passed to the view model unchanged.
        mOrderId = getIntent().getStringExtra("orderId");
        // Placeholder layout manager; initUi replaces it with a grid sized to the photo count once
        // data is loaded.
        mBinding.listImageRv.setLayoutManager(new LinearLayoutManager(this));
        mViewModel.getDynamicDetails(mOrderId);
        // Contact bar and share icon are shown or fully removed (GONE) according to
        // application-wide flags, independent of the loaded post.
        if (MyApplication.getShowLianxi()){
            mBinding.bottomVLl.setVisibility(View.VISIBLE);
        }else mBinding.bottomVLl.setVisibility(View.GONE);
       if (MyApplication.getShowShare()){
           mBinding.shareIv.setVisibility(View.VISIBLE);
       }else mBinding.shareIv.setVisibility(View.GONE);

    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.avatarRiv, it -> {
            // Both fields are checked because mInfoBean comes from mBean and may itself be null.
            if (mBean != null&&mInfoBean!=null) {
                MerchantInfoActivity.showMerchantInfoActivity(this, mInfoBean.getUser_id());
            }
        });
        mViewModel.onDelayClick(mBinding.complaintLl, it -> {
            // An empty token from MMKV counts as logged out, so the user is sent to LoginActivity
            // instead of the complaint screen.
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                if (mBean != null&&mInfoBean!=null) {
                    ComplaintActivity.showComplaintActivity(this, mInfoBean.getUser_id(),mInfoBean.getUser_avatar(),mInfoBean.getUser_nickname());
                }
            }
        });
        mViewModel.onDelayClick(mBinding.shareIv, it -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                if (mInfoBean!=null){
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(this, Constants.WXAPP_ID);
                    Share wxShare = new WxShare();
                    // split takes a regex, so the pipe is escaped; "a.jpg|b.jpg" gives two entries
                    // and the first becomes the share image.
                    String[] photos = mInfoBean.getPhoto().split("\\|");
                    // The length check covers a photo string made only of separators, e.g. "|"
                    // splits to an empty array, in which case an empty image path is sent.
                    wxShare.shenShareApplets(wxapi, MMKVUtils.getShareDynamic(),mInfoBean.getTitle(),mInfoBean.getTitle(), photos.length>0?photos[0]:"",mOrderId);
                }
            }
        });
        mViewModel.onDelayClick(mBinding.collectIv, it -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                if (mBean != null&&mInfoBean!=null) {
                    // The loading dialog stays up until mCollectSuccess or mError fires.
                    showLoadingDialog();
                    mViewModel.setCollect(mOrderId);
                }
            }
        });
        mViewModel.onDelayClick(mBinding.focusLl, it -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                if (mBean != null&&mInfoBean!=null) {
                    showLoadingDialog();
                    mViewModel.setFocus(mInfoBean.getUser_id());
                }
            }
        });
        mViewModel.onDelayClick(mBinding.downloadLl, it -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                if (mBean != null&&mInfoBean!=null) {
                    // The storage request reports a boolean; if it is refused, nothing is
                    // downloaded and no dialog is shown.
                    BasePermission.getStorage(data -> {
                        if (data) {
                            showLoadingDialog();
                            mViewModel.onDownload(mBean.getDynamic_info().getPhoto(), "");
                            // The title is copied right after the download is started, not after
                            // it finishes.
                            ClipboardUtils.copyText(mBean.getDynamic_info().getTitle());
                        }
                    });

                }
            }
        });
        mViewModel.onDelayClick(mBinding.forwardingTv, it -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                if (mBean != null&&mInfoBean!=null) {
                    BasePermission.getStorage(data -> {
                        if (data) {
                            showLoadingDialog();
                            // Unlike the download button, forwarding passes the title as the
                            // second argument and does not copy it to the clipboard.
                            mViewModel.onDownload(mBean.getDynamic_info().getPhoto(), mBean.getDynamic_info().getTitle());
                        }
                    });

                }
            }
        });
        mViewModel.onDelayClick(mBinding.contactTv, it -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
            } else {
                if (mBean != null&&mInfoBean!=null) {
                    ConnectDialog dialog = new ConnectDialog(this,mInfoBean.getUser_wx(),mInfoBean.getUser_phone(),mInfoBean.getUser_qq());
                    // The dialog reports a choice code: 1 opens a confirm dialog that launches
                    // WeChat, 2 one that opens QQ with the author's QQ number, 3 goes to the
                    // complaint screen; any other code is ignored.
                    dialog.setClick(data->{
                        if (data==1){
                            ContactDialog contactDialog = new ContactDialog(this,1);
                            contactDialog.setClick(()->{
                                InstallUtils.wxOpen(this);
                            });
                            contactDialog.show();
                        }else if (data==2){
                            ContactDialog contactDialog = new ContactDialog(this,2);
                            contactDialog.setClick(()->{
                                InstallUtils.qqOpen(this,mInfoBean.getUser_qq());
                            });
                            contactDialog.show();
                        }else if(data==3){
                            ComplaintActivity.showComplaintActivity(this, mInfoBean.getUser_id(),mInfoBean.getUser_avatar(),mInfoBean.getUser_nickname());
                        }
                    });
                    dialog.show();
                }
            }
        });
        mViewModel.onDelayClick(mBinding.typeTv, it -> {
            MustReadActivity.showMustReadActivity(this);
        });
    }

    @Override
    protected void initMonitor() {
        // Every details emission, including reloads after collecting, rewrites both cached fields
        // and redraws the whole screen.
        mViewModel.mData.observe(this, data -> {
            mBean = data;
            mInfoBean = data.getDynamic_info();
            initUi(data);
        });
        mViewModel.mCollectSuccess.observe(this, data -> {
            dismissDialog();
            // Reloading after a collect toggle refetches dynamic_fav, so initUi swaps the collect
            // icon to the new state.
            mViewModel.getDynamicDetails(mOrderId);
            // Posts CollectEvent(1) on the default EventBus for any subscribers elsewhere in the
            // app.
            EventBus.getDefault().post(new CollectEvent(1));
        });
        mViewModel.mError.observe(this, data -> {
            dismissDialog();
        });
        // mDownload only closes the loading dialog; the forward prompt comes from mDownloadSucess.
        mViewModel.mDownload.observe(this, data -> {
            dismissDialog();
        });
        mViewModel.mDownloadSucess.observe(this, data -> {
            ForwardDialog dialog = new ForwardDialog(this);
            dialog.setClick(() -> {
                InstallUtils.wxOpen(this);
            });
            dialog.show();
        });
    }

    /**
     * Guarded on mInfoBean, so a response without dynamic_info leaves the previous views
     * untouched.
     */
    private void initUi(DynamicDetailsBean bean) {
        if(mInfoBean!=null){
            // TextUtils.equals is null-safe; only the exact string "1" shows the danbao badge, and
            // INVISIBLE keeps its space in the layout.
            if (TextUtils.equals(bean.getDynamic_info().getUser_danbao(),"1")) {
                mBinding.danbaoIv.setVisibility(View.VISIBLE);
            } else {
                mBinding.danbaoIv.setVisibility(View.INVISIBLE);
            }
            ImageUtils.showGrade(bean.getDynamic_info().getUser_level(), mBinding.levelIv);
            GlideEngine.createGlideEngine().loadImageApp(this, mInfoBean.getUser_avatar(), mBinding.avatarRiv);
            mBinding.nameTv.setText(mInfoBean.getUser_nickname());
            mBinding.timeTv.setText(BaseTime.getTimeFormatText(mInfoBean.getRefresh_time()));
            mBinding.contentTv.setText(mInfoBean.getTitle());
            // dynamic_fav "1" selects the filled collect drawable; anything else, including null,
            // shows the plain one.
            if (TextUtils.equals(bean.getDynamic_fav(), "1")) {
                mBinding.collectIv.setImageResource(R.drawable.ic_collect_);
            } else {
                mBinding.collectIv.setImageResource(R.drawable.ic_collect);
            }
            // user_follow "1" switches the follow button to the grey "followed" style and hides
            // its icon; otherwise the accent style with icon is used.
            if (TextUtils.equals(bean.getUser_follow(),"1")) {
                mBinding.focusLl.setBackgroundResource(R.drawable.shape_f6f6f6_999999_12);
                mBinding.focusTv.setText(getString(R.string.followed));
                mBinding.focusTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                mBinding.focusIv.setVisibility(View.GONE);
            } else {
                mBinding.focusLl.setBackgroundResource(R.drawable.shape_67cfc9_ecf9f9_12);
                mBinding.focusTv.setText(getString(R.string.on_focus));
                mBinding.focusTv.setTextColor(ContextCompat.getColor(this, R.color.color_67cfc9));
                mBinding.focusIv.setVisibility(View.VISIBLE);
            }
            // With getShenHe false the type image is removed entirely; when true, tuihuan is
            // compared with three localized strings, and a value matching none leaves the image
            // invisible but still taking space.
            if (MyApplication.getShenHe()) {
                if (TextUtils.equals(mInfoBean.getTuihuan(), getString(R.string.days_returnable))) {
                    mBinding.typeTv.setImageResource(R.drawable.ic_order_type1);
                    mBinding.typeTv.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(mInfoBean.getTuihuan(), getString(R.string.exchange_only))) {
                    mBinding.typeTv.setImageResource(R.drawable.ic_order_type2);
                    mBinding.typeTv.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(mInfoBean.getTuihuan(), getString(R.string.returns_are_not_supported))) {
                    mBinding.typeTv.setImageResource(R.drawable.ic_order_type3);
                    mBinding.typeTv.setVisibility(View.VISIBLE);
                } else mBinding.typeTv.setVisibility(View.INVISIBLE);
            } else mBinding.typeTv.setVisibility(View.GONE);
            // Empty or null photo strings become an empty array, avoiding a split on null.
            String[] photos = TextUtils.isEmpty(mInfoBean.getPhoto()) ? new String[0] : mInfoBean.getPhoto().split("\\|");
            // Even a non-empty string can yield zero entries, e.g. "||" splits to length 0 because
            // trailing empty strings are dropped, so the list is hidden then too.
            if (TextUtils.isEmpty(mInfoBean.getPhoto()) || photos.length<=0) {
                mBinding.listImageRv.setVisibility(View.GONE);
            } else {
                mBinding.listImageRv.setVisibility(View.VISIBLE);
                // One, two or three columns depending on the number of photos
                if(photos.length==1){
                    // One photo gives a single-column grid.
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
                    // 设置固定大小,优化性能
                    mBinding.listImageRv.setHasFixedSize(true);
                    // 设置网格布局管理器
                    mBinding.listImageRv.setLayoutManager(layoutManager);
                }else if (photos.length==2){
                    // Two photos give two columns side by side.
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
                    // 设置固定大小,优化性能
                    mBinding.listImageRv.setHasFixedSize(true);
                    // 设置网格布局管理器
                    mBinding.listImageRv.setLayoutManager(layoutManager);
                }else {
                    // Three or more photos share a three-column grid, e.g. five photos fill one
                    // row of three and a second row of two.
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                    // 设置固定大小,优化性能
                    mBinding.listImageRv.setHasFixedSize(true);
                    // 设置网格布局管理器
                    mBinding.listImageRv.setLayoutManager(layoutManager);
                }
                // A new adapter is created on every redraw, so a reload after collecting replaces
                // the previous list.
                TrendPhotoAdapter adapter = new TrendPhotoAdapter(0);
                mBinding.listImageRv.setAdapter(adapter);
                adapter.setList(Arrays.asList(photos));
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    // The preview gets the adapter's full photo list and the tapped position, so
                    // it can open at that image.
                    ImagePreviewActivity.showImagePreviewActivity(this, (List<String>) adapter1.getData(), position);
                });
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        // Layout whose generated binding class backs mBinding.
        return R.layout.activity_dynaminc_details;
    }
}
