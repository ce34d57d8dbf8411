/*
 * Shows the user's collected entries of the "素材" category in a two-column staggered grid, with a
 * second grid for search results fetched by getHomeData. Only one grid is visible at a time. The
 * visibility of listRv decides which request the shared refresh and load-more handlers send, and
 * both grids use the same mPage counter. Searching with non-empty input switches to the results
 * grid, and clearing mIntput switches back and reloads the collected list. As with the "动态" list,
 * setup waits for the first visible onResume, and the mSuccess and mMaterial observers use mPage
 * to decide whether to replace or append. Un-collecting removes a collected row, while tapping
 * collect on a search result flips its is_fav flag in place.
 */
package com.zenravik.dhy.ui.min;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.bean.CollectBean;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.CollectMaterialAdapter;
import com.zenravik.dhy.adapter.CollectMaterialToAdapter;
import com.zenravik.dhy.bean.event.CollectEvent;
import com.zenravik.dhy.databinding.FragmentMyCollectToBinding;
import com.zenravik.dhy.ui.material.MaterialDetailsActivity;
import com.zenravik.dhy.ui.min.model.MyCollectViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectToFragment extends BaseFragment<MyCollectViewModel, FragmentMyCollectToBinding> {
    private boolean isLoaded = false;
    private View emptyView;
    private List<CollectBean.ListBean> mListBeans;
    private CollectMaterialAdapter mAdapter;
    /**
     * View, list and adapter for the search-results grid listRvTo, kept apart from the collected
     * list so that switching grids leaves each one's items intact.
     */
    private View emptyViewTo;
    private List<HomeListBean.DynamicListBean> mListBeansTo;
    private CollectMaterialToAdapter mAdapterTo;

    /**
     * Shared by both grids. Every switch between grids resets it to 1, so it always counts pages
     * of the grid that is visible.
     */
    private int mPage = 1;
    public static MyCollectToFragment newInstance() {
        return new MyCollectToFragment();
    }

    @Override
    protected MyCollectViewModel bindModel() {
        return getViewModel(MyCollectViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collect_to;
    }

    @Override
    protected void initData() {

    }
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.aTag("DEV_LOG","这个是什么"+isHidden());
        // Setup runs once per view, and only while the fragment is not hidden.
        if (!isLoaded && !isHidden()) {
            lazyInit();
            isLoaded = true;
        }
        // On a visible resume with no search results held, the collected grid is reloaded from
        // page 1 and brought to the front. mListBeansTo exists only after lazyInit, which isLoaded
        // guarantees at this point.
        if (isLoaded && !isHidden() && mListBeansTo.size()==0){
            mPage = 1;
            mViewModel.getMyCollect(mPage,"素材");
            mBinding.listRv.setVisibility(View.VISIBLE);
           mBinding.listRvTo.setVisibility(View.GONE);
        }

    }

    private void lazyInit() {
        // Exposes the view model to the layout's binding expressions.
        mBinding.setMModel(mViewModel);
        mListBeans = new ArrayList<>();
        mAdapter = new CollectMaterialAdapter(mListBeans);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the staggered layout does not shuffle items between columns to
        // close gaps after the data changes.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mBinding.listRv.setLayoutManager(staggeredGridLayoutManager);
        mBinding.listRv.setAdapter(mAdapter);
        //初始化空数据
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.find_empty_view, null, false);


        mListBeansTo = new ArrayList<>();
        mAdapterTo = new CollectMaterialToAdapter(mListBeansTo);
        StaggeredGridLayoutManager staggeredGridLayoutManagerTo = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManagerTo.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mBinding.listRvTo.setLayoutManager(staggeredGridLayoutManagerTo);
        mBinding.listRvTo.setAdapter(mAdapterTo);
        //初始化空数据
        emptyViewTo = LayoutInflater.from(getContext()).inflate(R.layout.find_empty_view, null, false);

        lazyInitClick();
        // The observers are bound to the fragment's lifecycle, so they survive view recreation;
        // this check keeps a rebuilt view from adding duplicates.
        if (!mViewModel.mSuccess.hasObservers()) lazyInitMonitor();
        mViewModel.getMyCollect(mPage,"素材");
        // Unregistered in onDestroyView; lazyInit runs once per view, so the two stay paired.
        EventBus.getDefault().register(this);
        String outfitSearches = MMKVUtils.getOutfitSearches();
        if (!TextUtils.isEmpty(outfitSearches)){
            mBinding.searchesTv.setText(outfitSearches);
            // Puts the cursor after the restored text so the user can keep typing at the end.
            mBinding.searchesTv.setSelection(mBinding.searchesTv.getText().toString().length());
        }
        // The collected grid is always the one shown first.
        mBinding.listRv.setVisibility(View.VISIBLE);
        mBinding.listRvTo.setVisibility(View.GONE);
    }

    private void lazyInitClick() {
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            // When listRv is visible, the collected grid is being refreshed; otherwise the search
            // results are.
            if (mBinding.listRv.getVisibility()==View.VISIBLE){
                mPage = 1;
                mViewModel.getMyCollect(mPage,"素材");
            }else {
                mPage = 1;
                mViewModel.getHomeData(mPage);
            }


        });

        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            if (mBinding.listRv.getVisibility()==View.VISIBLE) {
                // The page advances before the request; if a load-more fails, the mError observer
                // steps it back.
                mPage++;
                mViewModel.getMyCollect(mPage, "素材");
            }else {
                mPage++;
                mViewModel.getHomeData(mPage);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> MaterialDetailsActivity.showMaterialDetailsActivity(getContext(),mListBeans.get(position).getDynamic_info().getId()));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.collectIv) {
                showLoadingDialog();
                // The position returns through mCollectSuccess so that this row can be removed.
                mViewModel.setCollect(mListBeans.get(position).getDid(), position);
            }
        });
        mAdapterTo.setOnItemClickListener((adapter, view, position) -> MaterialDetailsActivity.showMaterialDetailsActivity(getContext(),mListBeansTo.get(position).getId()));
        mAdapterTo.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.collectIv) {
                showLoadingDialog();
                // Search results are keyed by their own id, and the position comes back through
                // mCollectSuccessTo to update that cell.
                mViewModel.setCollectTo(mListBeansTo.get(position).getId(), position);
            }
        });
        mViewModel.onDelayClick(mBinding.searchTv,obj-> {
            // A search with empty input only shows a toast, and the visible grid does not change.
            if (!TextUtils.isEmpty(mViewModel.mIntput.getValue())){
                mPage = 1;
                mViewModel.getHomeData(mPage);
                mBinding.listRv.setVisibility(View.GONE);
                mBinding.listRvTo.setVisibility(View.VISIBLE);
            }else {
                BaseToast.showShort(getString(R.string.enter_search_content));

            }

        });
    }
    private void lazyInitMonitor() {
        mViewModel.mIntput.observe(this,s->{
            // Clearing the input undoes a search: the collected grid is reloaded from page 1 and
            // shown again.
            if (TextUtils.isEmpty(s)){
               mPage = 1;
               mViewModel.getMyCollect(mPage,"素材");
                mBinding.listRv.setVisibility(View.VISIBLE);
                mBinding.listRvTo.setVisibility(View.GONE);
            }
        });
        mViewModel.mSuccess.observe(this,bean -> {
            // Page 1 replaces the collected list; later pages are appended.
            if (mPage==1){
                mListBeans.clear();
                mListBeans.addAll(bean.getList());
                mAdapter.setList(mListBeans);
            }else {
                mAdapter.addData(bean.getList());
            }
            mBinding.listSrl.finishRefresh();
            // An empty page tells the refresh layout there is nothing more to load.
            if (bean.getList().size()==0){
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            }else {
                mBinding.listSrl.finishLoadMore();}
            mAdapter.setEmptyView(emptyView);
        });
        mViewModel.mMaterial.observe(this,bean -> {
            // Pages of search results follow the same rule: page 1 replaces the list and later
            // pages are appended.
            if (mPage==1){
                mListBeansTo.clear();
                mListBeansTo.addAll(bean.getDynamic_list());
                mAdapterTo.setList(mListBeansTo);
            }else {
                mAdapterTo.addData(bean.getDynamic_list());
            }
            mBinding.listSrl.finishRefresh();
            if (bean.getDynamic_list().size()==0){
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            }else {
                mBinding.listSrl.finishLoadMore();}
            mAdapterTo.setEmptyView(emptyViewTo);
            // The toast fires only when the results list is still empty after this page, which in
            // practice means an empty first page.
            if (mListBeansTo.size()==0){
                BaseToast.showShort(getString(R.string.no_relevant_results_yet));
            }

        });
        mViewModel.mError.observe(this,s->{
            dismissDialog();
            // Shared by both grids: only a failed load-more rolls mPage back, so a failed page 3
            // leaves mPage at 2 and the next load-more retries page 3.
            if (mBinding.listSrl.isLoading()) mPage--;
            mBinding.listSrl.finishRefresh();
            mBinding.listSrl.finishLoadMore();
        });

        mViewModel.mCollectSuccess.observe(this,position -> {
            dismissDialog();
            if (position!=null){
                mAdapter.removeAt(position);
            }
        });
        mViewModel.mCollectSuccessTo.observe(this,position -> {
            dismissDialog();
            if (position!=null){
                HomeListBean.DynamicListBean dynamicListBean = mListBeansTo.get(position);
                // The flag is flipped locally instead of reloading: "1" becomes "0" and any other
                // value becomes "1", then only that cell is redrawn.
                if (TextUtils.equals(dynamicListBean.getIs_fav(),"1")){
                    dynamicListBean.setIs_fav("0");
                }else {
                    dynamicListBean.setIs_fav("1");
                }
                mAdapterTo.notifyItemChanged(position);
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectEvent event) {
        if (event!=null){
            // Only pos 2 concerns this list; MyCollectFragment handles pos 1.
            if (event.pos==2){
                mPage = 1;
                mViewModel.getMyCollect(mPage,"素材");
            }
        }
    }
    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting these lets the next visible onResume rebuild the view from page 1.
        isLoaded = false;
        mPage = 1;
        EventBus.getDefault().unregister(this);
    }
}
