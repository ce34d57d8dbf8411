/*
 * Binds a list of image URLs into square image cells sized by how many images the list holds, and
 * can overlay a "+N" count on the third cell. Each convert call recomputes the cell width from the
 * current data size, applies it as the image view's layout size, then loads the URL at that size
 * with an error drawable.
 */
package com.zenravik.dhy.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;

/**
 * Describe：图片展示
 */
public class TrendPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Count shown as "+N" on the cell at layout position 2; zero or less hides the label.
     */
    int moreCount;
    private int mWidth;

    public TrendPhotoAdapter(int moreCount) {
        super(R.layout.item_perfect_userinfo);
        this.moreCount = moreCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        if (helper.getLayoutPosition() == 2 && moreCount > 0) {
            helper.getView(R.id.item_detail_tv).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_detail_tv, "+" + moreCount);
        } else {
            helper.getView(R.id.item_detail_tv).setVisibility(View.GONE);
        }
        if (getData().size() <= 1) {
            // Integer division runs first, so a 1080 px screen gives 1080 / 3 * 2 = 720 px.
            mWidth = ScreenUtils.getScreenWidth() / 3 * 2;

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mWidth, mWidth);
            params.setMargins(0, 0, SizeUtils.dp2px(7), SizeUtils.dp2px(7));
            helper.getView(R.id.public_image_view).setLayoutParams(params);

        } else if (getData().size() == 2) {
            mWidth = ScreenUtils.getScreenWidth() / 2;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mWidth, mWidth);
            params.setMargins(0, 0, SizeUtils.dp2px(7), SizeUtils.dp2px(7));
            helper.getView(R.id.public_image_view).setLayoutParams(params);
        } else {
            // Three-column width: on a 1080 px screen where 7 dp is 21 px, (1080 - 63 - 0) / 3 =
            // 339 px per cell.
            mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(7) * 3 - SizeUtils.dp2px(0) * 2) / 3;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mWidth, mWidth);
            params.setMargins(0, 0, SizeUtils.dp2px(7), SizeUtils.dp2px(7));
            helper.getView(R.id.public_image_view).setLayoutParams(params);
        }

        // Clears the previous image so a recycled cell does not show another item's picture while
        // loading.
        helper.setImageResource(R.id.public_image_view, 0);
        GlideEngine.createGlideEngine().loadImageApp(getContext(),
                helper.getView(R.id.public_image_view), item, mWidth, mWidth, R.drawable.icon_trend_error);
    }
}
