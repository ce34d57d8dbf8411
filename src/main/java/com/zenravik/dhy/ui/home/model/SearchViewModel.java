/*
 * Runs the home search screen's requests and the image download, and reports each result through
 * its LiveData fields. A search starts in getDynamicSearch, which fetches one page of home data
 * for the keyword in mInput; on success it calls getMerchantSearch with that data.
 * getMerchantSearch records the keyword in the stored history, fetches merchants for the same
 * keyword and posts both result sets together. setFocus and setCollect echo the caller's list
 * position back on success. onDownload splits a pipe-joined URL string and copies each image on a
 * background task.
 */
package com.zenravik.dhy.ui.home.model;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseApplication;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.bean.MerchantListBean;
import com.zenravik.base.di.callback.BaseCallback;
import com.zenravik.base.di.callback.BaseVoidCallback;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.base.utils.UpdatePicLirUtil;
import com.zenravik.dhy.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchViewModel extends BaseViewModel {

    /**
     * Keyword read by both search requests; a null or empty value is sent as an empty keyword.
     */
    public MutableLiveData<String> mInput = new MutableLiveData<>();

    public MutableLiveData<MerchantListBean> mDataList = new MutableLiveData<>();

    public MutableLiveData<String> mError = new MutableLiveData<>();

    public MutableLiveData<MerchantListBean> mSearchSuccess = new MutableLiveData<>();

    public MutableLiveData<HomeListBean> mSearchSuccessTo = new MutableLiveData<>();

    public MutableLiveData<String> mSearchError = new MutableLiveData<>();

    /**
     * Receives the list position passed to setFocus, so the observer can update that row.
     */
    public MutableLiveData<Integer> mFocusSuccess = new MutableLiveData<>();

    /**
     * Receives the list position passed to setCollect.
     */
    public MutableLiveData<Integer> mCollectSuccess = new MutableLiveData<>();

    /**
     * Set to -1 when there is nothing to download or the task fails, and to -3 when the task
     * succeeds or is cancelled.
     */
    public MutableLiveData<Integer> mDownload = new MutableLiveData<>();

    /**
     * Holds the most recent download task; each download call replaces it.
     */
    private ThreadUtils.Task imageTask;

    /**
     * Set only when a download succeeds and non-empty content was copied to the clipboard; with
     * empty content a toast is shown instead.
     */
    public MutableLiveData<String> mDownloadSucess = new MutableLiveData<>();

    /**
     * Requests page 1 of the merchant list with the hot flag set; success goes to mDataList,
     * failure to mError after the base callback's handling.
     */
    public void getMerchantNews() {
        Map<String, String> map = new ArrayMap<>();
        map.put("page", "1");
        map.put("hot", "1");
        addSubscribe(RetrofitHelp.Companion.getInstance().getMerchantList(map)
                .subscribeWith(new BaseCallback<MerchantListBean>(MerchantListBean.class) {
                    @Override
                    public void onSuccess(MerchantListBean bean, String msg) {
                        mDataList.setValue(bean);
                    }

                    @Override
                    public void onError(String error, String errorCode) {
                        super.onError(error, errorCode);
                        mError.setValue(error);
                    }
                }));
    }

    /**
     * Called from getDynamicSearch's success path with the dynamic results, so history is written
     * only after that request succeeds. Example: history "a,b" with input "c" becomes "a,b,c";
     * input "b" leaves it unchanged. Matching compares whole entries, so "ab" does not match "a".
     */
    public void getMerchantSearch(HomeListBean homeListBean) {
        String searchHistory = MMKVUtils.getSearchHistory();
        // No history yet: the keyword becomes the whole stored history.
        if (TextUtils.isEmpty(searchHistory)) {
            MMKVUtils.setSearchHistory(mInput.getValue());
        } else {
            boolean exists = false;
            String[] split = searchHistory.split(",");
            // The loop does not stop at a match; any equal entry sets the flag.
            for (String s : split) {
                if (TextUtils.equals(s, mInput.getValue())) {
                    exists = true;
                }
            }
            if (!exists) {
                MMKVUtils.setSearchHistory(searchHistory + "," + mInput.getValue());
            }
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("keyword", TextUtils.isEmpty(mInput.getValue()) ? "" : mInput.getValue());
        addSubscribe(RetrofitHelp.Companion.getInstance().getMerchantList(map)
                .subscribeWith(new BaseCallback<MerchantListBean>(MerchantListBean.class) {
                    @Override
                    public void onSuccess(MerchantListBean bean, String msg) {
                        // Both results are posted before the empty check, so observers also
                        // receive empty lists.
                        mSearchSuccess.setValue(bean);
                        mSearchSuccessTo.setValue(homeListBean);
                        // The toast appears only when both the merchant list and the dynamic list
                        // are empty.
                        if (bean.getUser_list().size() == 0 && homeListBean.getDynamic_list().size() == 0) {
                            BaseToast.showShort(StringUtils.getString(R.string.no_relevant_results_yet));
                        }
                    }

                    // Search failures go only to mSearchError; super.onError is not called here.
                    @Override
                    public void onError(String error, String errorCode) {
                        mSearchError.setValue(error);
                    }
                }));
    }

    /**
     * Entry point of a search: fetches the given page of home data filtered by type and keyword,
     * then chains into getMerchantSearch, so the two requests run one after the other.
     */
    public void getDynamicSearch(int page) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "动态");
        map.put("page", String.valueOf(page));
        map.put("keyword", TextUtils.isEmpty(mInput.getValue()) ? "" : mInput.getValue());
        addSubscribe(RetrofitHelp.Companion.getInstance().getHomeData(map)
                .subscribeWith(new BaseCallback<HomeListBean>(HomeListBean.class) {
                    @Override
                    public void onSuccess(HomeListBean bean, String msg) {
                        getMerchantSearch(bean);
                    }

                    @Override
                    public void onError(String error, String errorCode) {
                        mSearchError.setValue(error);
                    }
                }));
    }

    /**
     * Sends only the user id; pos is not sent and is simply posted back on success.
     */
    public void setFocus(String id, int pos) {
        Map<String, String> map = new ArrayMap<>();
        map.put("user_id", id);
        addSubscribe(RetrofitHelp.Companion.getInstance().setFocus(map)
                .subscribeWith(new BaseVoidCallback() {
                    @Override
                    public void onSuccess(String msg, String code) {
                        mFocusSuccess.setValue(pos);
                    }

                    @Override
                    public void onError(String error, String errorCode) {
                        super.onError(error, errorCode);
                        mError.setValue(error);
                    }
                }));
    }

    /**
     * Same pattern as setFocus, keyed by "id".
     */
    public void setCollect(String id, int pos) {
        Map<String, String> map = new ArrayMap<>();
        map.put("id", id);
        addSubscribe(RetrofitHelp.Companion.getInstance().setCollect(map)
                .subscribeWith(new BaseVoidCallback() {
                    @Override
                    public void onSuccess(String msg, String code) {
                        mCollectSuccess.setValue(pos);
                    }

                    @Override
                    public void onError(String error, String errorCode) {
                        super.onError(error, errorCode);
                        mError.setValue(error);
                    }
                }));
    }

    /**
     * Null or empty input posts -1 and starts no task.
     */
    public void onDownload(@Nullable String downLoadList, String content) {
        if (TextUtils.isEmpty(downLoadList)) {
            mDownload.setValue(-1);
            return;
        }
        List<String> downLoadLists = new ArrayList<>();
        // The pipe is escaped because split takes a regex; "a.jpg|b.jpg" gives two URLs.
        String[] split = downLoadList.split("\\|");
        for (int i = 0; i < split.length; i++) {
            downLoadLists.add(split[i]);
        }
        download(downLoadLists, content);
    }

    /**
     * For each URL, gets the file from GlideEngine.getFile, copies it to the file from getFileTo
     * and passes the copy to UpdatePicLirUtil.scanFileToImageLir. A failed copy throws, ending the
     * loop so later URLs are skipped and onFail posts -1.
     */
    private void download(List<String> urls, String content) {
        imageTask = new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                Log.e("download", "线程开始");
                for (String url : urls) {
                    GlideEngine.createGlideEngine();
                    File file = GlideEngine.getFile(url);
                    File fileTo = BaseApplication.getInstance().getFileTo();
                    boolean isSuccess = FileUtils.copy(file, fileTo);
                    if (!isSuccess) {
                        throw new IOException("copy failed: " + url);
                    }
                    UpdatePicLirUtil.scanFileToImageLir(ActivityUtils.getTopActivity(), fileTo, null);
                    Log.e("download", "下载成功" + isSuccess);
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                mDownload.setValue(-3);
                if (TextUtils.isEmpty(content)) {
                    BaseToast.showShort("下载成功");
                } else {
                    ClipboardUtils.copyText(content);
                    mDownloadSucess.setValue("下载成功");
                }
            }

            @Override
            public void onCancel() {
                Log.e("download", "线程结束");
                mDownload.setValue(-3);
            }

            @Override
            public void onFail(Throwable t) {
                mDownload.setValue(-1);
            }
        };
        // Runs on the cached thread pool at maximum thread priority.
        ThreadUtils.executeByCached(imageTask, Thread.MAX_PRIORITY);
    }
}
