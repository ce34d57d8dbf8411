/*
 * Shows one category's feed as a paged list. Above the list sits a header with a banner,
 * recommended merchants and five filter labels. Nothing loads in initData: on the first visible
 * onResume, lazyInit wires the listeners, registers the view model observers once, requests the
 * banner and merchants, and selects filter 1. mPage and mSelectType are shared across the code:
 * every getHomeData call passes both, and the mHomeList observer reads mPage to choose between
 * replacing and appending. onDestroyView clears isLoaded and mSelectType, so a recreated view
 * loads from scratch.
 */
package com.zenravik.dhy.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.bean.MerchantListBean;
import com.zenravik.base.di.Constants;
import com.zenravik.base.utils.BasePermission;
import com.zenravik.base.utils.InstallUtils;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.MyApplication;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.BannerExampleAdapter;
import com.zenravik.dhy.adapter.HomeListAdapter;
import com.zenravik.dhy.adapter.RecommendedBusinessAdapter;
import com.zenravik.dhy.databinding.FragmentHomeListBinding;
import com.zenravik.dhy.databinding.ItmeHomeListTopBinding;
import com.zenravik.dhy.dialog.ForwardDialog;
import com.zenravik.dhy.ui.home.model.HomeListViewModel;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.min.MustReadActivity;
import com.zenravik.dhy.ui.share.Share;
import com.zenravik.dhy.ui.share.WxShare;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomeListFragment extends BaseFragment<HomeListViewModel, FragmentHomeListBinding> {
    /**
     * initData reads the category back from the arguments under the same "cateName" key, so the
     * two keys must stay identical.
     */
    public static HomeListFragment newInstance(String cateName) {
        HomeListFragment fragment = new HomeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cateName", cateName);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String mCateName;
    /**
     * Backing list for homeListAdapter; every click handler and the collect observer index into it
     * by position, so it has to match the adapter's data rows.
     */
    private List<HomeListBean.DynamicListBean> homeListBeans;
    private List<MerchantListBean.UserListBean> mBusinessBeans;
    private HomeListAdapter homeListAdapter;
    private ItmeHomeListTopBinding homeListTopBinding;
    private RecommendedBusinessAdapter mBusinessAdapter;
    /**
     * Makes lazyInit run at most once per view; onDestroyView sets it back to false.
     */
    private boolean isLoaded = false;
    /**
     * Page numbers start at 1, and page 1 means the mHomeList observer replaces the whole list
     * instead of appending.
     */
    private int mPage = 1;
    /**
     * 0 matches no label, so the first setSele(1) differs from it and actually issues a request.
     */
    private int mSelectType = 0;

    @Override
    protected HomeListViewModel bindModel() {
        return getViewModel(HomeListViewModel.class);
    }

    @Override
    protected void initData() {
        // Relies on the fragment having been built through newInstance; without arguments
        // getArguments returns null here.
        mCateName = getArguments().getString("cateName");
        homeListBeans = new ArrayList<>();
        homeListAdapter = new HomeListAdapter(homeListBeans);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listRv.setAdapter(homeListAdapter);

        // The header is added to the adapter ahead of the data rows, which moves each row one
        // adapter position down; the collect observer adds one for this reason.
        homeListTopBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.itme_home_list_top, null, false);
        homeListAdapter.addHeaderView(homeListTopBinding.getRoot());
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.find_empty_view, null, false);

        mBusinessBeans = new ArrayList<>();
        mBusinessAdapter = new RecommendedBusinessAdapter(mBusinessBeans);
        homeListTopBinding.listMerchantRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        homeListTopBinding.listMerchantRv.setAdapter(mBusinessAdapter);

        // The filter label row is visible only when MyApplication.getShenHe() returns true.
        if (MyApplication.getShenHe()) {
            homeListTopBinding.selectLl.setVisibility(View.VISIBLE);
        } else {
            homeListTopBinding.selectLl.setVisibility(View.GONE);
        }
    }

    private View emptyView;

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips loading here, so loading waits for a later onResume in which the
        // fragment is visible.
        if (isLoaded == true || isHidden()) return;
        lazyInit();
        isLoaded = true;
    }

    private void lazyInit() {
        lazyInitClick();
        // The observers are bound to the fragment's lifecycle, not the view's, so they outlive
        // onDestroyView; this check stops a second lazyInit from registering them again and
        // handling each emission twice.
        if (!mViewModel.mHomeList.hasObservers()) lazyInitMonitor();
        mViewModel.getHomeBanner(mCateName);
        mViewModel.getRecommendedBusiness(mCateName);
        // Loads page 1 of filter 1; this only works because mSelectType is still 0 at this point.
        setSele(1);
    }

    @Override
    protected void initClick() {
    }

    private void lazyInitClick() {
        // Pull-to-refresh reloads both header sources and restarts at page 1 with the filter that
        // is currently selected.
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            mViewModel.getHomeBanner(mCateName);
            mViewModel.getRecommendedBusiness(mCateName);
            mPage = 1;
            mViewModel.getHomeData(mCateName, mPage, mSelectType);
        });
        // mPage is raised before the request; if the request fails, the mError observer lowers it
        // again, e.g. a failed page 3 puts mPage back to 2.
        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            mViewModel.getHomeData(mCateName, mPage, mSelectType);
        });

        homeListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.avatarRiv) {
                MerchantInfoActivity.showMerchantInfoActivity(getContext(), homeListBeans.get(position).getUser_id());
            } else if (view.getId() == R.id.typeTv) {
                MustReadActivity.showMustReadActivity(getContext());
            } else if (view.getId() == R.id.collectIv) {
                // The collect, download and share actions each send the user to login when no
                // token is stored.
                if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                    LoginActivity.showLoginActivity(getContext());
                    return;
                }
                showLoadingDialog();
                mViewModel.setCollect(homeListBeans.get(position).getId(), position);
            } else if (view.getId() == R.id.downloadLl) {
                if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                    LoginActivity.showLoginActivity(getContext());
                    return;
                }

                // Storage permission comes first; once it is granted, the photo is downloaded and
                // the title is copied to the clipboard. Nothing happens on denial.
                BasePermission.getStorage(isPermissionOk -> {
                    if (isPermissionOk) {
                        showLoadingDialog();
                        mViewModel.onDownload(homeListBeans.get(position).getPhoto(), "");
                        ClipboardUtils.copyText(homeListBeans.get(position).getTitle());
                    }
                });
            } else if (view.getId() == R.id.shareIv) {
                if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                    LoginActivity.showLoginActivity(getContext());
                    return;
                }
                if (null == homeListBeans.get(position)) return;
                IWXAPI wxapi = WXAPIFactory.createWXAPI(getContext(), Constants.WXAPP_ID);
                Share wxShare = new WxShare();
                // The photo field holds "|"-separated entries, and the first one is passed to
                // shenShareApplets, e.g. "a.jpg|b.jpg" gives "a.jpg"; a string without a separator
                // becomes the single element.
                String[] photos = homeListBeans.get(position).getPhoto().split("\\|");
                wxShare.shenShareApplets(wxapi, MMKVUtils.getShareDynamic(), homeListBeans.get(position).getTitle(), homeListBeans.get(position).getTitle(), photos.length > 0 ? photos[0] : "", homeListBeans.get(position).getId());
            }
        });

        homeListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Type 0 is a normal dynamic. Other types are the ad rows built in the mHomeList
            // observer, which carry only ad_info.
            if (homeListBeans.get(position).getItemType() == 0) {
                DynamicDetailsActivity.showDynamicDetailsActivity(getContext(), homeListBeans.get(position).getId());
            } else {
                // An ad whose user_id is empty or "0" does nothing when tapped.
                if (TextUtils.isEmpty(homeListBeans.get(position).getAd_info().getUser_id()) || TextUtils.equals(homeListBeans.get(position).getAd_info().getUser_id(), "0")) {
                    return;
                } else {
                    String user_id = homeListBeans.get(position).getAd_info().getUser_id();
                    // ids starting with "D" point to a dynamic, others to a merchant
                    if (user_id.startsWith("D")) {
                        // A "D" prefix marks a dynamic id, e.g. "D42" opens dynamic "42"; any
                        // other value opens that merchant.
                        DynamicDetailsActivity.showDynamicDetailsActivity(getContext(), user_id.substring(1));
                    } else {
                        MerchantInfoActivity.showMerchantInfoActivity(getContext(), user_id);
                    }
                }
            }
        });

        mViewModel.onDelayClick(homeListTopBinding.seeMoreTv, o -> {
            MoreMerchantsActivity.showMoreMerchantsActivity(getContext(), mCateName);
        });
        mBusinessAdapter.setOnItemClickListener((adapter, view, position) ->
                MerchantInfoActivity.showMerchantInfoActivity(getContext(), mBusinessBeans.get(position).getId()));

        // Each label shows the loading dialog before calling setSele; if the label is already
        // selected, setSele just closes the dialog again.
        mViewModel.onDelayClick(homeListTopBinding.labelTv1, o -> {
            showLoadingDialog();
            setSele(1);
        });
        mViewModel.onDelayClick(homeListTopBinding.labelTv2, o -> {
            showLoadingDialog();
            setSele(2);
        });
        mViewModel.onDelayClick(homeListTopBinding.labelTv3, o -> {
            showLoadingDialog();
            setSele(3);
        });
        mViewModel.onDelayClick(homeListTopBinding.labelTv4, o -> {
            showLoadingDialog();
            setSele(4);
        });
        mViewModel.onDelayClick(homeListTopBinding.labelTv5, o -> {
            showLoadingDialog();
            setSele(5);
        });
        // Position 0 is the header, so this scrolls the list to its very top.
        mViewModel.onDelayClick(mBinding.topIv, o -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.listRv.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(0, 0);
        });

    }

    /**
     * Selecting the current filter only closes the loading dialog. Any other value updates the
     * labels so that only the matching one is selected, resets paging to 1 and requests that
     * filter.
     */
    public void setSele(int type) {
        if (type == mSelectType) {
            dismissDialog();
            return;
        }
        homeListTopBinding.labelTv1.setSelected(type == 1);
        homeListTopBinding.labelTv2.setSelected(type == 2);
        homeListTopBinding.labelTv3.setSelected(type == 3);
        homeListTopBinding.labelTv4.setSelected(type == 4);
        homeListTopBinding.labelTv5.setSelected(type == 5);
        mSelectType = type;
        mPage = 1;
        mViewModel.getHomeData(mCateName, mPage, mSelectType);

    }

    @Override
    protected void initMonitor() {
    }

    private void lazyInitMonitor() {
        mViewModel.mBannerList.observe(this, bannerBean -> {
            // The banner is hidden when the ad list is empty; otherwise each emission replaces its
            // adapter and indicator.
            if (bannerBean.getAd_list().size() == 0) {
                homeListTopBinding.banner.setVisibility(View.GONE);
            } else {
                homeListTopBinding.banner.setVisibility(View.VISIBLE);
                homeListTopBinding.banner.addBannerLifecycleObserver(this)
                        .setAdapter(new BannerExampleAdapter(bannerBean.getAd_list()))
                        .setIndicator(new CircleIndicator(getContext()));
                // The listener reads the bannerBean from this emission and applies the same empty,
                // "0" and "D" prefix rules as the ad rows.
                homeListTopBinding.banner.setOnBannerListener((data, position) -> {
                    if (TextUtils.isEmpty(bannerBean.getAd_list().get(position).getUser_id()) || TextUtils.equals(bannerBean.getAd_list().get(position).getUser_id(), "0"))
                        return;
                    String user_id = bannerBean.getAd_list().get(position).getUser_id();
                    if (user_id.startsWith("D")) {
                        DynamicDetailsActivity.showDynamicDetailsActivity(getContext(), user_id.substring(1));
                    } else {
                        MerchantInfoActivity.showMerchantInfoActivity(getContext(), user_id);
                    }
                });
            }
        });

        mViewModel.mBusinessList.observe(this, businessBean -> {
            // A null or empty result hides the merchant card and leaves the previous entries in
            // mBusinessBeans untouched.
            if (businessBean == null || businessBean.getUser_list() == null || businessBean.getUser_list().size() <= 0) {
                homeListTopBinding.cvMerchan.setVisibility(View.GONE);
            } else {
                homeListTopBinding.cvMerchan.setVisibility(View.VISIBLE);
                mBusinessBeans.clear();
                mBusinessBeans.addAll(businessBean.getUser_list());
                mBusinessAdapter.setList(mBusinessBeans);
            }
        });

        mViewModel.mHomeList.observe(this, bean -> {
            dismissDialog();
            // Builds the display list. For example, 10 dynamics, 2 of them with ad_info, give 12
            // rows, each ad row directly after its dynamic.
            List<HomeListBean.DynamicListBean> list = new ArrayList<>();
            for (HomeListBean.DynamicListBean dynamicListBean : bean.getDynamic_list()) {
                list.add(dynamicListBean);
                // an attached ad is shown as its own item right after the dynamic
                if (dynamicListBean.getAd_info() != null) {
                    HomeListBean.DynamicListBean adInfoBean = new HomeListBean.DynamicListBean();
                    adInfoBean.setItemType(1);
                    adInfoBean.setAd_info(dynamicListBean.getAd_info());
                    list.add(adInfoBean);
                }
            }
            // Page 1 also re-enables load-more, which an earlier empty page may have switched off;
            // later pages are appended to the existing rows.
            if (mPage == 1) {
                mBinding.listSrl.setNoMoreData(false);
                homeListBeans.clear();
                homeListBeans.addAll(list);
                homeListAdapter.setList(homeListBeans);
            } else {
                homeListAdapter.addData(list);
            }
            mBinding.listSrl.finishRefresh();
            // The end of paging is decided by the raw dynamic count, not by the expanded list, so
            // a page with no dynamics stops further loading.
            if (bean.getDynamic_list().size() == 0) {
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.listSrl.finishLoadMore();
            }
        });
        mViewModel.mError.observe(this, error -> {
            dismissDialog();
            // mPage is rolled back only when a load-more was in progress, so a failed refresh
            // leaves it at 1.
            if (mBinding.listSrl.isLoading()) mPage--;
            mBinding.listSrl.finishRefresh();
            mBinding.listSrl.finishLoadMore();
        });
        // The position is the one given to setCollect. The favourite flag is flipped locally
        // between "1" and "0" without reloading the page.
        mViewModel.mCollectSuccess.observe(this, position -> {
            dismissDialog();
            if (TextUtils.equals(homeListBeans.get(position).getIs_fav(), "1")) {
                homeListBeans.get(position).setIs_fav("0");
            } else {
                homeListBeans.get(position).setIs_fav("1");
            }
            // offset by one for the header view
            homeListAdapter.notifyItemChanged(position + 1);
        });
        // mDownload only ends the loading dialog. mDownloadSucess opens a ForwardDialog, and its
        // click calls InstallUtils.wxOpen.
        mViewModel.mDownload.observe(this, integer -> {
            dismissDialog();
        });
        mViewModel.mDownloadSucess.observe(this, success -> {
            ForwardDialog dialog = new ForwardDialog(getContext());
            dialog.setClick(() -> {
                InstallUtils.wxOpen(getContext());
            });
            dialog.show();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting these means the next visible onResume runs lazyInit again, and its setSele(1)
        // makes a fresh request even when filter 1 was selected before; mPage is reset inside
        // setSele.
        isLoaded = false;
        mSelectType = 0;
    }
}
