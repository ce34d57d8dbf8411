/*
 * Shows a two-column staggered feed of material posts, with filter tabs (all, types 1 to 3 and a
 * category dropdown), keyword search, pull-to-refresh and paging. Set-up is split in two. initData
 * builds the lists and adapters. lazyInit waits until the fragment is first resumed or unhidden
 * while visible, then wires clicks and LiveData observers, makes the first request and registers
 * for EventBus. Every filter change writes mPage, mCateName, mType and mKeyword before calling
 * getDataList. The mMaterial observer then replaces the list for page 1 or appends to it.
 * onDestroyView clears isLoaded, so a recreated view runs the lazy set-up again.
 */
package com.zenravik.dhy.ui.app;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.bean.ProCateBean;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.MyApplication;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.CategoryAdapter;
import com.zenravik.dhy.adapter.MaterialAdapter;
import com.zenravik.dhy.bean.event.MaterialEvent;
import com.zenravik.dhy.databinding.FragmentMaterialBinding;
import com.zenravik.dhy.ui.app.model.MaterialViewModel;
import com.zenravik.dhy.ui.home.DynamicDetailsActivity;
import com.zenravik.dhy.ui.home.MerchantInfoActivity;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.material.MaterialDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialFragment extends BaseFragment<MaterialViewModel, FragmentMaterialBinding> {

    /**
     * Guards lazyInit so it runs once per view: set true after the first visible resume or unhide,
     * cleared in onDestroyView.
     */
    private boolean isLoaded = false;

    private CategoryAdapter mCategoryAdapter;
    private MaterialAdapter mMaterialAdapter;
    /**
     * Backing list for mMaterialAdapter, holding posts (item type 0) and the ad rows (item type 1)
     * built in the mMaterial observer; the click handlers index it by adapter position.
     */
    private List<HomeListBean.DynamicListBean> mMaterialBeans;
    private View emptyView;
    /**
     * Page sent by getDataList. Every filter change and refresh resets it to 1, load-more
     * increments it, and the error observer steps it back after a failed load-more.
     */
    private int mPage = 1;
    /**
     * Filter type sent with each request: 0 for all or for a chosen category; 1, 2 and 3 for the
     * danbaoTv, featuredTv and searchedTv tabs.
     */
    private int mType = 0;
    /**
     * Starts as null, so the first request from lazyInit passes null; the tab clicks and the event
     * handler set it to empty, and a category item sets it to that category's name.
     */
    private String mCateName;
    /**
     * Keyword sent with every request; only the searchTv click sets it, and the mInput observer
     * clears it when the input becomes empty.
     */
    private String mKeyword = "";
    private List<ProCateBean.CateBean> mCateBeans;
    /**
     * Category response cached by the mProCate observer; once it is set, tapping the category tab
     * just reopens the dropdown instead of fetching again.
     */
    private ProCateBean mProCateBean;

    public static MaterialFragment newInstance() {
        return new MaterialFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material;
    }

    @Override
    protected MaterialViewModel bindModel() {
        return getViewModel(MaterialViewModel.class);
    }

    /**
     * Builds both lists and adapters, wires item clicks and sets the status bar. It sends no
     * request and registers no observers; lazyInit does that later and relies on the objects
     * created here.
     */
    @Override
    protected void initData() {
        mCateBeans = new ArrayList<>();
        mCategoryAdapter = new CategoryAdapter(mCateBeans);
        mBinding.categoryRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.categoryRv.setAdapter(mCategoryAdapter);

        // Inflated without a parent so it can be handed to the adapter as its empty view after
        // each load.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.find_empty_view, null, false);

        mMaterialBeans = new ArrayList<>();
        mMaterialAdapter = new MaterialAdapter(mMaterialBeans);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the layout manager does not move items between columns to fill
        // gaps while scrolling.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mBinding.listRv.setLayoutManager(staggeredGridLayoutManager);
        mBinding.listRv.setAdapter(mMaterialAdapter);
        mMaterialAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Type 0 rows are posts and open their details by id; any other type is an ad row
            // whose ad_info carries the target.
            if (mMaterialBeans.get(position).getItemType() == 0) {
                MaterialDetailsActivity.showMaterialDetailsActivity(getContext(),
                        mMaterialBeans.get(position).getId());
            } else {
                // An empty user_id or "0" means the ad has no target, so the tap does nothing.
                if (TextUtils.isEmpty(mMaterialBeans.get(position).getAd_info().getUser_id()) ||
                        TextUtils.equals(mMaterialBeans.get(position).getAd_info().getUser_id(), "0")) {

                } else {
                    String userId = mMaterialBeans.get(position).getAd_info().getUser_id();
                    // A leading "D" marks a dynamic id: "D42" opens dynamic details with "42",
                    // while "42" opens merchant info with "42".
                    if (userId.startsWith("D")) {
                        DynamicDetailsActivity.showDynamicDetailsActivity(getContext(), userId.substring(1));
                    } else {
                        MerchantInfoActivity.showMerchantInfoActivity(getContext(), userId);
                    }
                }
            }
        });
        // Any child click first needs a stored token; without one the user is sent to login and
        // the click goes no further.
        mMaterialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            }
            if (view.getId() == R.id.collectIv) {
                showLoadingDialog();
                // The position travels with the request so mCollectSuccess can flip the same row;
                // the loading dialog is dismissed by that observer or by mError.
                mViewModel.setCollect(mMaterialBeans.get(position).getId(), position);
            }
        });

        ImmersionBar.setStatusBarView(this, mBinding.topBar);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        mBinding.setMModel(mViewModel);

        if (MyApplication.getShenHe()) {
            mBinding.typeLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.typeLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }

    /**
     * Registers the LiveData observers with the fragment as owner, so they outlive a destroyed
     * view; lazyInit calls this only while mMaterial has no observers, which keeps a second lazy
     * set-up from adding duplicates.
     */
    private void lazyInitMonitor() {
        mViewModel.mProCate.observe(this, bean -> {
            mBinding.categoryFl.setVisibility(View.VISIBLE);
            mBinding.categoryIv.setImageResource(R.drawable.ic_xia);
            mProCateBean = bean;

            // Refills the dropdown from the response and opens it with the down arrow, so a
            // category fetch started by the category tab ends with the list shown.
            mCateBeans.clear();
            mCateBeans.addAll(bean.getCate());
            mCategoryAdapter.setList(mCateBeans);
        });
        mViewModel.mProCateError.observe(this, error -> {
        });

        mViewModel.mMaterial.observe(this, bean -> {
            List<HomeListBean.DynamicListBean> adBeans = new ArrayList<>();
            // Each post is followed by an extra type 1 row carrying its ad_info when it has one,
            // so three posts with one ad give four rows.
            for (HomeListBean.DynamicListBean dynamicListBean : bean.getDynamic_list()) {
                adBeans.add(dynamicListBean);

                if (dynamicListBean.getAd_info() != null) {
                    HomeListBean.DynamicListBean dynamicBean = new HomeListBean.DynamicListBean();
                    dynamicBean.setItemType(1);
                    dynamicBean.setAd_info(dynamicListBean.getAd_info());
                    adBeans.add(dynamicBean);
                }
            }

            // Page 1 replaces the rows and re-enables load-more after an earlier end of data;
            // later pages are appended.
            if (mPage == 1) {
                mBinding.listSrl.setNoMoreData(false);
                mMaterialBeans.clear();
                mMaterialBeans.addAll(adBeans);
                mMaterialAdapter.setList(mMaterialBeans);
            } else {
                mMaterialAdapter.addData(adBeans);
            }

            // Paging ends only when the page yielded no rows at all; any row, post or ad, keeps
            // load-more open.
            if (adBeans.size() == 0) {
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.listSrl.finishLoadMore();
            }
            mBinding.listSrl.finishRefresh();
            mMaterialAdapter.setEmptyView(emptyView);
        });
        // A failed load-more gives its page back, so a failed request for page 3 sets mPage to 2
        // and the next load-more asks for page 3 again; a failed refresh leaves mPage as it was.
        mViewModel.mError.observe(this, error -> {
            dismissDialog();
            if (mBinding.listSrl.isLoading()) mPage--;
            mBinding.listSrl.finishRefresh();
            mBinding.listSrl.finishLoadMore();
        });

        // Clearing the search box reloads page 1 without a keyword; non-empty input waits for the
        // searchTv click.
        mViewModel.mInput.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                mKeyword = "";
                mPage = 1;
                getDataList();
            }
        });
        // After the server call succeeds, is_fav is toggled locally between "1" and "0" (any other
        // value becomes "1") and only that row is redrawn.
        mViewModel.mCollectSuccess.observe(this, position -> {
            dismissDialog();
            if (TextUtils.equals(mMaterialBeans.get(position).getIs_fav(), "1")) {
                mMaterialBeans.get(position).setIs_fav("0");
            } else {
                mMaterialBeans.get(position).setIs_fav("1");
            }
            mMaterialAdapter.notifyItemChanged(position);
        });
    }

    /**
     * Runs the lazy set-up on the first resume while not hidden; onHiddenChanged covers a fragment
     * first shown later through show and hide.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.dTag("aaa", "=======2" + !isLoaded + "=======" + !isHidden());

        if (!isLoaded && !isHidden()) {
            lazyInit();

            isLoaded = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.dTag("aaa", "=======2======onHiddenChanged" + hidden + "=======" + isHidden());

        if (!isLoaded && !isHidden()) {
            lazyInit();

            isLoaded = true;
        }
    }

    /**
     * Reloads the all filter from page 1 only while the list is empty; with rows present the event
     * is ignored, and tab colours and the category label are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MaterialEvent event) {
        if (event != null) {
            if (mMaterialBeans.size() == 0) {
                mCateName = "";
                mType = 0;
                mPage = 1;
                getDataList();

            }
        }
    }

    /**
     * Must follow initData, because the handlers and observers wired here use its adapters and
     * lists. EventBus registration here is paired with the unregister in onDestroyView.
     */
    private void lazyInit() {
        LogUtils.dTag("aaa", "=======2======lazyInit");
        lazyInitClick();
        if (!mViewModel.mMaterial.hasObservers()) lazyInitMonitor();
        getDataList();

        // Highlights the all tab to match mType 0, which the first request uses.
        mBinding.allTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6fd2cc));
        mBinding.danbaoTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        mBinding.tvCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        mBinding.featuredTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        mBinding.searchedTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));

        // Restores the saved search text and moves the cursor to its end.
        String searches = MMKVUtils.getOutfitSearches();
        if (!TextUtils.isEmpty(searches)) {
            mBinding.searchesTv.setText(searches);
            mBinding.searchesTv.setSelection(mBinding.searchesTv.getText().toString().length());
        }

        EventBus.getDefault().register(this);
    }

    /**
     * Sends the current page, category, type and keyword; the result comes back through mMaterial
     * or mError, so callers set those fields first.
     */
    public void getDataList(){
        mViewModel.getHomeData(mPage, mCateName, mType, mKeyword);
    }

    private void lazyInitClick() {
        // 点击所有
        mViewModel.onDelayClick(mBinding.allTv, v -> {
            mBinding.categoryFl.setVisibility(View.GONE);
            mBinding.categoryIv.setImageResource(R.drawable.ic_shang);
            mBinding.tvCategory.setText("品类");
            mCateName = "";
            mType = 0;
            mPage = 1;
            getDataList();
            mBinding.allTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6fd2cc));
            mBinding.danbaoTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mBinding.tvCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mBinding.featuredTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mBinding.searchedTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));

        });

        // 点击担保
        mViewModel.onDelayClick(mBinding.danbaoTv, v -> {
            mBinding.categoryFl.setVisibility(View.GONE);
            mBinding.categoryIv.setImageResource(R.drawable.ic_shang);

            // Tapping the tab that is already active only closes the dropdown and does not reload;
            // the featuredTv and searchedTv tabs follow the same rule with types 2 and 3.
            if (mType != 1) {
                mBinding.tvCategory.setText("品类");
                mCateName = "";
                mType = 1;
                mPage = 1;
                getDataList();
                mBinding.allTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.danbaoTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6fd2cc));
                mBinding.tvCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.featuredTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.searchedTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            }
        });

        // 点击品类
        mViewModel.onDelayClick(mBinding.categoryLl, v -> {
            // With categories cached the dropdown opens at once; otherwise getProCate fetches them
            // and the mProCate observer opens it.
            if (mProCateBean != null) {
                mBinding.categoryFl.setVisibility(View.VISIBLE);
                mBinding.categoryIv.setImageResource(R.drawable.ic_xia);
            } else {
                mViewModel.getProCate();
            }
        });
        // 点击精选
        mViewModel.onDelayClick(mBinding.featuredTv, v -> {
            mBinding.categoryFl.setVisibility(View.GONE);
            mBinding.categoryIv.setImageResource(R.drawable.ic_shang);

            if (mType != 2) {
                mBinding.tvCategory.setText("品类");
                mCateName = "";
                mType = 2;
                mPage = 1;
                getDataList();
                mBinding.allTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.danbaoTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.tvCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.featuredTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6fd2cc));
                mBinding.searchedTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            }
        });

        // 点击搜图
        mViewModel.onDelayClick(mBinding.searchedTv, v -> {
            mBinding.categoryFl.setVisibility(View.GONE);
            mBinding.categoryIv.setImageResource(R.drawable.ic_shang);

            if (mType != 3) {
                mBinding.tvCategory.setText("品类");
                mCateName = "";
                mType = 3;
                mPage = 1;
                getDataList();
                mBinding.allTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.danbaoTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.tvCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.featuredTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.searchedTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6fd2cc));
            }
        });
        // 点击品类item外布局
        mViewModel.onDelayClick(mBinding.categoryFl, v -> {
            mBinding.categoryFl.setVisibility(View.GONE);
            mBinding.categoryIv.setImageResource(R.drawable.ic_shang);
        });

        // 刷新
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            // Refresh keeps the current type, category and keyword and reloads from page 1.
            mPage = 1;
            getDataList();
        });
        // 加载
        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page; mError steps mPage back if that request fails.
            mPage++;
            getDataList();
        });
        mCategoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.nameTv) {
                mBinding.allTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.danbaoTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.tvCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6fd2cc));
                mBinding.featuredTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                mBinding.searchedTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));

                // A chosen category is sent with type 0 from page 1, and its name replaces the tab
                // label.
                mCateName = mCateBeans.get(position).getName();
                mBinding.tvCategory.setText(mCateName);
                mType = 0;
                mPage = 1;
                getDataList();

                mBinding.categoryFl.setVisibility(View.GONE);
                mBinding.categoryIv.setImageResource(R.drawable.ic_shang);
            }
        });

        // 点击回到顶部
        mViewModel.onDelayClick(mBinding.topIv, v -> {
            // The cast holds because initData installs a StaggeredGridLayoutManager on listRv.
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mBinding.listRv.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(0, 0);
        });

        mViewModel.onDelayClick(mBinding.searchTv, v -> {
            // A search needs non-empty input. The stored keyword stays in use for refresh, paging
            // and tab changes until the input is cleared.
            if (!TextUtils.isEmpty(mViewModel.mInput.getValue())) {
                mPage = 1;
                mKeyword = mViewModel.mInput.getValue();
                getDataList();

            } else {
                BaseToast.showShort(getString(R.string.enter_search_content));
            }

        });
    }

    /**
     * Unregisters before the view goes away and clears isLoaded and mPage, so a recreated view
     * runs lazyInit again and starts at page 1; type, category and keyword keep their values.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        isLoaded = false;
        mPage = 1;
    }
}
