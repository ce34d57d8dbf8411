/*
 * Binds merchant user entries to item_merchant rows: avatar through GlideEngine, nickname, a
 * guarantee badge and a level icon drawn by ImageUtils.showGrade from the merchant's level. No
 * child click ids are registered, so only whole-row taps reach the host.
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
 * 商家列表Adapter
 */
public class MerchantListAdapter extends BaseQuickAdapter<MerchantListBean.UserListBean, BaseViewHolder> {

    public MerchantListAdapter(List<MerchantListBean.UserListBean> data) {
        super(R.layout.item_merchant, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MerchantListBean.UserListBean item) {
        GlideEngine.createGlideEngine().loadImageApp(
                getContext(), 
                item.getAvatar(), 
                holder.getView(R.id.avatarIv)
        );
        // The badge shows only when danbao is exactly "1"; hiding it with setVisible(false) keeps
        // its layout space, so the name does not shift between rows.
        if (TextUtils.equals(item.getDanbao(), "1")) {
            holder.setVisible(R.id.danbaoIv, true);
        } else {
            holder.setVisible(R.id.danbaoIv, false);
        }
        holder.setText(R.id.nameTv, item.getNickname());
        ImageUtils.showGrade(item.getLevel(), holder.getView(R.id.levelIv));
    }
}
