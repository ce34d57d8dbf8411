/*
 * Holds a merchant list in which each entry carries profile strings and a user_follow value. Every
 * string getter returns an empty string in place of null, and a missing list returns a new empty
 * list.
 */
package com.zenravik.base.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家列表
 */
public class MerchantListBean {

    private List<UserListBean> user_list;

    public List<UserListBean> getUser_list() {
        return user_list == null ? new ArrayList<>() : user_list;
    }

    public static class UserListBean {
        private String id;
        private String avatar;
        private String nickname;
        private String info;
        private String level;
        private String danbao;
        private String user_follow;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public String getInfo() {
            return info == null ? "" : info;
        }

        public String getLevel() {
            return level == null ? "" : level;
        }

        public String getDanbao() {
            return danbao == null ? "" : danbao;
        }

        public String getUser_follow() {
            return user_follow == null ? "" : user_follow;
        }

        /**
         * The only setter in this entry, so user_follow is the one field a caller can change after
         * parsing, for example to update a row in place.
         */
        public void setUser_follow(String user_follow) {
            this.user_follow = user_follow;
        }
    }
}
