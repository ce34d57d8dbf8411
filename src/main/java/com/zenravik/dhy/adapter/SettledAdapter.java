/*
 * Shows each settled-image option as an item_settled row with its name in tv and its local
 * drawable in iv.
 */
package com.zenravik.dhy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.bean.SettledBean;
import com.zenravik.dhy.R;

import java.util.List;

/**
 * 入驻形象adapter
 */
public class SettledAdapter extends BaseQuickAdapter<SettledBean, BaseViewHolder> {

    public SettledAdapter(List<SettledBean> data) {
        super(R.layout.item_settled, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SettledBean item) {
        holder.setText(R.id.tv, item.getName());
        // getResId must be a valid drawable resource id, because it is passed straight to
        // setImageResource.
        holder.setImageResource(R.id.iv, item.getResId());
    }
}
