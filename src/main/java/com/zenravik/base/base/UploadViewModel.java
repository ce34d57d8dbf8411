/*
 * Uploads a local file in two steps: getOSSToken asks the server for an upload token through
 * RetrofitHelp, and on success passes it to uploadFile, which sends the file with the Qiniu
 * UploadManager. Results reach observers through LiveData: uploadSuccess receives the file's URL,
 * and uploadError receives the same localized failure text whether the token request or the upload
 * failed.
 */
package com.zenravik.base.base;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zenravik.base.R;
import com.zenravik.base.bean.UploadTokenBean;
import com.zenravik.base.di.callback.BaseCallback;

import org.json.JSONObject;

public class UploadViewModel extends BaseViewModel {
    public MutableLiveData<String> uploadSuccess = new MutableLiveData<>();
    public MutableLiveData<String> uploadError = new MutableLiveData<>();

    UploadManager uploadManager;
    Configuration config;

    public UploadViewModel() {
        config = new Configuration.Builder()
                .connectTimeout(90)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .useConcurrentResumeUpload(true) // 使用并发上传
                .concurrentTaskCount(3)       // 并发上传线程数量为3
                .responseTimeout(90)          // 服务器响应超时
                .build();
        // One manager, built with the settings above, is reused for every upload made through this
        // view model.
        uploadManager = new UploadManager(config);
    }

    /**
     * 获取oss授权
     */
    public void getOSSToken(String path) {
        // Sent empty; the request carries no parameters of its own.
        ArrayMap<String, String> map = new ArrayMap<>();
        addSubscribe(RetrofitHelp.Companion
                .getInstance()
                .getOSSToken(map)
                .subscribeWith(new BaseCallback<UploadTokenBean>(UploadTokenBean.class) {
                    @Override
                    public void onSuccess(UploadTokenBean uploadTokenBean, String jsonStr) {
                        uploadFile(path, uploadTokenBean.getUploadToken());
                    }

                    @Override
                    public void onError(String msg, String code) {
                        uploadError.setValue(StringUtils.getString(R.string.upload_failed));
                    }

                }));
    }

    /**
     * 上传文件
     *
     * @param path 路径
     * @param token token
     */
    public void uploadFile(String path, UploadTokenBean.UploadTokenToBean token) {
        // The storage key is the server-given file name plus .png, whatever the local file's type.
        String name = token.getFileName() + ".png";

        uploadManager.put(path, name, token.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    // The URL is plain concatenation, e.g. domain D and key abc.png give D +
                    // abc.png, so any separator must come with the domain.
                    uploadSuccess.setValue(token.getDomain() + key);
                } else {
                    uploadError.setValue(StringUtils.getString(R.string.upload_failed));
                }
            }
        }, null);

    }


}
