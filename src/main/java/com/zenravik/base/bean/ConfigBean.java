/*
 * Maps the system configuration response, where each setting is a nested object holding a single
 * val string. The outer getters return that nested object itself, which is null when the response
 * omits the key. ValBean.getVal returns an empty string for a missing val. A caller therefore
 * null-checks the outer object before calling getVal.
 */
package com.zenravik.base.bean;

/**
 * 系统配置，每项为 {val}
 */
public class ConfigBean {

    private ValBean report_type;
    private ValBean default_help;
    private ValBean hot_search;
    private ValBean dynamic_help;
    private ValBean dynamic_num;
    private ValBean homepage;
    private ValBean default_search_cd;
    private ValBean kefu_weixin;
    private ValBean sucai_help;
    private ValBean shenhe_az;
    private ValBean view_homepage;
    private ValBean view_lianxi;
    private ValBean view_fenxiang;
    private ValBean join_button;
    private ValBean fenxiang_path_sc;
    private ValBean fenxiang_path_dt;
    private ValBean fenxiang_path_user;
    private ValBean yyb_ewm;
    private ValBean yyb_url;
    private ValBean xcx_id;
    private ValBean xcx_url;
    private ValBean xcx_fx_home_txt;

    /**
     * Every getter here returns its ValBean unchanged. For example, getHot_search().getVal()
     * throws a NullPointerException if hot_search was absent from the response.
     */
    public ValBean getReport_type() {
        return report_type;
    }

    public ValBean getDefault_help() {
        return default_help;
    }

    public ValBean getHot_search() {
        return hot_search;
    }

    public ValBean getDynamic_help() {
        return dynamic_help;
    }

    public ValBean getDynamic_num() {
        return dynamic_num;
    }

    public ValBean getHomepage() {
        return homepage;
    }

    public ValBean getDefault_search_cd() {
        return default_search_cd;
    }

    public ValBean getKefu_weixin() {
        return kefu_weixin;
    }

    public ValBean getSucai_help() {
        return sucai_help;
    }

    public ValBean getShenhe_az() {
        return shenhe_az;
    }

    public ValBean getView_homepage() {
        return view_homepage;
    }

    public ValBean getView_lianxi() {
        return view_lianxi;
    }

    public ValBean getView_fenxiang() {
        return view_fenxiang;
    }

    public ValBean getJoin_button() {
        return join_button;
    }

    public ValBean getFenxiang_path_sc() {
        return fenxiang_path_sc;
    }

    public ValBean getFenxiang_path_dt() {
        return fenxiang_path_dt;
    }

    public ValBean getFenxiang_path_user() {
        return fenxiang_path_user;
    }

    public ValBean getYyb_ewm() {
        return yyb_ewm;
    }

    public ValBean getYyb_url() {
        return yyb_url;
    }

    public ValBean getXcx_id() {
        return xcx_id;
    }

    public ValBean getXcx_url() {
        return xcx_url;
    }

    public ValBean getXcx_fx_home_txt() {
        return xcx_fx_home_txt;
    }

    /**
     * A one-field wrapper per config entry. Values are always text, so a caller that needs a
     * number or a flag parses it.
     */
    public static class ValBean {
        private String val;

        public String getVal() {
            return val == null ? "" : val;
        }
    }
}
