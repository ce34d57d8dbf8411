/*
 * Multi-type adapter for the dynamics feed: type 0 is a content card with badge, level icon,
 * cover, title, nickname, avatar and favorite icon, and type 1 is an ad card that shows only the
 * ad picture. The layout for each row comes from the item type the bean reports, and convert
 * branches on the holder's view type with the same numbers. The collect icon is registered for
 * child clicks so the host can toggle the favorite state.
 */
package com.zenravik.dhy.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;
import com.zenravik.dhy.utils.ImageUtils;

import java.util.List;

/**
 * Item资料Adapter
 */
public class MaterialAdapter extends BaseMultiItemQuickAdapter<HomeListBean.DynamicListBean, BaseViewHolder> {

    public MaterialAdapter(List<HomeListBean.DynamicListBean> data) {
        super(data);
        // These ids must match the item types the beans report; a type with no registered layout
        // has nothing to inflate.
        addItemType(0, R.layout.item_material);
        addItemType(1, R.layout.item_material_to);
        addChildClickViewIds(R.id.collectIv);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeListBean.DynamicListBean item) {
        if (holder.getItemViewType() == 0) {
            if (TextUtils.equals(item.getUser_danbao(), "1")) {
                holder.setVisible(R.id.danbaoIv, true);
            } else {
                holder.setVisible(R.id.danbaoIv, false);
            }
            ImageUtils.showGrade(item.getUser_level(), holder.getView(R.id.levelIv));
        
            RoundedImageView riv = holder.getView(R.id.riv); 
            // Even positions get a 230dp cover and odd ones 197dp, giving a staggered look; for
            // example, position 4 gets 230dp and position 5 gets 197dp. The height is reassigned
            // on every bind because holders are recycled across positions.
            if (holder.getLayoutPosition() % 2 == 0) {
                riv.getLayoutParams().height = SizeUtils.dp2px(230);
            } else {
                riv.getLayoutParams().height = SizeUtils.dp2px(197);
            }
            // Photos arrive as one pipe-separated string; the pipe is escaped because split takes
            // a regex, and only the first URL (for "a.jpg|b.jpg", "a.jpg") becomes the cover.
            String[] picUrl = item.getPhoto().split("\\|");
            if (picUrl != null && picUrl.length > 0) {
                GlideEngine.createGlideEngine().loadImageApp(getContext(), picUrl[0], riv);
            }

            holder.setText(R.id.contentTv, item.getTitle())
                    .setText(R.id.nameTv, item.getUser_nickname());
        
            GlideEngine.createGlideEngine().loadImageApp(
                    getContext(),
                    item.getUser_avatar(),
                    holder.getView(R.id.avatarRiv)
            );
        
            // An is_fav of "1" picks the filled favorite icon; every other value shows the plain
            // one.
            if (TextUtils.equals(item.getIs_fav(), "1")) {
                holder.setImageResource(R.id.collectIv, R.drawable.ic_collect_);
            } else {
                holder.setImageResource(R.id.collectIv, R.drawable.ic_collect);
            }

        } else if (holder.getItemViewType() == 1) {
            // Ad rows read their picture from the nested ad_info object, not from the photo field.
            RoundedImageView riv = holder.getView(R.id.riv); 
            GlideEngine.createGlideEngine().loadImageApp(
                    getContext(), 
                    item.getAd_info().getPic(),
                    riv
            );
        }

    }
}
