/*
 * Wraps a nested record holding an upload token, a domain and a file name. The outer getter can
 * return null, but the nested getters return an empty string in place of null.
 */
package com.zenravik.base.bean;

public class UploadTokenBean {

    private UploadTokenToBean uploadToken;

    public UploadTokenToBean getUploadToken() {
        return uploadToken;
    }

    public void setUploadToken(UploadTokenToBean uploadToken) {
        this.uploadToken = uploadToken;
    }


    /**
     * Static, so it can be created or deserialized without an enclosing UploadTokenBean instance.
     */
    public static class UploadTokenToBean {
        private String token;
        private String domain;
        private String fileName;

        public String getToken() {
            return token == null ? "" : token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getDomain() {
            return domain == null ? "" : domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getFileName() {
            return fileName == null ? "" : fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }

}
