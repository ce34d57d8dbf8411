/*
 * Binds merchant entries to item_search_merchant rows as a ranked list: a 1-based index, avatar,
 * nickname, info, guarantee badge and level icon. The index and its color both come from the
 * holder's layout position, so the rank reflects where a row currently sits in the list.
 */
package com.zenravik.dhy.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.bean.MerchantListBean;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;
import com.zenravik.dhy.utils.ImageUtils;

import java.util.List;

/**
 * 搜索商家
 */
public class SearchMerchantAdapter extends BaseQuickAdapter<MerchantListBean.UserListBean, BaseViewHolder> {

    public SearchMerchantAdapter(List<MerchantListBean.UserListBean> data) {
        super(R.layout.item_search_merchant, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MerchantListBean.UserListBean item) {
        GlideEngine.createGlideEngine().loadImageApp(
                getContext(),
                item.getAvatar(),
                holder.getView(R.id.avatarRiv)
        );

        // The rank is the layout position plus one, so position 0 shows "1" and position 9 shows
        // "10".
        holder.setText(R.id.nameTv, item.getNickname())
                .setText(R.id.infoTv, item.getInfo())
                .setText(R.id.indexTv, String.valueOf((holder.getLayoutPosition() + 1)));

        // Positions 0, 1 and 2, the top three ranks, get the teal index color and all others get
        // dark grey.
        if (holder.getLayoutPosition() == 0
                || holder.getLayoutPosition() == 1
                || holder.getLayoutPosition() == 2) {
            holder.setTextColor(R.id.indexTv, ContextCompat.getColor(getContext(), R.color.color_67cfc9));
        } else {
            holder.setTextColor(R.id.indexTv, ContextCompat.getColor(getContext(), R.color.color_333333));
        }

        // Empty or null info removes infoTv from the layout with GONE, so the row shrinks. The
        // else branch must make it visible again, because a recycled holder may have been
        // collapsed.
        if (TextUtils.isEmpty(item.getInfo())) {
            holder.setGone(R.id.infoTv, true);
        } else {
            holder.setVisible(R.id.infoTv, true);
        }

        if (TextUtils.equals(item.getDanbao(), "1")) {
            holder.setVisible(R.id.danbaoIv, true);
        } else {
            holder.setVisible(R.id.danbaoIv, false);
        }

        ImageUtils.showGrade(item.getLevel(), holder.getView(R.id.levelIv));


    }
}
