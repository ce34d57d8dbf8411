package com.zenravik.base.bean;

/**
 * 搜索商家
 */
public class SearchMerchantBean {

}
