/*
 * Lists the signed-in user's own published posts in one of two modes, picked by the "type" extra.
 * It supports pull-to-refresh paging, deleting one item or a batch, and a header showing how many
 * items are published. Every request goes through the view model, and its results come back
 * through the LiveData observers set up in initMonitor, which merge each page into mBeanLists, the
 * list the adapter shows. The pos field holds the selection mode that the click handlers and the
 * page observer share. A SendSuccessEvent reloads page 1 and the count, so the EventBus
 * registration in initData is paired with the unregister in onDestroy.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.SendDynamicsAdapter;
import com.zenravik.dhy.bean.event.SendSuccessEvent;
import com.zenravik.dhy.databinding.ActivityMaterialDynamicsBinding;
import com.zenravik.dhy.dialog.TwoButtonDialog;
import com.zenravik.dhy.ui.home.DynamicDetailsActivity;
import com.zenravik.dhy.ui.material.MaterialDetailsActivity;
import com.zenravik.dhy.ui.min.model.MaterialDynamicsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 素材动态、产品动态
 */
public class MaterialDynamicsActivity extends BaseActivity<MaterialDynamicsViewModel, ActivityMaterialDynamicsBinding> {

    /**
     * Starts the screen. A type of "1" opens material mode; any other value, null included, opens
     * product-dynamics mode, because every branch compares with TextUtils.equals against "1".
     */
    public static void shwoMaterialDynamicsActivity(Context mContext, String type) {
        Intent intent = new Intent(mContext, MaterialDynamicsActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    /**
     * Page number of the next list request. It is reset to 1 on refresh, after a send event and
     * after a batch delete, and it goes up by one on load-more. The page observer reads it to
     * decide whether to replace the list or append to it.
     */
    private int mPage = 1;
    private SendDynamicsAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so position checks against this list match
     * the rows on screen.
     */
    private List<HomeListBean.DynamicListBean> mBeanLists;
    private View emptyView;
    private String mType;
    /**
     * Selection mode: 0 is normal viewing, 1 is batch mode where the user ticks items one by one,
     * and 2 is select-all where every item, including later pages, is ticked.
     */
    private int pos = 0;
    private UserInfoBean infoBean;

    @Override
    protected MaterialDynamicsViewModel bindModel() {
        return getViewModel(MaterialDynamicsViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_material_dynamics;
    }

    @Override
    protected void initData() {
        // Read once; its id is sent with every list request, both here and in the refresh,
        // load-more and reload paths.
        infoBean = MMKVUtils.getUserInfo();
        setRightIv(R.drawable.ic_add);
        mType = getIntent().getStringExtra("type");
        if (TextUtils.equals(mType, "1")) {
            setBarTitle(getString(R.string.material_dynamics));
            mBinding.numTv.setText(getString(R.string.published_material));
        } else {
            setBarTitle(getString(R.string.product_dynamics));
            mBinding.numTv.setText(getString(R.string.published_dynamic));
        }
        mBeanLists = new ArrayList<>();
        mAdapter = new SendDynamicsAdapter(mBeanLists, false);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listRv.setAdapter(mAdapter);
        emptyView = LayoutInflater.from(this).inflate(R.layout.find_empty_view, null, false);
        // The category label sent to the server is the material label when type is "1" and the
        // dynamic label otherwise; the same choice is repeated at each request.
        mViewModel.getMyDynamic(TextUtils.equals(mType, "1") ? "素材" : "动态", infoBean.getId(), mPage);
        mViewModel.getReleaseNum();
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread because it touches paging state that the UI observers also read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendSuccessEvent sendSuccessEvent) {
        mPage = 1;
        mViewModel.getMyDynamic(TextUtils.equals(mType, "1") ? "素材" : "动态", infoBean.getId(), mPage);
        mViewModel.getReleaseNum();
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mRightIv, view -> SendMaterialActivity.showSendMaterialActivity(this, mType));
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mViewModel.getMyDynamic(TextUtils.equals(mType, "1") ? "素材" : "动态", infoBean.getId(), mPage);
        });
        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            mViewModel.getMyDynamic(TextUtils.equals(mType, "1") ? "素材" : "动态", infoBean.getId(), mPage);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against a click on a position that is no longer backed by data, such as
            // during a list swap.
            if (mBeanLists.size() > position) {
                if (TextUtils.equals(mType, "1")) {
                    MaterialDetailsActivity.showMaterialDetailsActivity(this, mBeanLists.get(position).getId());
                } else {
                    DynamicDetailsActivity.showDynamicDetailsActivity(this, mBeanLists.get(position).getId());
                }
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.deleteTv) {
                if (mBeanLists.size() > position) {
                    TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this, TextUtils.equals(mType, "1") ? "确定要删除该条素材吗?" : "确定要删除该条动态吗?", "确定");
                    twoButtonDialog.setClick(index -> {
                        if (index == 2) {
                            showLoadingDialog();
                            // The position is passed along so the mDelect observer can remove just
                            // that row instead of reloading.
                            mViewModel.setDelect(mBeanLists.get(position).getId(), position);
                        }
                    });
                    twoButtonDialog.show();
                }
            } else if (view.getId() == R.id.selectIv) {
                // Tick toggling only works in batch mode; in select-all mode all ticks stay set
                // and taps are ignored.
                if (pos == 1) {
                    mBeanLists.get(position).setSelect(!mBeanLists.get(position).isSelect());
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
        mViewModel.onDelayClick(mBinding.publishedLl, view -> {
            if (pos != 0) {
                pos = 0;
                mAdapter.setShow(false);
                mBinding.batchDeletionLl.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                mBinding.deleteAllTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                mBinding.bottomLl.setVisibility(View.GONE);
            }
        });
        mViewModel.onDelayClick(mBinding.batchDeletionLl, view -> {
            // With no items there is nothing to select, so the mode and the bottom bar stay
            // unchanged.
            if (mBeanLists.size() == 0) {
                return;
            }
            if (pos != 1) {
                // Entering batch mode always starts with nothing ticked, even after select-all.
                for (HomeListBean.DynamicListBean listBean : mBeanLists) {
                    listBean.setSelect(false);
                }
                pos = 1;
                mAdapter.setShow(true);
                mBinding.batchDeletionLl.setTextColor(ContextCompat.getColor(this, R.color.color_67cfc9));
                mBinding.deleteAllTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                mBinding.bottomLl.setVisibility(View.VISIBLE);
            }
        });
        mViewModel.onDelayClick(mBinding.deleteAllTv, view -> {
            if (mBeanLists.size() == 0) {
                return;
            }
            if (pos != 2) {
                // Marks the items loaded so far; pages loaded later while pos is 2 are marked by
                // the page observer.
                for (HomeListBean.DynamicListBean listBean : mBeanLists) {
                    listBean.setSelect(true);
                }
                pos = 2;
                mAdapter.setShow(true);
                mBinding.batchDeletionLl.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                mBinding.deleteAllTv.setTextColor(ContextCompat.getColor(this, R.color.color_67cfc9));
                mBinding.bottomLl.setVisibility(View.VISIBLE);
            }
        });
        mViewModel.onDelayClick(mBinding.cancelTv, view -> {
            pos = 0;
            mAdapter.setShow(false);
            mBinding.batchDeletionLl.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            mBinding.deleteAllTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            mBinding.bottomLl.setVisibility(View.GONE);
        });
        mViewModel.onDelayClick(mBinding.deleteTv, view -> {
            // Cleared on each tap so ids from an earlier attempt do not carry over. Only batch
            // mode builds the id list; in select-all mode it stays empty when passed on.
            seleteId = "";
            if (pos == 1) {
                for (HomeListBean.DynamicListBean listBean : mBeanLists) {
                    if (listBean.isSelect()) {
                        // For example, ticked ids 5 and 9 give "5,9,"; the trailing comma is kept
                        // in the value sent.
                        seleteId += listBean.getId() + ",";
                    }
                }
                if (TextUtils.isEmpty(seleteId)) {
                    return;
                }
                // Drops the last character (the trailing comma) and stops if nothing is left.
                if (TextUtils.isEmpty(seleteId.substring(0, seleteId.length() - 1))) {
                    return;
                }
            }
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this, TextUtils.equals(mType, "1") ? "确定要删除素材吗?" : "确定要删除动态吗?", "确定");
            twoButtonDialog.setClick(index -> {
                if (index == 2) {
                    showLoadingDialog();
                    mViewModel.setDelect(TextUtils.equals(mType, "1") ? "素材" : "动态", seleteId);
                }
            });
            twoButtonDialog.show();
        });
    }

