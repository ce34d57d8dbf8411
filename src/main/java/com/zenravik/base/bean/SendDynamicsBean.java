package com.zenravik.base.bean;

/**
 * 发布动态
 */
public class SendDynamicsBean {

}
