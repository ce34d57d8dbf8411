package com.zenravik.dhy.ui.home.model;

import com.zenravik.base.base.BaseViewModel;

/**
 * 投诉类型选择页面的VM
 */
public class ComplaintViewModel extends BaseViewModel {

}
