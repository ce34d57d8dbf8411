/*
 * Renders a grid of picked images in which an entry with an empty path acts as the add tile, and
 * any other entry shows its image with a cancel button. Tile size comes from the screen width so
 * three tiles fit per row. Both the cancel button and the add tile are registered for child
 * clicks, so the host removes or adds images and then refreshes the list.
 */
package com.zenravik.dhy.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.bean.ImageBean;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;

import java.util.List;

/**
 * 完善用户信息 Adapter
 */
public class PerfectUserInfoAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    /**
     * Computed once when the adapter is created: screen width minus four 7dp gaps, divided by
     * three with integer truncation. The dp2px(0) term adds nothing. For example, a 1080px screen
     * at density 3 gives 7dp = 21px, so (1080 - 84) / 3 = 332px.
     */
    private int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(7) * 4 - SizeUtils.dp2px(0) * 2) / 3;

    public PerfectUserInfoAdapter(List<ImageBean> data) {
        super(R.layout.item_perfect_user_info, data);
        addChildClickViewIds(R.id.public_image_view_cancel, R.id.addFl);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageBean item) {
        // The image and the add tile get the same square size with a 7dp right margin and a 10dp
        // bottom margin, so both kinds of cell line up in the grid.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                width,
                width
        );
        params.setMargins(
                0,
                0,
                SizeUtils.dp2px(7),
                SizeUtils.dp2px(10)
        );
        holder.getView(R.id.public_image_view).setLayoutParams(params);
        holder.getView(R.id.addFl).setLayoutParams(params);
        // A null or empty path marks the add tile: it is shown, and the image and cancel button
        // are hidden.
        if (TextUtils.isEmpty(item.getPath())) {
            holder.getView(R.id.addFl).setVisibility(View.VISIBLE);
            holder.getView(R.id.public_image_view).setVisibility(View.GONE);
            holder.getView(R.id.public_image_view_cancel).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.addFl).setVisibility(View.GONE);
            holder.getView(R.id.public_image_view).setVisibility(View.VISIBLE);
            ((ImageView) holder.getView(R.id.public_image_view)).setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.getView(R.id.public_image_view_cancel).setVisibility(View.VISIBLE);
            // Clearing the drawable first stops a recycled holder from briefly showing the
            // previous picture while Glide loads the new one.
            holder.setImageResource(R.id.public_image_view, 0);
            GlideEngine.createGlideEngine().loadImageApp(
                    getContext(),
                    item.getPath(),
                    holder.getView(R.id.public_image_view)
            );
        }
    }
}
