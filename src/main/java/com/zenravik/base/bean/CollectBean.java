/*
 * Holds the collected-items list from a response. Each entry carries did and a nested dynamic_info
 * object whose string getters return empty strings for missing values. getList returns a new empty
 * list when the field is absent, so adding to that result stores nothing in the bean.
 */
package com.zenravik.base.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class CollectBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public static class ListBean {
        private String did;
        private DynamicInfoBean dynamic_info;

        public String getDid() {
            return did == null ? "" : did;
        }

        public DynamicInfoBean getDynamic_info() {
            // Returned as is and null when the response omits it, so check it before reading its
            // fields.
            return dynamic_info;
        }

        public static class DynamicInfoBean {
            /**
             * Every field, including refresh_time and user_level, is kept as the string the
             * response holds. Callers parse it if they need a number or a time.
             */
            private String id;
            private String title;
            private String photo;
            private String refresh_time;
            private String tuihuan;
            private String user_nickname;
            private String user_avatar;
            private String user_level;
            private String user_danbao;

            public String getId() {
                return id == null ? "" : id;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getPhoto() {
                return photo == null ? "" : photo;
            }

            public String getRefresh_time() {
                return refresh_time == null ? "" : refresh_time;
            }

            public String getTuihuan() {
                return tuihuan == null ? "" : tuihuan;
            }

            public String getUser_nickname() {
                return user_nickname == null ? "" : user_nickname;
            }

            public String getUser_avatar() {
                return user_avatar == null ? "" : user_avatar;
            }

            public String getUser_level() {
                return user_level == null ? "" : user_level;
            }

            public String getUser_danbao() {
                return user_danbao == null ? "" : user_danbao;
            }
        }
    }
}
