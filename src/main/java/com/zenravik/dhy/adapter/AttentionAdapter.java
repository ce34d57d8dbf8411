/*
 * Binds each followed-user entry to a merchant list row. It reads the entry's nested user info for
 * the nickname, info text, avatar, danbao badge and level icon. The follow button is always
 * rendered with a fixed label and background. Taps on the follow area reach the host through the
 * adapter's child click listener.
 */
package com.zenravik.dhy.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.bean.AttentionBean;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;
import com.zenravik.dhy.utils.ImageUtils;

import java.util.List;

public class AttentionAdapter extends BaseQuickAdapter<AttentionBean.ListBean, BaseViewHolder> {
    public AttentionAdapter(List<AttentionBean.ListBean> data) {
        super(R.layout.item_more_merchants_list,data);
        // Registering focusLl lets the host receive its taps through the adapter's child click
        // listener; without it, the follow area's clicks are not dispatched.
        addChildClickViewIds(R.id.focusLl);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionBean.ListBean item) {
        AttentionBean.ListBean.UserInfoBean user_info = item.getUser_info();
        helper.setText(R.id.nameTv,user_info.getNickname())
                .setText(R.id.contentTv,user_info.getInfo());
        GlideEngine.createGlideEngine().
                loadImageApp(getContext(),user_info.getAvatar(),helper.getView(R.id.avatarRiv));
        // The badge shows only when danbao is exactly the string "1", and null or any other value
        // hides it. The else branch is needed because a recycled row may still show the previous
        // item's badge.
        if (TextUtils.equals(user_info.getDanbao(),"1")){
            helper.setVisible(R.id.danbaoIv,true);
        }else {
            helper.setVisible(R.id.danbaoIv,false);
        }
        ImageUtils.showGrade(user_info.getLevel(),helper.getView(R.id.levelIv));
        // Every row gets the same label and background, set unconditionally rather than from item
        // data.
        helper.setText(R.id.focusTv,"已关注");
        helper.setBackgroundResource(R.id.focusLl,R.drawable.shape_333333_12);
    }
}
