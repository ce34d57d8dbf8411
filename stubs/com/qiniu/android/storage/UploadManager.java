// Stand-in for qiniu-android-sdk's UploadManager: posts the file as multipart/form-data to <dhy.api.url>upload with OkHttp.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadManager {
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The configuration is ignored.
     */
    public UploadManager(Configuration config) {
    }

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();
        // Uploads go to the dhy.api.url system property plus "upload", not to qiniu's storage
        // hosts; the options argument is unused.
        Request request = new Request.Builder().url(System.getProperty("dhy.api.url") + "upload").post(body).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(() -> handler.complete(key, new ResponseInfo(-1, e.getMessage()), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String text = response.body().string();
                try {
                    JSONObject json = code == 200 ? new JSONObject(text) : null;
                    mHandler.post(() -> handler.complete(key, new ResponseInfo(code, code == 200 ? null : text), json));
                } catch (JSONException e) {
                    mHandler.post(() -> handler.complete(key, new ResponseInfo(-1, e.getMessage()), null));
                }
            }
        });
    }
}
