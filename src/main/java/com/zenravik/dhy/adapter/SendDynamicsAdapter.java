/*
 * Lists the user's published dynamics with cover image, title, formatted time and either a delete
 * button or a selection checkbox. The isShow flag chooses between these two modes, and setShow
 * switches modes and rebinds every row. Each item's select flag drives the checkbox's selected
 * state, while deleteTv and selectIv are child-click targets that the host handles.
 */
package com.zenravik.dhy.adapter;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;

import java.util.List;

/**
 * 发布的动态adapter
 */
public class SendDynamicsAdapter extends BaseQuickAdapter<HomeListBean.DynamicListBean, BaseViewHolder> {

    /**
     * true puts the list in multi-select mode with checkboxes; false shows a per-row delete
     * button.
     */
    private boolean isShow = false;

    public SendDynamicsAdapter(List<HomeListBean.DynamicListBean> data, boolean isShow) {
        super(R.layout.item_send_dynamics, data);
        this.isShow = isShow;
        addChildClickViewIds(R.id.deleteTv, R.id.selectIv);
    }

    public void setShow(boolean show) {
        isShow = show;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeListBean.DynamicListBean item) {
        // Only the first entry of the pipe-separated photo string is used as the cover image.
        String[] picUrl = item.getPhoto().split("\\|");
        if (picUrl != null && picUrl.length > 0) {
            GlideEngine.createGlideEngine().loadImageApp(
                    getContext(),
                    picUrl[0],
                    holder.getView(R.id.acatarRiv)
            );
        }

        // 10 位秒级时间戳补成毫秒，否则按毫秒处理
        long mills = 0;
        // A 10-digit value gets three zeros appended, which multiplies it by 1000. Long.parseLong
        // throws NumberFormatException if add_time is not numeric.
        if (item.getAdd_time().length() == 10) {
            mills = Long.parseLong(item.getAdd_time() + "000");
        } else {
            mills = Long.parseLong(item.getAdd_time());
        }
        // millis2String formats with the device's default locale and time zone, using a pattern
        // with Chinese year, month, day, hour and minute markers.
        String time = TimeUtils.millis2String(mills, "yyyy年MM月dd日 HH点mm分");

        holder.setText(R.id.contentTv, item.getTitle())
                .setText(R.id.timeTv, time);

        // The two modes are exclusive: exactly one of selectIv and deleteTv is visible in any row.
        if (isShow) {
            holder.getView(R.id.selectIv).setVisibility(View.VISIBLE);
            holder.getView(R.id.deleteTv).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.selectIv).setVisibility(View.GONE);
            holder.getView(R.id.deleteTv).setVisibility(View.VISIBLE);
        }

        // Setting the selected state in both branches keeps a recycled row from showing a stale
        // check.
        if (item.isSelect()) {
            holder.getView(R.id.selectIv).setSelected(true);
        } else {
            holder.getView(R.id.selectIv).setSelected(false);
        }
    }
}
