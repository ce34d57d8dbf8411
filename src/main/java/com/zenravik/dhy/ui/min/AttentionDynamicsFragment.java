/*
 * Shows a paged list of dynamics from MyAttentionViewModel, built lazily the first time the
 * fragment resumes while not hidden. lazyInit creates the list and adapter, wires pull-to-refresh
 * and load-more, attaches the LiveData observers, requests page 1 and registers for
 * AttentionEvent. mPage is shared by every path: refresh and events reset it to 1, load-more
 * raises it, the success observer reads it to choose between replacing and appending, and a failed
 * load-more lowers it again. onDestroyView clears the flags so the next view repeats the setup.
 */
package com.zenravik.dhy.ui.min;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.HomeListAdapter;
import com.zenravik.dhy.bean.event.AttentionEvent;
import com.zenravik.dhy.databinding.FragmentAttentionDynamicsBinding;
import com.zenravik.dhy.ui.home.DynamicDetailsActivity;
import com.zenravik.dhy.ui.min.model.MyAttentionViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttentionDynamicsFragment extends BaseFragment<MyAttentionViewModel, FragmentAttentionDynamicsBinding> {

    private HomeListAdapter mAdapter;
    private List<HomeListBean.DynamicListBean> mListBeans;
    private View emptyView;

    /**
     * Makes lazyInit run once per view; it is cleared in onDestroyView.
     */
    private boolean isLoaded = false;
    /**
     * The page last requested; 1 means the next result replaces the whole list.
     */
    private int mPage = 1;

    public static AttentionDynamicsFragment newInstance() {
        return new AttentionDynamicsFragment();
    }

    @Override
    protected MyAttentionViewModel bindModel() {
        return getViewModel(MyAttentionViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention_dynamics;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded && !isHidden()) {
            lazyInit();
            isLoaded = true;
        }//首次可见时懒加载
    }

    private void lazyInit() {

        mListBeans = new ArrayList<>();
        mAdapter = new HomeListAdapter(mListBeans);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listRv.setAdapter(mAdapter);

        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.find_empty_view, null, false);

        lazyInitClick();
        // Skipped when mSuccess already has an observer, so running lazyInit again does not attach
        // a second pair of observers.
        if (!mViewModel.mSuccess.hasObservers()) lazyInitMonitor();

        mViewModel.getDynamic(mPage);

        // Each registration here is matched by the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }


    private void lazyInitClick() {
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mViewModel.getDynamic(mPage);

        });
        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request, so the error observer can undo it: page 2
            // becomes 3, and a failure brings it back to 2.
            mPage++;
            mViewModel.getDynamic(mPage);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DynamicDetailsActivity.showDynamicDetailsActivity(getContext(), mListBeans.get(position).getId());
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.typeTv) {
                MustReadActivity.showMustReadActivity(getContext());
            }
        });
    }

    private void lazyInitMonitor() {
        mViewModel.mSuccess.observe(this, bean -> {
            // Page 1 comes from the first load, a refresh or an event, and replaces the rows;
            // later pages are appended.
            if (mPage == 1) {
                mListBeans.clear();
                mListBeans.addAll(bean.getDynamic_list());
                mAdapter.setList(mListBeans);
            } else {
                mAdapter.addData(bean.getDynamic_list());
            }
            mBinding.listSrl.finishRefresh();
            // An empty page tells the layout that there is no more data to load.
            if (bean.getDynamic_list().size() == 0) {
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.listSrl.finishLoadMore();
            }

            // Set once a response has arrived, so the placeholder does not show while the first
            // page is still loading.
            mAdapter.setEmptyView(emptyView);
        });

        mViewModel.mError.observe(this, m -> {
            // The page is rolled back only when a load-more was in progress, so a failed refresh
            // leaves mPage at 1.
            if (mBinding.listSrl.isLoading()) mPage--;
            mBinding.listSrl.finishRefresh();
            mBinding.listSrl.finishLoadMore();
        });
    }


    //EventBus订阅事件处理方法，可以有多个，可以定义优先级
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionEvent event) {
        if (event != null) {
            // The reset to page 1 makes the success observer replace the list rather than append
            // to it.
            mPage = 1;
            mViewModel.getDynamic(mPage);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With these reset, the next onResume on a new view runs lazyInit again from page 1.
        isLoaded = false;
        mPage = 1;
        EventBus.getDefault().unregister(this);//解除注册
    }


}
