// Stand-in for qiniu-android-sdk's Configuration: the builder calls UploadViewModel makes, no settings kept.
package com.qiniu.android.storage;

public class Configuration {

    public static class Builder {

        public Builder connectTimeout(int timeout) {
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean useConcurrentResumeUpload) {
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            return this;
        }

        public Builder responseTimeout(int timeout) {
            return this;
        }

        /**
         * All settings are dropped, unlike qiniu's builder, which keeps each one.
         */
        public Configuration build() {
            return new Configuration();
        }
    }
}
