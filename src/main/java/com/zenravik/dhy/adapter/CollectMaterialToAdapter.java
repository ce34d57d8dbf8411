/*
 * Renders home-feed dynamics as the same material cards as the collection list, reading the flat
 * dynamic record directly. The collect icon is drawn from the record's is_fav flag. Card heights
 * alternate by row position, and the first '|'-separated photo becomes the cover. Taps on the
 * collect icon are dispatched as child clicks to the host.
 */
package com.zenravik.dhy.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;
import com.zenravik.dhy.utils.ImageUtils;

import java.util.List;

public class CollectMaterialToAdapter extends BaseQuickAdapter<HomeListBean.DynamicListBean, BaseViewHolder> {
    public CollectMaterialToAdapter(List<HomeListBean.DynamicListBean> data){
        super(R.layout.item_material,data);
        addChildClickViewIds(R.id.collectIv);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean.DynamicListBean item) {
        if (TextUtils.equals(item.getUser_danbao(),"1")){
            helper.setVisible(R.id.danbaoIv,true);
        }else {
            helper.setVisible(R.id.danbaoIv,false);
        }
        ImageUtils.showGrade(item.getUser_level(),helper.getView(R.id.levelIv));
        RoundedImageView imageView = helper.getView(R.id.riv);
        // Position parity picks the cover height: even rows get 230dp and odd rows 197dp, so
        // position 3 gets 197dp.
        if (helper.getLayoutPosition()%2==0){
            imageView.getLayoutParams().height= SizeUtils.dp2px(230);
        }else {
            imageView.getLayoutParams().height=SizeUtils.dp2px(197);
        }
        // The cover is the text before the first '|', e.g. "x.jpg|y.jpg" loads x.jpg; a value
        // without '|' is used whole.
        String[] photoArray = item.getPhoto().split("\\|");
        if (photoArray!=null&&photoArray.length>0) {
            GlideEngine.createGlideEngine().loadImageApp(getContext(),photoArray[0],imageView);
        }
        helper.setText(R.id.contentTv,item.getTitle())
                .setText(R.id.nameTv,item.getUser_nickname());
        GlideEngine.createGlideEngine().loadImageApp(getContext(),item.getUser_avatar(),helper.getView(R.id.avatarRiv));
        // An is_fav of "1" selects ic_collect_, and anything else, including null, selects
        // ic_collect. A changed is_fav only shows once the row is rebound.
        if (TextUtils.equals(item.getIs_fav(),"1")){
            helper.setImageResource(R.id.collectIv, R.drawable.ic_collect_);
        }else {
            helper.setImageResource(R.id.collectIv, R.drawable.ic_collect);
        }
    }
}
