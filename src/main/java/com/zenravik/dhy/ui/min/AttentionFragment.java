/*
 * Shows a paged list of followed accounts from MyAttentionViewModel, built lazily on the first
 * resume while the fragment is not hidden. The refresh, load-more and AttentionEvent paths all
 * share mPage. The success observer reads mPage to decide whether to replace or append rows.
 * Tapping a row opens MerchantInfoActivity with the row's to_uid. Tapping focusLl shows a loading
 * dialog and calls setFocus. mFocusSuccess then closes the dialog and removes the reported row,
 * and mError only closes the dialog. onDestroyView resets the flags so that a recreated view sets
 * everything up again.
 */
package com.zenravik.dhy.ui.min;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.bean.AttentionBean;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.AttentionAdapter;
import com.zenravik.dhy.bean.event.AttentionEvent;
import com.zenravik.dhy.databinding.FragmentAttentionBinding;
import com.zenravik.dhy.ui.home.MerchantInfoActivity;
import com.zenravik.dhy.ui.min.model.MyAttentionViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttentionFragment extends BaseFragment<MyAttentionViewModel, FragmentAttentionBinding> {

    private AttentionAdapter mAdapter;
    private List<AttentionBean.ListBean> mListBeans;
    private View emptyView;

    /**
     * Keeps lazyInit to one run per view; onDestroyView clears it.
     */
    private boolean isLoaded = false;
    /**
     * The page last requested; 1 makes the next result replace the whole list.
     */
    private int mPage = 1;

    public static AttentionFragment newInstance() {
        return new AttentionFragment();
    }

    @Override
    protected MyAttentionViewModel bindModel() {
        return getViewModel(MyAttentionViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention;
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
        mAdapter = new AttentionAdapter(mListBeans);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listRv.setAdapter(mAdapter);

        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.find_empty_view, null, false);

        lazyInitClick();
        // Only mAttentionSuccess is checked, but the four observers are always added together, so
        // this check keeps all of them from being attached twice.
        if (!mViewModel.mAttentionSuccess.hasObservers()) lazyInitMonitor();

        mViewModel.getMyFocus(mPage);

        EventBus.getDefault().register(this);
    }


    private void lazyInitClick() {
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mViewModel.getMyFocus(mPage);
        });
        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request, so mAttentionError can undo it: going from
            // page 3 to 4, a failure brings it back to 3.
            mPage++;
            mViewModel.getMyFocus(mPage);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MerchantInfoActivity.showMerchantInfoActivity(getContext(), mListBeans.get(position).getTo_uid());
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.focusLl) {//关注或取消关注
                showLoadingDialog();
                // The row position is sent with the uid; mFocusSuccess later gives back the index
                // that removeAt deletes.
                mViewModel.setFocus(mListBeans.get(position).getTo_uid(), position);
            }
        });
    }

    private void lazyInitMonitor() {
        mViewModel.mAttentionSuccess.observe(this, bean -> {
            // Page 1 replaces the rows; any other page is appended to the end.
            if (mPage == 1) {
                mListBeans.clear();
                mListBeans.addAll(bean.getList());
                mAdapter.setList(mListBeans);
            } else {
                mAdapter.addData(bean.getList());
            }
            mBinding.listSrl.finishRefresh();
            // An empty page marks the end of the data, so load-more reports that there is nothing
            // left.
            if (bean.getList().size() == 0) {
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.listSrl.finishLoadMore();
            }

            // Set after the first response, so the placeholder does not appear while page 1 is
            // still loading.
            mAdapter.setEmptyView(emptyView);
        });
        mViewModel.mAttentionError.observe(this, m -> {
            // Only a failed load-more rolls the page back; a failed refresh keeps mPage at 1.
            if (mBinding.listSrl.isLoading()) mPage--;
            mBinding.listSrl.finishRefresh();
            mBinding.listSrl.finishLoadMore();
        });

        mViewModel.mFocusSuccess.observe(this, position -> {
            dismissDialog();
            // A null position only closes the dialog and leaves the list unchanged.
            if (position != null) {
                mAdapter.removeAt(position);
            }
        });

        // This observer only closes the dialog opened for a focus change; list-loading errors go
        // to mAttentionError.
        mViewModel.mError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissDialog();
            }
        });
    }


    //EventBus订阅事件处理方法，可以有多个，可以定义优先级
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionEvent event) {
        if (event != null) {
            // The reset to page 1 makes the reload replace the list, so the rows match the changed
            // follow state.
            mPage = 1;
            mViewModel.getMyFocus(mPage);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With these reset, the next onResume on a new view rebuilds the list from page 1.
        isLoaded = false;
        mPage = 1;
        EventBus.getDefault().unregister(this);//解除注册
    }
}
