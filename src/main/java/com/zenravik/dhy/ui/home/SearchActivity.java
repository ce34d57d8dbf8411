/*
 * Runs the search screen. On start it shows search history and popular terms read from MMKV, and
 * loads a grid of merchants. A search can start from the search button, a history chip or a
 * recommendation chip. Every search goes through SearchViewModel, and its LiveData results fill
 * two lists: merchant matches in a horizontal row and dynamic posts in a paged vertical list. The
 * two panels, contentLl and resultLl, are swapped as results arrive, and back navigation closes
 * the result panel before leaving the screen. initClick uses adapters that initData creates, so it
 * must run after initData.
 */
package com.zenravik.dhy.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.bean.MerchantListBean;
import com.zenravik.base.di.Constants;
import com.zenravik.base.utils.BasePermission;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.InstallUtils;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.HomeListAdapter;
import com.zenravik.dhy.adapter.SearchAdapter;
import com.zenravik.dhy.adapter.SearchHistoryAdapter;
import com.zenravik.dhy.adapter.SearchMerchantAdapter;
import com.zenravik.dhy.databinding.ActivitySearchBinding;
import com.zenravik.dhy.dialog.ForwardDialog;
import com.zenravik.dhy.ui.home.model.SearchViewModel;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.min.MustReadActivity;
import com.zenravik.dhy.ui.share.Share;
import com.zenravik.dhy.ui.share.WxShare;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchViewModel, ActivitySearchBinding> {

    private SearchHistoryAdapter mHistoryAdapter;
    /**
     * Shows popular search terms with the same adapter class as history, so both lists look and
     * click alike.
     */
    private SearchHistoryAdapter mRecommendationAdapter;
    private SearchMerchantAdapter mMerchantAdapter;
    private SearchAdapter mAdapter;
    private HomeListAdapter mAdapterTo;

    private List<String> mHistoryBean;
    private List<String> mRecommendations;
    private List<MerchantListBean.UserListBean> mMerchantList;
    /**
     * Backing list for the merchant row of search results; it is replaced by each mSearchSuccess
     * result and toggled by mFocusSuccess.
     */
    private List<MerchantListBean.UserListBean> merchantListBeans;

    /**
     * Backing list for dynamic post results; page 1 replaces it and later pages append to it
     * through mAdapterTo.addData.
     */
    private List<HomeListBean.DynamicListBean> dynamicListBeans;

    /**
     * One-based page of the dynamic search. Each new search resets it to 1, load-more increments
     * it, and a failed load-more decrements it.
     */
    private int mPage = 1;
    /**
     * Search text saved in MMKV, used to prefill the input box when the screen opens.
     */
    private String mSearches;


    public static void showSearchActivity(Context mContext) {
        Intent intent = new Intent(mContext, SearchActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected SearchViewModel bindModel() {
        return getViewModel(SearchViewModel.class);
    }

    @Override
    protected boolean initLeftClick() {
        return false;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        mBinding.setMModel(mViewModel);
        String history = MMKVUtils.getSearchHistory();
        if (!TextUtils.isEmpty(history)) {
            String[] historys = history.split(",");
            // split never returns null, but a string made only of commas splits to an empty array
            // ("," gives length 0), so the else branch can still hide the section.
            if (historys != null && historys.length > 0) {
                mBinding.historyCl.setVisibility(View.VISIBLE);
                mHistoryBean = new ArrayList<>();
                mHistoryBean.addAll(ArrayUtils.asList(historys));
                Collections.reverse(mHistoryBean);
                mHistoryAdapter = new SearchHistoryAdapter(mHistoryBean);
                mBinding.historyRv.setLayoutManager(new GridLayoutManager(this, 3));
                mBinding.historyRv.setAdapter(mHistoryAdapter);
            } else {
                mBinding.historyCl.setVisibility(View.GONE);
            }
        } else {
            mBinding.historyCl.setVisibility(View.GONE);
        }
        String recommendation = MMKVUtils.getpopularSearches();
        if (!TextUtils.isEmpty(recommendation)) {
            // Popular terms are space-separated. Two spaces in a row produce an empty entry, which
            // would appear as a blank chip.
            String[] recommendations = recommendation.split(" ");
            if (recommendations != null && recommendations.length > 0) {
                mBinding.recommendationCl.setVisibility(View.VISIBLE);
                mRecommendations = new ArrayList<>();
                mRecommendations.addAll(ArrayUtils.asList(recommendations));
                mRecommendationAdapter = new SearchHistoryAdapter(mRecommendations);
                mBinding.recommendationRv.setLayoutManager(new GridLayoutManager(this, 3));
                mBinding.recommendationRv.setAdapter(mRecommendationAdapter);
            } else {
                mBinding.recommendationCl.setVisibility(View.GONE);
            }
        } else {
            mBinding.recommendationCl.setVisibility(View.GONE);
        }
        // The list starts empty. getMerchantNews fills it later through the mDataList observer in
        // initMonitor.
        mMerchantList = new ArrayList<>();
        mMerchantAdapter = new SearchMerchantAdapter(mMerchantList);
        mBinding.businessRv.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.businessRv.setAdapter(mMerchantAdapter);
        mViewModel.getMerchantNews();

        merchantListBeans = new ArrayList<>();
        mAdapter = new SearchAdapter(merchantListBeans);
        mBinding.resultRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.resultRv.setAdapter(mAdapter);
        // The click looks up the merchant id by adapter position in merchantListBeans, which is
        // the same list the adapter shows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MerchantInfoActivity.showMerchantInfoActivity(SearchActivity.this, merchantListBeans.get(position).getId());
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Following requires a login token; without one, the user is sent to login and the
            // request is not sent.
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(SearchActivity.this);
                return;
            }
            if (view.getId() == R.id.focusTv) {
                showLoadingDialog();
                // The position is passed along so mFocusSuccess can flip the follow flag on that
                // same row.
                mViewModel.setFocus(merchantListBeans.get(position).getId(), position);
            }
        });

        dynamicListBeans = new ArrayList<>();
        mAdapterTo = new HomeListAdapter(dynamicListBeans);
        mBinding.resultRvTo.setLayoutManager(new LinearLayoutManager(this));
        mBinding.resultRvTo.setAdapter(mAdapterTo);
        mAdapterTo.setOnItemClickListener((adapter, view, position) -> {
            DynamicDetailsActivity.showDynamicDetailsActivity(SearchActivity.this, dynamicListBeans.get(position).getId());
        });
        mAdapterTo.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.avatarRiv) {
                MerchantInfoActivity.showMerchantInfoActivity(SearchActivity.this, dynamicListBeans.get(position).getUser_id());
            } else if (view.getId() == R.id.typeTv) {
                MustReadActivity.showMustReadActivity(SearchActivity.this);
            } else if (view.getId() == R.id.collectIv) {
                if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                    LoginActivity.showLoginActivity(SearchActivity.this);
                    return;
                }
                showLoadingDialog();
                mViewModel.setCollect(dynamicListBeans.get(position).getId(), position);
            } else if (view.getId() == R.id.downloadLl) {
                if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                    LoginActivity.showLoginActivity(SearchActivity.this);
                    return;
                }
                // The download runs only if storage permission is granted. The post title is also
                // copied to the clipboard, next to the download request.
                BasePermission.getStorage(result -> {
                    if (result) {
                        showLoadingDialog();
                        mViewModel.onDownload(dynamicListBeans.get(position).getPhoto(), "");
                        ClipboardUtils.copyText(dynamicListBeans.get(position).getTitle());
                    }
                });
            } else if (view.getId() == R.id.shareIv) {
                if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                    LoginActivity.showLoginActivity(SearchActivity.this);
                    return;
                }

                if (dynamicListBeans.get(position) != null) {
                    IWXAPI api = WXAPIFactory.createWXAPI(this, Constants.WXAPP_ID);
                    Share share = new WxShare();
                    // The photo field holds pipe-separated URLs, and the pipe is escaped because
                    // split takes a regex. For "x.jpg|y.jpg" the first image, x.jpg, becomes the
                    // share thumbnail.
                    String[] photos = dynamicListBeans.get(position).getPhoto().split("\\|");
                    share.shenShareApplets(
                            api,
                            MMKVUtils.getShareDynamic(),
                            dynamicListBeans.get(position).getTitle(),
                            dynamicListBeans.get(position).getTitle(),
                            photos.length > 0 ? photos[0] : "",
                            dynamicListBeans.get(position).getId()
                    );
                }

            }
        });


        // The screen always opens on the content panel; results show only once a search succeeds.
        mBinding.contentLl.setVisibility(View.VISIBLE);
        mBinding.resultLl.setVisibility(View.GONE);
        mSearches = MMKVUtils.getSearches();
        if (!TextUtils.isEmpty(mSearches)) {
            // Setting mInput prefills the box. The mInput observer in initClick then moves the
            // cursor to the end because the text equals mSearches.
            mViewModel.mInput.setValue(mSearches);
        }
    }

    @Override
    public void onBackPressed() {

        // If results are showing, back returns to the content panel instead of closing the screen;
        // a second back closes it.
        if (mBinding.resultLl.getVisibility() == View.VISIBLE) {
            mBinding.contentLl.setVisibility(View.VISIBLE);
            mBinding.resultLl.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onLeftClick() {
        // The toolbar left button follows the same two-step rule as the system back key.
        if (mBinding.resultLl.getVisibility() == View.VISIBLE) {
            mBinding.contentLl.setVisibility(View.VISIBLE);
            mBinding.resultLl.setVisibility(View.GONE);
        } else {
            finish();
        }
    }


    @Override
    protected void initClick() {
        mMerchantAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The bounds check skips clicks on a position the list no longer holds after a
            // refresh.
            if (mMerchantList.size() > position) {
                MerchantInfoActivity.showMerchantInfoActivity(this, mMerchantList.get(position).getId());
            }
        });
        // The history adapter exists only when stored history was non-empty, so these listeners
        // are attached only in that case.
        if (mHistoryAdapter != null) {
            mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The chosen term goes into the box with the cursor at its end. The page is reset
                // to 1 because this is a new search, not load-more.
                mBinding.searchesEt.setText(mHistoryBean.get(position));
                mBinding.searchesEt.setSelection(mBinding.searchesEt.getText().toString().length());
                showLoadingDialog();
                mPage = 1;
                mViewModel.getDynamicSearch(mPage);
            });
            // Deleting clears the in-memory list, the adapter and the stored history together, so
            // the chips do not come back on the next visit.
            mViewModel.onDelayClick(mBinding.deleteHistoryIv, (view) -> {
                mBinding.historyCl.setVisibility(View.GONE);
                mHistoryBean.clear();
                mHistoryAdapter.notifyDataSetChanged();
                MMKVUtils.removeSearchHistory();
            });
        }
        if (mRecommendationAdapter != null) {
            mRecommendationAdapter.setOnItemClickListener((adapter, view, position) -> {
                mBinding.searchesEt.setText(mRecommendations.get(position));
                mBinding.searchesEt.setSelection(mBinding.searchesEt.getText().toString().length());
                showLoadingDialog();
                mPage = 1;
                mViewModel.getDynamicSearch(mPage);
            });
        }
        mViewModel.onDelayClick(mBinding.searchTv, (view) -> {
            // An empty query shows a toast and falls back to the content panel instead of sending
            // a request.
            if (TextUtils.isEmpty(mViewModel.mInput.getValue())) {
                BaseToast.showShort(getString(R.string.enter_search_content));
                mBinding.contentLl.setVisibility(View.VISIBLE);
                mBinding.resultLl.setVisibility(View.GONE);
            } else {
                showLoadingDialog();
                mPage = 1;
                mViewModel.getDynamicSearch(mPage);
            }
        });
        // Clearing the input always returns to the content panel, whatever results were shown.
        mViewModel.mInput.observe(this, text -> {
            if (TextUtils.isEmpty(text)) {
                mBinding.contentLl.setVisibility(View.VISIBLE);
                mBinding.resultLl.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(mSearches) && TextUtils.equals(mSearches, text)) {
                mBinding.searchesEt.setSelection(mBinding.searchesEt.getText().toString().length());
            }
        });
        /**
         * 加载上拉监听器
         */
        mBinding.lsitSrl.setOnLoadMoreListener(layout -> {
            // The page is raised before the request. If the request fails, mSearchError lowers it
            // again so the next pull asks for the same page.
            mPage++;
            mViewModel.getDynamicSearch(mPage);
        });
    }

    @Override
    protected void initMonitor() {
        // Each response replaces the whole merchant grid, and the section shows only when the grid
        // has entries.
        mViewModel.mDataList.observe(this, result -> {
            mMerchantList.clear();
            mMerchantList.addAll(result.getUser_list());
            mMerchantAdapter.setList(mMerchantList);
            if (mMerchantList.size() > 0) {
                mBinding.mostSearchedBusinessCl.setVisibility(View.VISIBLE);
            } else {
                mBinding.mostSearchedBusinessCl.setVisibility(View.GONE);
            }
        });
        // On a load error the loading dialog is closed and the merchant section is hidden instead
        // of left empty.
        mViewModel.mError.observe(this, result -> {
            dismissDialog();
            mBinding.mostSearchedBusinessCl.setVisibility(View.GONE);
        });
        mViewModel.mSearchSuccess.observe(this, result -> {
            dismissDialog();
            // An empty merchant result hides only the merchant row. It does not change panels, so
            // the dynamic results decide what shows.
            if (result.getUser_list().size() > 0) {
                mBinding.resultLl.setVisibility(View.VISIBLE);
                mBinding.contentLl.setVisibility(View.GONE);
                mBinding.resultRv.setVisibility(View.VISIBLE);
                merchantListBeans.clear();
                merchantListBeans.addAll(result.getUser_list());
                mAdapter.notifyDataSetChanged();
            } else {
                mBinding.resultRv.setVisibility(View.GONE);
            }
        });
        mViewModel.mSearchSuccessTo.observe(this, result -> {
            dismissDialog();
            // Page 1 clears any earlier no-more-data state and replaces the list. Later pages are
            // appended.
            if (mPage == 1) {
                mBinding.lsitSrl.setNoMoreData(false);
                if (result.getDynamic_list().size() > 0) {
                    mBinding.resultLl.setVisibility(View.VISIBLE);
                    mBinding.contentLl.setVisibility(View.GONE);
                    mBinding.resultRvTo.setVisibility(View.VISIBLE);
                    dynamicListBeans.clear();
                    dynamicListBeans.addAll(result.getDynamic_list());
                    mAdapterTo.notifyDataSetChanged();
                } else {
                    mBinding.resultRvTo.setVisibility(View.GONE);
                }
            } else {
                mAdapterTo.addData(result.getDynamic_list());
            }
            // An empty page ends paging. For example, if page 4 returns 0 posts, load-more stops
            // offering more.
            if (result.getDynamic_list().size() == 0) {
                mBinding.lsitSrl.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.lsitSrl.finishLoadMore();
            }
        });
        mViewModel.mSearchError.observe(this, result -> {
            dismissDialog();
            // The page is rolled back only when the failure came from a load-more. For example, a
            // failed page 3 sets mPage back to 2, and the next pull retries page 3.
            if (mBinding.lsitSrl.isLoading()) mPage--;
            mBinding.lsitSrl.finishLoadMore();
        });
        mViewModel.mFocusSuccess.observe(this, pos -> {
            dismissDialog();
            // Follow state is the string "1" or "0" and is flipped locally on success instead of
            // refetched; only that row is redrawn.
            merchantListBeans.get(pos).setUser_follow(TextUtils.equals(merchantListBeans.get(pos).getUser_follow(), "1") ? "0" : "1");
            mAdapter.notifyItemChanged(pos);
        });
        mViewModel.mCollectSuccess.observe(this, pos -> {
            dismissDialog();
            // The favourite flag is toggled the same way between "1" and "0", with a redraw of
            // just that item.
            if (TextUtils.equals(dynamicListBeans.get(pos).getIs_fav(), "1")) {
                dynamicListBeans.get(pos).setIs_fav("0");
            } else {
                dynamicListBeans.get(pos).setIs_fav("1");
            }
            mAdapterTo.notifyItemChanged(pos);
        });
        // Closes the loading dialog that the download path opened.
        mViewModel.mDownload.observe(this, result -> {
            dismissDialog();
        });
        // After a successful download a ForwardDialog is shown, and its button calls
        // InstallUtils.wxOpen.
        mViewModel.mDownloadSucess.observe(this, result -> {
            ForwardDialog forwardDialog = new ForwardDialog(SearchActivity.this);
            forwardDialog.setClick(() -> {
                InstallUtils.wxOpen(SearchActivity.this);
            });
            forwardDialog.show();
        });
    }
}
