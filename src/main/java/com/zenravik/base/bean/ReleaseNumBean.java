/*
 * Holds two string counts, num_dt and num_sc; each getter turns a null field into an empty string,
 * so callers never get null back from them.
 */
package com.zenravik.base.bean;

/**
 * 发布数量
 */
public class ReleaseNumBean {

    private String num_dt;
    private String num_sc;

    public String getNum_dt() {
        return num_dt == null ? "" : num_dt;
    }

    public void setNum_dt(String num_dt) {
        this.num_dt = num_dt;
    }

    public String getNum_sc() {
        return num_sc == null ? "" : num_sc;
    }

    public void setNum_sc(String num_sc) {
        this.num_sc = num_sc;
    }
}
