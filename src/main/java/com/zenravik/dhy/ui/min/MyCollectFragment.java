/*
 * Shows the user's collected entries of the "动态" category as a paged list with pull-to-refresh.
 * Setup waits for the first onResume in which the fragment is visible: it builds the adapter,
 * wires clicks, attaches the view-model observers and requests page 1. Refresh, load-more and the
 * EventBus reload all move the shared mPage counter, and the mSuccess observer reads it to decide
 * whether a response replaces or extends the list. Tapping a row's collect icon asks the view
 * model to un-collect it, and the row is removed once mCollectSuccess reports its position.
 */
package com.zenravik.dhy.ui.min;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.bean.CollectBean;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.CollectDynamicAdapter;
import com.zenravik.dhy.bean.event.CollectEvent;
import com.zenravik.dhy.databinding.FragmentMyCollectBinding;
import com.zenravik.dhy.ui.home.DynamicDetailsActivity;
import com.zenravik.dhy.ui.home.SearchActivity;
import com.zenravik.dhy.ui.min.model.MyCollectViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectFragment extends BaseFragment<MyCollectViewModel, FragmentMyCollectBinding> {
    /**
     * Set once lazyInit has run for the current view, and cleared in onDestroyView so that a
     * recreated view is set up again.
     */
    private boolean isLoaded = false;
    private View emptyView;
/**
 * Backing list for mAdapter; item clicks index into it by adapter position.
 */
private List<CollectBean.ListBean> mListBeans;
    private CollectDynamicAdapter mAdapter;
    /**
     * Next page to request from getMyCollect; 1 means a fresh load that replaces the list.
     */
    private int mPage = 1;
    public static MyCollectFragment newInstance() {
        return new MyCollectFragment();
    }

    @Override
    protected MyCollectViewModel bindModel() {
        return getViewModel(MyCollectViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collect;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Setup runs once per view, and only while the fragment is not hidden.
        if (!isLoaded && !isHidden()) {
            lazyInit();
            isLoaded = true;
        }
    }

    private void lazyInit() {
        mListBeans = new ArrayList<>();
        mAdapter = new CollectDynamicAdapter(mListBeans);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listRv.setAdapter(mAdapter);
        //初始化空数据
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.find_empty_view, null, false);

        lazyInitClick();
        // The observers are bound to the fragment's lifecycle, not the view's, so they outlive
        // onDestroyView; the hasObservers check stops a rebuilt view from adding a second set.
        if (!mViewModel.mSuccess.hasObservers()) lazyInitMonitor();
        mViewModel.getMyCollect(mPage,"动态");
        // onDestroyView undoes this registration, and lazyInit runs once per view, so the two stay
        // paired.
        EventBus.getDefault().register(this);
        String searches = MMKVUtils.getSearches();
        if (!TextUtils.isEmpty(searches)){
            mBinding.searchesTv.setText(searches);
        }
    }

    private void lazyInitClick() {
        mViewModel.onDelayClick(mBinding.topLl,obj->SearchActivity.showSearchActivity(getContext()) );
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mViewModel.getMyCollect(mPage,"动态");
        });

        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request is sent; if the request fails, the mError
            // observer steps it back.
            mPage++;
            mViewModel.getMyCollect(mPage,"动态");
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> DynamicDetailsActivity.showDynamicDetailsActivity(getContext(),mListBeans.get(position).getDynamic_info().getId()));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.typeTv) {
                MustReadActivity.showMustReadActivity(getContext());
            }else if (view.getId() == R.id.collectIv) {
                showLoadingDialog();
                // The position goes out with the request and comes back through mCollectSuccess,
                // so the same row can be removed.
                mViewModel.setCollect(mListBeans.get(position).getDid(), position);
            }
        });
    }
    private void lazyInitMonitor() {
        mViewModel.mSuccess.observe(this,bean -> {
            // Page 1 replaces the whole list, for example after a refresh; any later page is
            // appended to the rows already shown.
            if (mPage==1){
                mListBeans.clear();
                mListBeans.addAll(bean.getList());
                mAdapter.setList(mListBeans);
            }else {
                mAdapter.addData(bean.getList());
            }
            mBinding.listSrl.finishRefresh();
            // An empty page tells the refresh layout that no more data exists, so it stops
            // offering load-more.
            if (bean.getList().size()==0){
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            }else {
                mBinding.listSrl.finishLoadMore();}
            mAdapter.setEmptyView(emptyView);
        });
        mViewModel.mError.observe(this,s->{
            dismissDialog();
            // Only a failed load-more rolls the page back; for example, if page 3 fails, mPage
            // returns to 2 and the next load-more asks for page 3 again.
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

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectEvent event) {
        if (event!=null){
            // Only pos 1 concerns this list; MyCollectToFragment reacts to pos 2.
            if (event.pos==1){
                mPage = 1;
                mViewModel.getMyCollect(mPage,"动态");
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
        isLoaded = false;
        mPage = 1;
        EventBus.getDefault().unregister(this);
    }
}
