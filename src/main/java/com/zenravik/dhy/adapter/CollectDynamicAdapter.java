/*
 * Binds each collected post to the shared home-list row layout, reading every field from the
 * item's nested dynamic info. A row shows badges, name, relative time, title, avatar, a fixed
 * collect icon, up to three thumbnails in a nested grid and a return-policy badge. Two app-wide
 * flags decide whether the share icon and the policy badge appear. Taps on the policy badge and
 * collect icon go to the child-click listener, and thumbnail taps open a full preview.
 */
package com.zenravik.dhy.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenravik.base.bean.CollectBean;
import com.zenravik.base.utils.BaseTime;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.MyApplication;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.ad.ImagePreviewActivity;
import com.zenravik.dhy.utils.ImageUtils;
import com.zenravik.dhy.widget.NoScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollectDynamicAdapter extends BaseQuickAdapter<CollectBean.ListBean, BaseViewHolder> {
    public CollectDynamicAdapter(List<CollectBean.ListBean> data){
        super(R.layout.item_home_list,data);
        addChildClickViewIds(R.id.typeTv,R.id.collectIv);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.ListBean item) {
        item.getDynamic_info();
        // Only the exact string "1" shows the badge. Both branches set visibility because a
        // recycled row keeps whatever the previous item set.
        if (TextUtils.equals(item.getDynamic_info().getUser_danbao(),"1")){
            helper.setVisible(R.id.danbaoIv,true);
        }else {
            helper.setVisible(R.id.danbaoIv,false);
        }
        if (MyApplication.getShowShare()){
            helper.setVisible(R.id.shareIv,true);
        }else {
            helper.setVisible(R.id.shareIv,false);
        }
        ImageUtils.showGrade(item.getDynamic_info().getUser_level(),helper.getView(R.id.levelIv));
        CollectBean.ListBean.DynamicInfoBean info = item.getDynamic_info();
        helper.setText(R.id.nameTv,info.getUser_nickname())
                .setText(R.id.timeTv,BaseTime.getTimeFormatText(info.getRefresh_time()))
                .setText(R.id.contentTv,info.getTitle());
        GlideEngine.createGlideEngine().loadImageApp(getContext(),info.getUser_avatar(),helper.getView(R.id.avatarRiv));

        // Every item here is already collected, so this is set without a check. It is the same
        // icon HomeListAdapter uses when is_fav is "1".
        helper.setImageResource(R.id.collectIv, R.drawable.ic_collect_);
        // Expects a non-null photo string, because split runs before the emptiness check. An empty
        // string splits to one empty element, which is why the check below also tests isEmpty.
        String[] photoArray = info.getPhoto().split("\\|");
        RecyclerView recyclerView = helper.getView(R.id.listImageRv);
        recyclerView.setTag(info.getPhoto());
        //去掉焦点
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setNestedScrollingEnabled(false);
        if (!TextUtils.isEmpty(info.getPhoto())&&photoArray.length>0) {
            recyclerView.setVisibility(View.VISIBLE);
            // The tag was just set to this same reference, so the identity comparison matches it.
            if (recyclerView.getTag() == info.getPhoto()) {
                // Column count follows photo count: one photo gives one column and two give two.
                // Three or more give three, so "a|b|c|d" splits to four entries and gets three
                // columns.
                if (photoArray.length == 1) {
                    NoScrollGridLayoutManager noScrollGridLayoutManager = new NoScrollGridLayoutManager(getContext(), 1);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(noScrollGridLayoutManager);

                } else if (photoArray.length == 2) {
                    NoScrollGridLayoutManager noScrollGridLayoutManager = new NoScrollGridLayoutManager(getContext(), 2);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(noScrollGridLayoutManager);
                } else {
                    NoScrollGridLayoutManager noScrollGridLayoutManager = new NoScrollGridLayoutManager(getContext(), 3);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(noScrollGridLayoutManager);
                }
                TrendPhotoAdapter photoAdapter = new TrendPhotoAdapter(Arrays.asList(photoArray).size() - 3);
                recyclerView.setAdapter(photoAdapter);
                // At most the first three photos are shown, and subList returns a view over the
                // split array.
                if (Arrays.asList(photoArray).size() >= 3) {
                    photoAdapter.setList(Arrays.asList(photoArray).subList(0, 3));
                } else {
                    photoAdapter.setList(Arrays.asList(photoArray));
                }

                photoAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The preview gets every photo, not only the three shown. Because the shown
                    // items are the first three, the clicked position points at the same photo in
                    // the full list.
                    ImagePreviewActivity.showImagePreviewActivity(getContext(), new ArrayList<>(Arrays.asList(photoArray)), position);
                });
            }

        }else {
            recyclerView.setVisibility(View.GONE);
        }

        // The policy badge picks one of three icons by matching the text against localized
        // resource strings. An unmatched value, or the flag being off, hides it.
        if (MyApplication.getShenHe()){
            if (TextUtils.equals(info.getTuihuan(), StringUtils.getString(R.string.days_returnable))){
                helper.setImageResource(R.id.typeTv,R.drawable.ic_order_type1)
                        .setVisible(R.id.typeTv,true);
            }else if (TextUtils.equals(info.getTuihuan(),StringUtils.getString(R.string.exchange_only))){
                helper.setImageResource(R.id.typeTv,R.drawable.ic_order_type2)
                        .setVisible(R.id.typeTv,true);
            }else if (TextUtils.equals(info.getTuihuan(),StringUtils.getString(R.string.returns_are_not_supported))){
                helper.setImageResource(R.id.typeTv,R.drawable.ic_order_type3)
                        .setVisible(R.id.typeTv,true);
            }else {
                helper.setVisible(R.id.typeTv,false);
            }
        }else {
            helper.setVisible(R.id.typeTv,false);
        }

    }
}