    /**
     * Comma-joined ids for the batch delete. It is a field because the dialog callback reads it
     * after the click handler has returned.
     */
    private String seleteId = "";

    @Override
    protected void initMonitor() {
        mViewModel.mSuccess.observe(this, bean -> {
            List<HomeListBean.DynamicListBean> lists = bean.getDynamic_list();
            // Keeps select-all in effect for newly loaded pages.
            if (pos == 2) {
                for (HomeListBean.DynamicListBean listBean : lists) {
                    listBean.setSelect(true);
                }
            }
            // Page 1 replaces the whole list; later pages are appended through the adapter, which
            // holds the same list.
            if (mPage == 1) {
                mBeanLists.clear();
                mBeanLists.addAll(lists);
                mAdapter.setList(mBeanLists);
            } else {
                mAdapter.addData(lists);
            }
            // An empty page marks the end and disables further load-more until the next refresh
            // resets it.
            if (lists.size() == 0) {
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.listSrl.finishLoadMore();
            }
            mBinding.listSrl.finishRefresh();
            mAdapter.setEmptyView(emptyView);
        });
        // Only stops the refresh and load-more spinners; the list and mPage are left as they were.
        mViewModel.mError.observe(this, s -> {
            mBinding.listSrl.finishRefresh();
            mBinding.listSrl.finishLoadMore();
        });
        mViewModel.mReleaseNum.observe(this, bean -> {
            if (TextUtils.equals(mType, "1")) {
                mBinding.listNumTv.setText("（" + bean.getNum_sc() + "）");
            } else {
                mBinding.listNumTv.setText("（" + bean.getNum_dt() + "）");
            }
        });
        // After a single delete the row is removed locally and only the count is fetched again.
        mViewModel.mDelect.observe(this, position -> {
            dismissDialog();
            mAdapter.removeAt(position);
            mViewModel.getReleaseNum();
        });
        // A batch delete leaves selection mode and reloads from page 1, because several rows may
        // have changed.
        mViewModel.mDelectMulti.observe(this, s -> {
            dismissDialog();
            mPage = 1;
            pos = 0;
            mAdapter.setShow(false);
            mBinding.batchDeletionLl.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            mBinding.deleteAllTv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            mBinding.bottomLl.setVisibility(View.GONE);
            mViewModel.getMyDynamic(TextUtils.equals(mType, "1") ? "素材" : "动态", infoBean.getId(), mPage);
            mViewModel.getReleaseNum();
        });
        mViewModel.mDelectError.observe(this, s -> {
            dismissDialog();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
