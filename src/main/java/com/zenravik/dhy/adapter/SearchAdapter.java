/*
 * Binds merchant search results to item_search rows with avatar, nickname, info, follow button,
 * guarantee badge and level icon. The focusTv label itself, rather than a container, is registered
 * for child clicks, so follow taps land on that view's id.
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
 * 搜索结果 Adapter
 */
public class SearchAdapter extends BaseQuickAdapter<MerchantListBean.UserListBean, BaseViewHolder> {

    public SearchAdapter(List<MerchantListBean.UserListBean> data) {
        super(R.layout.item_search, data);
        addChildClickViewIds(R.id.focusTv);
    }

    @Override
    protected void convert(BaseViewHolder holder, MerchantListBean.UserListBean item) {
        GlideEngine.createGlideEngine().loadImageApp(
                getContext(),
                item.getAvatar(),
                holder.getView(R.id.acatarRiv)
        );
        holder.setText(R.id.nameTv, item.getNickname())
                .setText(R.id.titleTv, item.getInfo());
        // The follow label and its background are both set on focusTv: the dark shape with the
        // followed text when user_follow is "1", and the teal shape with the follow text
        // otherwise.
        if (TextUtils.equals(item.getUser_follow(), "1")) {
            holder.setText(R.id.focusTv, "已关注");
            holder.setBackgroundResource(R.id.focusTv, R.drawable.shape_333333_12);
        } else {
            holder.setText(R.id.focusTv, "+关注");
            holder.setBackgroundResource(R.id.focusTv, R.drawable.shape_67cfc9_12);
        }

        if (TextUtils.equals(item.getDanbao(), "1")) {
            holder.setVisible(R.id.danbaoIv, true);
        } else {
            holder.setVisible(R.id.danbaoIv, false);
        }

        ImageUtils.showGrade(item.getLevel(), holder.getView(R.id.levelIv));

    }
}
