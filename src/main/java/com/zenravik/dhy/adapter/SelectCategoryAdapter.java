/*
 * Shows product categories with name and picture and marks one row, the one at the stored
 * position, with an indicator image. The host calls setPos to move the mark, and this rebinds
 * every row.
 */
package com.zenravik.dhy.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.bean.ProCateBean;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;

import java.util.List;

/**
 * 商品分类
 */
public class SelectCategoryAdapter extends BaseQuickAdapter<ProCateBean.CateBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is marked until setPos is called.
     */
    private int pos;

    /**
     * notifyDataSetChanged rebinds all rows, which hides the old marker as well as showing the new
     * one.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    public SelectCategoryAdapter(List<ProCateBean.CateBean> data) {
        super(R.layout.item_select_category, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProCateBean.CateBean item) {
        holder.setText(R.id.typeTv, item.getName());
        GlideEngine.createGlideEngine().loadImageApp(
                getContext(),
                item.getPic(),
                holder.getView(R.id.riv)
        );
        // The mark is compared with the layout position, so inserting or removing rows moves the
        // mark to whatever item now sits at that position.
        if (pos == holder.getLayoutPosition()) {
            holder.getView(R.id.image).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.image).setVisibility(View.GONE);
        }
    }
}
