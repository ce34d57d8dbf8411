/*
 * Full-screen pager over a list of image strings that opens at a chosen index and keeps the title
 * bar showing "current/total". showImagePreviewActivity puts the list and start index into the
 * intent. initData copies the list into mStrings, binds an ImageAdapter over it to the ViewPager2
 * and jumps to the start page. initClick then registers a page callback that rewrites the title on
 * each page change. The adapter and the callback both read the same mStrings, so its size is the
 * total shown in the title.
 */
package com.zenravik.dhy.ui.ad;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.ImageAdapter;
import com.zenravik.dhy.databinding.ActivityImagePreviewBinding;
import com.zenravik.dhy.ui.ad.model.ImagePreviewViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 */
public class ImagePreviewActivity extends BaseActivity<ImagePreviewViewModel, ActivityImagePreviewBinding> {

    private List<String> mStrings;
    private int mPos;//图片索引
    private ImageAdapter mImageAdapter;

    public static void showImagePreviewActivity(Context context, List<String> img, int pos) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // The cast means the caller must pass an actual ArrayList; any other List type throws
        // ClassCastException here.
        intent.putExtra("image", (ArrayList<String>) img);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    protected ImagePreviewViewModel bindModel() {
        return getViewModel(ImagePreviewViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void initData() {
        // With no "pos" extra the index defaults to 0, the first image.
        mPos = getIntent().getIntExtra("pos", 0);
        ArrayList<String> imagelist = getIntent().getStringArrayListExtra("image");
        // mStrings is always a non-null list, so a missing "image" extra gives an empty pager
        // instead of a null adapter list.
        mStrings = new ArrayList<>();
        if (imagelist != null) {
            mStrings.addAll(imagelist);
        }
        mImageAdapter = new ImageAdapter(mStrings);
        mBinding.vpContent.setAdapter(mImageAdapter);
        // The jump and title only happen when the index is in range: pos 3 with 3 images skips
        // both and leaves the title unset.
        if (mStrings.size() > mPos) {
            mBinding.vpContent.setCurrentItem(mPos, false);//默认图片索引
            // The title is 1-based, so pos 0 of 5 images shows "1/5".
            setBarTitle((mPos + 1) + "/" + mStrings.size());
        }
    }

    @Override
    protected void initClick() {
        mBinding.vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Same 1-based format as the initial title, so swiping to index 2 of 5 shows
                // "3/5".
                setBarTitle((position + 1) + "/" + mStrings.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    protected void initMonitor() {

    }

}
