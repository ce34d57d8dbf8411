/*
 * Binds customer-service entries to item_inquiry rows, showing the real name, loading the avatar
 * through GlideEngine, and styling the row as online or offline. The imLl container is registered
 * for child clicks, so the host receives taps on it through the adapter's child-click listener,
 * separately from whole-row clicks.
 */
package com.zenravik.dhy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.bean.CustomerServiceBean;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;

import java.util.List;

/**
 * 线索Adapter
 */
public class InquiryAdapter extends BaseQuickAdapter<CustomerServiceBean.ListBean, BaseViewHolder> {

    public InquiryAdapter(List<CustomerServiceBean.ListBean> data) {
        super(R.layout.item_inquiry, data);
        addChildClickViewIds(R.id.imLl);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerServiceBean.ListBean item) {
        holder.setText(R.id.nameTv, item.getReal_name());
        GlideEngine.createGlideEngine().loadImageApp(
                getContext(),
                item.getAvatar(),
                holder.getView(R.id.avatarRiv)
        );

        TextView statusTv = holder.getView(R.id.statusTv);
        LinearLayout imLl = holder.getView(R.id.imLl);
        ImageView imIv = holder.getView(R.id.imIv);
        TextView imTv = holder.getView(R.id.imTv);

        // Only the exact string "1" counts as online; any other value, including null, falls into
        // the offline branch without throwing. Both branches set all five properties, so a
        // recycled holder never keeps the previous item's colors.
        if (TextUtils.equals(item.getOnline(), "1")) {
            statusTv.setText("在线");
            statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_67cfc9));
            imLl.setBackgroundResource(R.drawable.shape_ecf9f9_67cfc9_12);
            imIv.setImageResource(R.drawable.ic_wx_status_);
            imTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_67cfc9));
        } else {
            statusTv.setText("离线");
            statusTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            imLl.setBackgroundResource(R.drawable.shape_dfdfdf_999999_12);
            imIv.setImageResource(R.drawable.ic_wx_status);
            imTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        }
    }
}
