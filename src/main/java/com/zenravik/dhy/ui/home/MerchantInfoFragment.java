/*
 * Shows a paged list of one merchant's dynamic posts, asking MerchantInfoViewModel for each page
 * with a fixed category string and the merchant id. Pulling to load more raises mPage and requests
 * the next page. The mDataList observer replaces the list for page 1 and appends for later pages,
 * and mErrorData undoes the page step when a load-more fails. Tapping a row opens its details. Its
 * child views start the collect toggle, a download that also copies the title, or a WeChat share;
 * all three need a login token.
 */
package com.zenravik.dhy.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.di.Constants;
import com.zenravik.base.utils.BasePermission;
import com.zenravik.base.utils.InstallUtils;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.HomeListAdapter;
import com.zenravik.dhy.databinding.FragmentMerchantInfoBinding;
import com.zenravik.dhy.dialog.ForwardDialog;
import com.zenravik.dhy.ui.home.model.MerchantInfoViewModel;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.min.MustReadActivity;
import com.zenravik.dhy.ui.share.Share;
import com.zenravik.dhy.ui.share.WxShare;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家动态列表
 */
public class MerchantInfoFragment extends BaseFragment<MerchantInfoViewModel, FragmentMerchantInfoBinding> {

    private HomeListAdapter mAdapter;
    private int mPage = 1;
    private View emptyView;
    /**
     * Item handlers read this list by adapter position, so it must stay in the same order as the
     * adapter's rows.
     */
    private List<HomeListBean.DynamicListBean> mBeanLists;
    private String mUserId;

    public static MerchantInfoFragment newInstance(String userid) {
        MerchantInfoFragment fragment = new MerchantInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MerchantInfoViewModel bindModel() {
        return getViewModel(MerchantInfoViewModel.class);
    }

    @Override
    protected void initData() {
        // The "userid" key matches the one newInstance writes; a fragment created without
        // newInstance has no arguments here.
        mUserId = getArguments().getString("userid");
        mBeanLists = new ArrayList<>();
        mAdapter = new HomeListAdapter(mBeanLists);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listRv.setAdapter(mAdapter);
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.find_empty_view, null, false);
        mViewModel.getHomeData(mPage, "动态", mUserId);
    }

    @Override
    protected void initClick() {
        mBinding.listSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, and mErrorData lowers it again if the
                // load fails, so the same page is asked for on the next attempt.
                mPage++;
                mViewModel.getHomeData(mPage, "动态", mUserId);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DynamicDetailsActivity.showDynamicDetailsActivity(getContext(), mBeanLists.get(position).getId());
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.typeTv) {
                    MustReadActivity.showMustReadActivity(getContext());
                } else if (view.getId() == R.id.collectIv) {
                    if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                        LoginActivity.showLoginActivity(getContext());
                    } else {
                        showLoadingDialog();
                        // The position goes along with the request so that mCollectSuccess knows
                        // which row to flip.
                        mViewModel.setCollect(mBeanLists.get(position).getId(), position);
                    }
                } else if (view.getId() == R.id.downloadLl) {
                    if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                        LoginActivity.showLoginActivity(getContext());
                    } else {
                        // Download and clipboard copy only happen if the storage permission is
                        // granted; a denial does nothing.
                        BasePermission.getStorage(new BasePermission.onBackOkClick() {
                            @Override
                            public void onOk(boolean isSuccess) {
                                if (isSuccess) {
                                    showLoadingDialog();
                                    // The loading dialog closes in the mDownload observer;
                                    // mDownloadSucess then offers to open WeChat.
                                    mViewModel.onDownload(mBeanLists.get(position).getPhoto(), "");
                                    ClipboardUtils.copyText(mBeanLists.get(position).getTitle());
                                }
                            }
                        });
                    }
                } else if (view.getId() == R.id.shareIv) {
                    if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                        LoginActivity.showLoginActivity(getContext());
                    } else {
                        if (mBeanLists.get(position) != null) {
                            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), Constants.WXAPP_ID);
                            Share share = new WxShare();
                            // getPhoto is a "|"-separated list whose first entry becomes the share
                            // image. For example, "a.jpg|b.jpg" gives "a.jpg", while "|" splits to
                            // an empty array and falls back to "".
                            String[] imgs = mBeanLists.get(position).getPhoto().split("\\|");
                            share.shenShareApplets(api, MMKVUtils.getShareDynamic(), mBeanLists.get(position).getTitle(), mBeanLists.get(position).getTitle(), imgs.length > 0 ? imgs[0] : "", mBeanLists.get(position).getId());
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mDataList.observe(this, new Observer<HomeListBean>() {
            @Override
            public void onChanged(@Nullable HomeListBean bean) {
                // mPage tells a first page from a load-more: page 1 replaces all rows, and any
                // later page appends its items.
                if (mPage == 1) {
                    mBeanLists.clear();
                    mBeanLists.addAll(bean.getDynamic_list());
                    mAdapter.setList(mBeanLists);
                } else {
                    mAdapter.addData(bean.getDynamic_list());
                }

                // An empty page ends paging. For example, if page 3 returns no items, the footer
                // switches to no-more-data and further load-more calls stop.
                if (bean.getDynamic_list().size() == 0) {
                    mBinding.listSrl.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.listSrl.finishLoadMore();
                }
                // Set on every delivery; the adapter shows it only while it has no rows.
                mAdapter.setEmptyView(emptyView);
            }
        });
        mViewModel.mErrorData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                dismissDialog();
                // isLoading is only true during a load-more, so a failed first load leaves mPage
                // at 1.
                if (mBinding.listSrl.isLoading()) mPage--;
                mBinding.listSrl.finishLoadMore();

            }
        });
        mViewModel.mCollectSuccess.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {
                dismissDialog();
                // The favourite flag is flipped locally instead of reloading the list: "1" becomes
                // "0", and any other value becomes "1".
                if (TextUtils.equals(mBeanLists.get(position).getIs_fav(), "1")) {
                    mBeanLists.get(position).setIs_fav("0");
                } else {
                    mBeanLists.get(position).setIs_fav("1");
                }
                mAdapter.notifyItemChanged(position);
            }
        });
        mViewModel.mDownload.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer s) {
                dismissDialog();
            }
        });
        mViewModel.mDownloadSucess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                ForwardDialog dialog = new ForwardDialog(getContext());
                dialog.setClick(new ForwardDialog.onTextClick() {
                    @Override
                    public void onClick() {
                        InstallUtils.wxOpen(getContext());
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_info;
    }
}
