/*
 * Shows a paged, pull-to-refresh list of merchants for one category and list type, fetched through
 * MerchantNewsViewModel and shown by MerchantNewsAdapter. initData reads the launch extras, builds
 * the list and requests page 1. initClick wires refresh, load-more, row and follow clicks, and
 * initMonitor turns the view model's results into list, footer and follow-state updates. mPage is
 * shared between the request side and the result observer, which uses it to choose between
 * replacing and appending rows.
 */
package com.zenravik.dhy.ui.merchant;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.MerchantListBean;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.MerchantNewsAdapter;
import com.zenravik.dhy.bean.event.AttentionEvent;
import com.zenravik.dhy.databinding.ActivityMerchantNewsBinding;
import com.zenravik.dhy.ui.home.MerchantInfoActivity;
import com.zenravik.dhy.ui.home.SearchActivity;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.merchant.model.MerchantNewsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantNewsActivity extends BaseActivity<MerchantNewsViewModel, ActivityMerchantNewsBinding> {
    private String mCateName;
    /**
     * Launch type: 1 and 2 pick the bar title and enable the list, and the extra defaults to 0.
     */
    private int mType = 0;
    private List<MerchantListBean.UserListBean> mMerchants;
    private MerchantNewsAdapter mAdapter;
    private View emptyView;

    /**
     * Page last requested. Refresh and attention events reset it to 1, load-more increments it,
     * and the data observer reads it when results arrive.
     */
    private int mPage = 1;

    /**
     * Both extras are read back in initData under the keys "type" and "cate".
     */
    public static void showMerchantNewsActivity(Context context, int type, String cate) {
        Intent intent = new Intent(context, MerchantNewsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("cate", cate);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_merchant_news;
    }

    @Override
    protected MerchantNewsViewModel bindModel() {
        return getViewModel(MerchantNewsViewModel.class);
    }

    @Override
    protected void initData() {
        mCateName = getIntent().getStringExtra("cate");
        mType = getIntent().getIntExtra("type", 0);
        switch (mType) {
            case 1:
                setBarTitle(getString(R.string.guaranteed_merchant));
                break;
            case 2:
                setBarTitle(getString(R.string.public_version_autonomy));
                break;
            default:
                // Only types 1 and 2 set up the list
                return;
        }
        emptyView = LayoutInflater.from(this).inflate(R.layout.find_empty_view, null, false);
        mMerchants = new ArrayList<>();
        mAdapter = new MerchantNewsAdapter(mMerchants);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listRv.setAdapter(mAdapter);
        mViewModel.getMerchantNews(mCateName, mPage, mType);

        // Stored search text replaces the search bar's layout text only when some is saved.
        String searches = MMKVUtils.getSearches();
        if (!TextUtils.isEmpty(searches)) {
            mBinding.searchesTv.setText(searches);
        }

        // Registration happens only after a type 1 or 2 setup.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initClick() {
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mViewModel.getMerchantNews(mCateName, mPage, mType);
        });
        // The page is incremented before requesting, so pages 2, 3 and so on are appended by the
        // observer instead of replacing rows.
        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            mViewModel.getMerchantNews(mCateName, mPage, mType);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> MerchantInfoActivity.showMerchantInfoActivity(this, mMerchants.get(position).getId()));

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Following needs a stored login token. Without one the user is sent to login and no
            // request is made.
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(this);
                return;
            }
            if (view.getId() == R.id.focusLl) {
                showLoadingDialog();
                // The row position is passed through so the success observer knows which row to
                // flip.
                mViewModel.setFocus(mMerchants.get(position).getId(), position);
            }
        });

        mViewModel.onDelayClick(mBinding.topLl, o -> SearchActivity.showSearchActivity(this));
    }

    @Override
    protected void initMonitor() {
        mViewModel.mDataList.observe(this, merchantListBean -> {
            // Page 1 replaces all rows and clears an earlier no-more-data state, so load-more
            // works again after a refresh.
            if (mPage == 1) {
                mBinding.listSrl.setNoMoreData(false);
                mMerchants.clear();
                mMerchants.addAll(merchantListBean.getUser_list());
                mAdapter.setList(mMerchants);
            } else {
                mAdapter.addData(merchantListBean.getUser_list());
            }
            // An empty page ends paging. For example, if page 3 returns zero merchants, the footer
            // switches to no more data.
            if (merchantListBean.getUser_list().size() == 0) {
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.listSrl.finishLoadMore();
            }
            mBinding.listSrl.finishRefresh();
            mAdapter.setEmptyView(emptyView);
        });
        // On failure the spinners stop and any loading dialog closes, while rows already shown
        // stay.
        mViewModel.mError.observe(this, s -> {
            mBinding.listSrl.finishRefresh();
            mBinding.listSrl.finishLoadMore();
            dismissDialog();
        });

        mViewModel.mFocusSuccess.observe(this, position -> {
            dismissDialog();
            // Skips a null position or a list that has since shrunk, for example after a page-1
            // reload.
            if (position != null && mMerchants.size() > position) {
                // "1" becomes "0" and any other value becomes "1", then only that row is redrawn.
                mMerchants.get(position).setUser_follow(TextUtils.equals(mMerchants.get(position).getUser_follow(), "1") ? "0" : "1");
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Reloads from page 1 on the main thread, so follow changes reported through the bus show
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionEvent event) {
        if (event != null) {
            mPage = 1;
            mViewModel.getMerchantNews(mCateName, mPage, mType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
