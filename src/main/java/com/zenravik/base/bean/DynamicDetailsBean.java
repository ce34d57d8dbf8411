/*
 * Holds one post's detail response: the nested dynamic_info with the author's profile, contact
 * fields and post content, plus the dynamic_fav and user_follow strings. String getters fall back
 * to empty strings, so getDynamic_info is the only getter that can return null.
 */
package com.zenravik.base.bean;

/**
 * 动态/素材详情
 */
public class DynamicDetailsBean {

    private DynamicInfoBean dynamic_info;
    private String dynamic_fav;
    private String user_follow;

    /**
     * Returned as is and null when the response lacks dynamic_info, so callers check it before
     * reading the author or content.
     */
    public DynamicInfoBean getDynamic_info() {
        return dynamic_info;
    }

    /**
     * Kept as the raw string from the response, and comparing it to a value is left to callers. A
     * missing field reads as an empty string, which matches no non-empty value.
     */
    public String getDynamic_fav() {
        return dynamic_fav == null ? "" : dynamic_fav;
    }

    public String getUser_follow() {
        return user_follow == null ? "" : user_follow;
    }

    public static class DynamicInfoBean {
        private String user_id;
        private String user_avatar;
        private String user_nickname;
        private String user_level;
        private String user_danbao;
        private String user_wx;
        private String user_phone;
        private String user_qq;
        private String title;
        private String photo;
        private String refresh_time;
        private String tuihuan;

        public String getUser_id() {
            return user_id == null ? "" : user_id;
        }

        public String getUser_avatar() {
            return user_avatar == null ? "" : user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname == null ? "" : user_nickname;
        }

        public String getUser_level() {
            return user_level == null ? "" : user_level;
        }

        public String getUser_danbao() {
            return user_danbao == null ? "" : user_danbao;
        }

        public String getUser_wx() {
            return user_wx == null ? "" : user_wx;
        }

        public String getUser_phone() {
            return user_phone == null ? "" : user_phone;
        }

        public String getUser_qq() {
            return user_qq == null ? "" : user_qq;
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
    }
}
