/*
 * Binds merchant entries to item_more_merchants_list rows: nickname, info, avatar, guarantee
 * badge, level icon and a follow button. The focusLl container is registered for child clicks so
 * the host can handle follow taps.
 */
package com.zenravik.dhy.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.bean.MerchantListBean;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;
import com.zenravik.dhy.utils.ImageUtils;

import java.util.List;

/**
 * 更多商家列表Adapter
 */
public class MoreMerchantsListAdapter extends BaseQuickAdapter<MerchantListBean.UserListBean, BaseViewHolder> {

    public MoreMerchantsListAdapter(List<MerchantListBean.UserListBean> data) {
        super(R.layout.item_more_merchants_list, data);
        addChildClickViewIds(R.id.focusLl);
    }

    @Override
    protected void convert(BaseViewHolder holder, MerchantListBean.UserListBean item) {
        holder.setText(R.id.nameTv, item.getNickname())
                .setText(R.id.contentTv, item.getInfo());
        GlideEngine.createGlideEngine().loadImageApp(
                getContext(), 
                item.getAvatar(), 
                holder.getView(R.id.avatarRiv)
        );
        if (TextUtils.equals(item.getDanbao(), "1")) {
            holder.setVisible(R.id.danbaoIv, true);
        } else {
            holder.setVisible(R.id.danbaoIv, false);
        }
        // The followed state ("1") shows a fixed label on a dark background, and any other value
        // shows the follow label on teal. These labels are literals here, while
        // MerchantNewsAdapter reads its labels from string resources.
        if (TextUtils.equals(item.getUser_follow(), "1")) {
            holder.setText(R.id.focusTv, "已关注");
            holder.setBackgroundResource(R.id.focusLl, R.drawable.shape_333333_12);
        } else {
            holder.setText(R.id.focusTv, "+关注");
            holder.setBackgroundResource(R.id.focusLl, R.drawable.shape_67cfc9_12);
        }
        ImageUtils.showGrade(item.getLevel(), holder.getView(R.id.levelIv));
    }
}
