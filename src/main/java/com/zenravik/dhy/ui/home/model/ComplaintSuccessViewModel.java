package com.zenravik.dhy.ui.home.model;

import com.zenravik.base.base.BaseViewModel;

/**
 * 投诉成功页面的VM
 */
public class ComplaintSuccessViewModel extends BaseViewModel {

}
