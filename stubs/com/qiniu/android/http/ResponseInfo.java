// Stand-in for qiniu-android-sdk's ResponseInfo: the HTTP status and error of an upload.
package com.qiniu.android.http;

public class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    /**
     * Checks only the status here; the SDK's isOK also requires a null error.
     */
    public boolean isOK() {
        return statusCode == 200;
    }
}
