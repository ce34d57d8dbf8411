/*
 * Binds merchant entries to item_merchan_news rows with nickname, info text, avatar, guarantee
 * badge and level mark, plus a follow button whose look depends on user_follow. The focusLl
 * container is registered for child clicks, so the host handles follow taps and can then update
 * the item and refresh the row.
 */
package com.zenravik.dhy.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.bean.MerchantListBean;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;
import com.zenravik.dhy.utils.ImageUtils;

import java.util.List;

/**
 * 商家动态Adapter
 */
public class MerchantNewsAdapter extends BaseQuickAdapter<MerchantListBean.UserListBean, BaseViewHolder> {

    public MerchantNewsAdapter(List<MerchantListBean.UserListBean> data) {
        super(R.layout.item_merchan_news, data);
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
        // A user_follow of "1" gives the followed look: grey background, the followed label, grey
        // text and no plus icon. Otherwise the teal look shows the on-focus label and the icon.
        // Each branch sets all four properties, so recycled rows never mix states.
        if (TextUtils.equals(item.getUser_follow(), "1")) {
            holder.getView(R.id.focusLl).setBackgroundResource(R.drawable.shape_f6f6f6_999999_12);
            holder.setText(R.id.focusTv, StringUtils.getString(R.string.followed));
            holder.setTextColor(R.id.focusTv, ContextCompat.getColor(getContext(), R.color.color_999999));
            holder.getView(R.id.focusIv).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.focusLl).setBackgroundResource(R.drawable.shape_67cfc9_ecf9f9_12);
            holder.setText(R.id.focusTv, StringUtils.getString(R.string.on_focus));
            holder.setTextColor(R.id.focusTv, ContextCompat.getColor(getContext(), R.color.color_67cfc9));
            holder.getView(R.id.focusIv).setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(item.getDanbao(), "1")) {
            holder.setVisible(R.id.danbaoIv, true);
        } else {
            holder.setVisible(R.id.danbaoIv, false);
        }
        // The level is drawn into markIv here, not into a levelIv as in the other merchant rows.
        ImageUtils.showGrade(item.getLevel(), holder.getView(R.id.markIv));
    }
}
