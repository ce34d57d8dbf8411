/*
 * Lists plain strings, one per row, each shown in the title text view of the complaint item
 * layout; no child click targets are registered.
 */
package com.zenravik.dhy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.dhy.R;

import java.util.List;

public class ComplaintAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ComplaintAdapter(List<String> data) {
        super(R.layout.item_complaint,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.titleTv,item);
    }
}
