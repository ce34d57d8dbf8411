package com.zenravik.dhy.ui.min.model;

import com.zenravik.base.base.BaseViewModel;

/**
 * 必读文章页面的VM
 */
public class MustReadViewModel extends BaseViewModel {

}
