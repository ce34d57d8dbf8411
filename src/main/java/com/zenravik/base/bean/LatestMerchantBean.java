/*
 * Holds the newest-merchant list. Each entry's user_id, pic, title and content read as empty
 * strings when missing, and a missing list reads as a new empty list.
 */
package com.zenravik.base.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 最新入驻商家
 */
public class LatestMerchantBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public static class ListBean {
        private String user_id;
        private String pic;
        private String title;
        private String content;

        public String getUser_id() {
            return user_id == null ? "" : user_id;
        }

        public String getPic() {
            return pic == null ? "" : pic;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getContent() {
            return content == null ? "" : content;
        }
    }
}
