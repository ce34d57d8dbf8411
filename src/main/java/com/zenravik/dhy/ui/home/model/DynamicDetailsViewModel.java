package com.zenravik.dhy.ui.home.model;

import com.zenravik.dhy.ui.material.model.MaterialDetailsViewModel;

/**
 * 动态详情页面的VM，详情/收藏/关注/下载与素材详情相同
 */
public class DynamicDetailsViewModel extends MaterialDetailsViewModel {

}
