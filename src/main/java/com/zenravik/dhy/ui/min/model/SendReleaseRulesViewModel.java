package com.zenravik.dhy.ui.min.model;

import com.zenravik.base.base.BaseViewModel;

/**
 * 发布规则页面的VM
 */
public class SendReleaseRulesViewModel extends BaseViewModel {

}
