/*
 * Shows each search-history string in an item_search_history row and registers contentTv for child
 * clicks so the host can rerun a tapped search.
 */
package com.zenravik.dhy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.dhy.R;

import java.util.List;

/**
 * 搜索历史adapter
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter(List<String> data) {
        super(R.layout.item_search_history, data);
        addChildClickViewIds(R.id.contentTv);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.contentTv, item);
    }
}
