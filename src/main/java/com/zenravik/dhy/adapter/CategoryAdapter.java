/*
 * Shows each category as a single text row with its name, and reports taps on that name as child
 * clicks so the host can react to the chosen category.
 */
package com.zenravik.dhy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.bean.ProCateBean;
import com.zenravik.dhy.R;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<ProCateBean.CateBean, BaseViewHolder> {
    public CategoryAdapter(List<ProCateBean.CateBean> data) {
        super(R.layout.item_category,data);
        addChildClickViewIds(R.id.nameTv);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProCateBean.CateBean item) {
        helper.setText(R.id.nameTv,item.getName());
    }
}
