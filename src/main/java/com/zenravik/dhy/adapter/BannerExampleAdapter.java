/*
 * Supplies the pages of a banner carousel, one full-size image per ad entry. onCreateHolder builds
 * a bare ImageView in code instead of inflating a layout. onBindView then loads the entry's
 * picture into that view through the shared Glide engine. The holder only keeps a typed reference
 * to the view.
 */
package com.zenravik.dhy.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenravik.base.bean.BannerBean;
import com.zenravik.base.utils.GlideEngine;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerExampleAdapter extends BannerAdapter<BannerBean.AdListBean, BannerExampleAdapter.BannerViewHolder> {

    public BannerExampleAdapter(List<BannerBean.AdListBean> mDatas) {
        super(mDatas);
    }

    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Match-parent on both axes makes each page fill the banner, and CENTER_CROP scales the
        // picture to cover it, cropping any overflow instead of leaving bars.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean.AdListBean data, int position, int size) {
        // Only the picture is used; position and size are ignored, so pages differ only by their
        // image.
        GlideEngine.createGlideEngine().loadImageApp(holder.imageView.getContext(), data.getPic(),holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
