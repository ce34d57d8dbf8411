// Stand-in for qiniu-android-sdk's UploadOptions (only the type is used).
package com.qiniu.android.storage;

public class UploadOptions {
}
