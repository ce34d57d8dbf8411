/*
 * Shows a list of image URLs as zoomable pages. Each bind clears the row's root layout, adds a new
 * full-size PhotoView and loads the URL into it through Glide. Taps go to an optional listener
 * along with the row's current position and that view.
 */
package com.zenravik.dhy.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.photoview.PhotoView;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnItemImageClick mImageClick;

    public ImageAdapter(List<String> data) {
        super(R.layout.item_image_preview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout rlRoot=helper.getView(R.id.rl_root);
        // Removing old children first keeps a recycled row from stacking a second PhotoView over
        // the previous one.
        rlRoot.removeAllViews();
        PhotoView photoView=new PhotoView(rlRoot.getContext());
        photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rlRoot.addView(photoView);
        photoView.setOnClickListener(v -> {
            // The position is read at tap time, so it reflects the row's current place. With no
            // listener set, the tap is ignored.
            if (mImageClick != null) mImageClick.onImageClick(helper.getLayoutPosition(), photoView);
        });

        GlideEngine.createGlideEngine().loadImageApp(getContext(),item,photoView);
    }

    public void setOnItemImageClick(OnItemImageClick listener){
        mImageClick=listener;
    }

    public interface OnItemImageClick{
        void onImageClick(int position, ImageView iv);
    }
}
