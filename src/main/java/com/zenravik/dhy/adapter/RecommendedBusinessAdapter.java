/*
 * Binds recommended-merchant entries to item_recommended_business rows by loading the avatar
 * through GlideEngine and showing the nickname. Nothing is registered for child clicks, so only
 * whole-row taps reach the host.
 */
package com.zenravik.dhy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.bean.MerchantListBean;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;

import java.util.List;

/**
 * 为你推荐商家Adapter
 */
public class RecommendedBusinessAdapter extends BaseQuickAdapter<MerchantListBean.UserListBean, BaseViewHolder> {

    public RecommendedBusinessAdapter(List<MerchantListBean.UserListBean> data) {
        super(R.layout.item_recommended_business, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MerchantListBean.UserListBean item) {
        GlideEngine.createGlideEngine().loadImageApp(
                getContext(),
                item.getAvatar(),
                holder.getView(R.id.avatarRiv)
        );
        holder.setText(R.id.nameTv, item.getNickname());
    }
}
