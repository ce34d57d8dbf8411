/*
 * Picks a grade icon by matching the level string against "1" to "10". A match shows GRADES at
 * that position minus one and makes the view visible; any other value, null included, hides the
 * view.
 */
package com.zenravik.dhy.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zenravik.dhy.R;

/**
 * 商户等级图标：1-5 星钻V1-V5，6-10 皇冠V1-V5，其它不显示
 */
public class ImageUtils {
    private static final int[] GRADES = {R.drawable.icon_grade_1, R.drawable.icon_grade_2, R.drawable.icon_grade_3,
            R.drawable.icon_grade_4, R.drawable.icon_grade_5, R.drawable.icon_grade_6, R.drawable.icon_grade_7,
            R.drawable.icon_grade_8, R.drawable.icon_grade_9, R.drawable.icon_grade_10};

    public static void showGrade(String level, ImageView imageView) {
        for (int i = 0; i < GRADES.length; i++) {
            // The comparison is on strings, so "01" or " 3" match nothing and hide the icon; "7"
            // matches at i = 6 and shows icon_grade_7.
            if (TextUtils.equals(level, String.valueOf(i + 1))) {
                imageView.setImageResource(GRADES[i]);
                imageView.setVisibility(View.VISIBLE);
                return;
            }
        }
        imageView.setVisibility(View.GONE);
    }
}
