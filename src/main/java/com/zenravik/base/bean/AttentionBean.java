/*
 * Holds the followed-user list from a response. Getters return an empty list or an empty string in
 * place of null, so callers need not null-check them.
 */
package com.zenravik.base.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注
 */
public class AttentionBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public static class ListBean {
        private String to_uid;
        private UserInfoBean user_info;

        public String getTo_uid() {
            return to_uid == null ? "" : to_uid;
        }

        public UserInfoBean getUser_info() {
            // user_info is returned as is, so it is null when the response omits it.
            return user_info;
        }

        public static class UserInfoBean {
            private String nickname;
            private String info;
            private String avatar;
            private String danbao;
            private String level;

            public String getNickname() {
                return nickname == null ? "" : nickname;
            }

            public String getInfo() {
                return info == null ? "" : info;
            }

            public String getAvatar() {
                return avatar == null ? "" : avatar;
            }

            public String getDanbao() {
                return danbao == null ? "" : danbao;
            }

            public String getLevel() {
                return level == null ? "" : level;
            }
        }
    }
}
