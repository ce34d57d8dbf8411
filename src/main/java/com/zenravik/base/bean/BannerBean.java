/*
 * Holds the ad list from a response. Getters turn a missing list into a new empty list and missing
 * strings into empty strings, so callers can iterate or display them without null checks.
 */
package com.zenravik.base.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告/横幅
 */
public class BannerBean {

    private List<AdListBean> ad_list;

    public List<AdListBean> getAd_list() {
        return ad_list == null ? new ArrayList<>() : ad_list;
    }

    public static class AdListBean {
        private String pic;
        private String user_id;

        public String getPic() {
            return pic == null ? "" : pic;
        }

        public String getUser_id() {
            return user_id == null ? "" : user_id;
        }
    }
}
