/*
 * Renders collected entries as material cards, each entry wrapping a nested dynamic record. That
 * record's title, cover photo, author name, avatar, danbao badge and level drive the card. Card
 * image heights alternate between two sizes by row position. The collect icon is always drawn with
 * the ic_collect_ drawable.
 */
package com.zenravik.dhy.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenravik.base.bean.CollectBean;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;
import com.zenravik.dhy.utils.ImageUtils;

import java.util.List;

public class CollectMaterialAdapter extends BaseQuickAdapter<CollectBean.ListBean, BaseViewHolder> {
    public CollectMaterialAdapter(List<CollectBean.ListBean> data){
        super(R.layout.item_material,data);
        addChildClickViewIds(R.id.collectIv);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.ListBean item) {
        // Only the string "1" shows the badge; the else branch resets visibility left over from a
        // recycled row.
        if (TextUtils.equals(item.getDynamic_info().getUser_danbao(),"1")){
            helper.setVisible(R.id.danbaoIv,true);
        }else {
            helper.setVisible(R.id.danbaoIv,false);
        }
        ImageUtils.showGrade(item.getDynamic_info().getUser_level(),helper.getView(R.id.levelIv));
        CollectBean.ListBean.DynamicInfoBean dynamic_info = item.getDynamic_info();
        RoundedImageView imageView = helper.getView(R.id.riv);
        // Even layout positions get 230dp and odd ones 197dp, so positions 0, 1, 2 give 230, 197,
        // 230, staggering the cards. The height is set on every bind because a recycled view keeps
        // its old params.
        if (helper.getLayoutPosition()%2==0){
            imageView.getLayoutParams().height= SizeUtils.dp2px(230);
        }else {
            imageView.getLayoutParams().height=SizeUtils.dp2px(197);
        }
        // photo holds paths joined by '|', and only the first becomes the cover, e.g.
        // "a.jpg|b.jpg" loads a.jpg.
        String[] photoArray = dynamic_info.getPhoto().split("\\|");
        if (photoArray!=null&&photoArray.length>0) {
            GlideEngine.createGlideEngine().loadImageApp(getContext(),photoArray[0],imageView);
        }
        helper.setText(R.id.contentTv,dynamic_info.getTitle())
                .setText(R.id.nameTv,dynamic_info.getUser_nickname());
        GlideEngine.createGlideEngine().loadImageApp(getContext(),dynamic_info.getUser_avatar(),helper.getView(R.id.avatarRiv));
        // Unlike the home-feed card adapter, the icon here does not depend on any favourite flag.
        helper.setImageResource(R.id.collectIv, R.drawable.ic_collect_);
    }
}
