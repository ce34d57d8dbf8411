package com.zenravik.base.bean;

/**
 * 选择分类
 */
public class SelectCategoryBean {

}
