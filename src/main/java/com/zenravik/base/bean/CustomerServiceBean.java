/*
 * Holds the customer-service contact list. Each entry's real_name, avatar, wx and online values
 * come back as empty strings when missing, and a missing list comes back as a new empty list.
 */
package com.zenravik.base.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服列表
 */
public class CustomerServiceBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public static class ListBean {
        private String real_name;
        private String avatar;
        private String wx;
        private String online;

        public String getReal_name() {
            return real_name == null ? "" : real_name;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getWx() {
            return wx == null ? "" : wx;
        }

        public String getOnline() {
            return online == null ? "" : online;
        }
    }
}
