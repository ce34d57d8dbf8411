/*
 * Binds latest-merchant entries to item_latest_merchant rows by loading the picture into riv
 * through GlideEngine and filling the title and content text. No child views are registered for
 * clicks, so the host can only react to whole-row taps.
 */
package com.zenravik.dhy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.bean.LatestMerchantBean;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;

import java.util.List;

/**
 * 最新商家Adapter
 */
public class LatestMerchantAdapter extends BaseQuickAdapter<LatestMerchantBean.ListBean, BaseViewHolder> {

    public LatestMerchantAdapter(List<LatestMerchantBean.ListBean> data) {
        super(R.layout.item_latest_merchant, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LatestMerchantBean.ListBean item) {
        GlideEngine.createGlideEngine().loadImageApp(
                getContext(),
                item.getPic(),
                holder.getView(R.id.riv)
        );
        // setText returns the holder, which lets the two text bindings be chained.
        holder.setText(R.id.titleTv, item.getTitle())
                .setText(R.id.contentTv, item.getContent());
    }
}
