/*
 * Holds a page of posts from a list response. Each entry also implements MultiItemEntity, so a
 * multi-type list adapter can choose a layout from getItemType. Besides the response fields, each
 * entry has three fields set on the client through setters: itemType, an optional ad_info taken
 * from the banner data, and a select flag. is_fav also has a setter, so a favourite change can be
 * written into the entry without reloading.
 */
package com.zenravik.base.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态/素材列表
 */
public class HomeListBean {

    private List<DynamicListBean> dynamic_list;

    public List<DynamicListBean> getDynamic_list() {
        return dynamic_list == null ? new ArrayList<>() : dynamic_list;
    }

    public static class DynamicListBean implements MultiItemEntity {
        private String id;
        private String user_id;
        private String title;
        private String photo;
        private String is_fav;
        private String tuihuan;
        private String refresh_time;
        private String add_time;
        private String user_nickname;
        private String user_avatar;
        private String user_level;
        private String user_danbao;
        /**
         * Stays null unless setAd_info attaches a banner entry. getAd_info returns it with no null
         * fallback.
         */
        private BannerBean.AdListBean ad_info;
        /**
         * Stays 0 until setItemType is called, so every entry shares one view type unless the
         * caller assigns others.
         */
        private int itemType;
        /**
         * Selection state held only on the client; it starts as false.
         */
        private boolean select;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getUser_id() {
            return user_id == null ? "" : user_id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getPhoto() {
            return photo == null ? "" : photo;
        }

        public String getIs_fav() {
            return is_fav == null ? "" : is_fav;
        }

        public void setIs_fav(String is_fav) {
            this.is_fav = is_fav;
        }

        public String getTuihuan() {
            return tuihuan == null ? "" : tuihuan;
        }

        public String getRefresh_time() {
            return refresh_time == null ? "" : refresh_time;
        }

        public String getAdd_time() {
            return add_time == null ? "" : add_time;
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

        public BannerBean.AdListBean getAd_info() {
            return ad_info;
        }

        public void setAd_info(BannerBean.AdListBean ad_info) {
            this.ad_info = ad_info;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
