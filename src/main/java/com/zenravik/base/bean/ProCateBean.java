/*
 * Holds product categories. Each CateBean has a name and a picture, can be parsed from a response
 * or built with the constructor, and returns empty strings in place of null.
 */
package com.zenravik.base.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类
 */
public class ProCateBean {

    private List<CateBean> cate;

    public List<CateBean> getCate() {
        return cate == null ? new ArrayList<>() : cate;
    }

    public static class CateBean {
        private String name;
        private String pic;

        public CateBean(String name, String pic) {
            this.name = name;
            this.pic = pic;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPic() {
            return pic == null ? "" : pic;
        }
    }
}
