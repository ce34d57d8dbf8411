/*
 * Holds a picked image's path and a type tag. getPath returns an empty string when the path is
 * null.
 */
package com.zenravik.base.bean;

/**
 * 发布时选择的图片，type "1" 为图片，"2" 为添加按钮
 */
public class ImageBean {

    private String path;
    private String type;

    public ImageBean(String path, String type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path == null ? "" : path;
    }
}
