/*
 * Turns timestamp strings into Chinese display text: a months-settled label, an expiry date, an
 * edit date or a relative age. Every method applies the same input rule: an empty string or one
 * shorter than 10 characters yields "", exactly 10 characters is read as seconds and padded to
 * milliseconds, and longer strings are parsed as milliseconds as they are. Long.parseLong throws
 * NumberFormatException on input that is not digits.
 */
package com.zenravik.base.utils;

import android.text.TextUtils;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;

/**
 * *******************************************************************************************************************
 * 类                名：BaseTime
 * 描                述：时间工具类，主要用于计算具体发布时间与时间后的距离
 * *******************************************************************************************************************
 */
public class BaseTime {
    /**
     * 获取入驻时间
     */

    public static String getSettledTime(String textTime) {
        if (TextUtils.isEmpty(textTime)) {
            return "";
        }

        if (textTime.length() < 10) {
            return "";
        } else {
            if (textTime.length() == 10) {
                // Example: "1234567890" becomes "1234567890000", turning seconds into
                // milliseconds; 13-digit input passes through unchanged.
                textTime = textTime + "000";
            }
        }
        long time = Long.parseLong(textTime);
        long nowTime = System.currentTimeMillis();
        // Only a timestamp still in the future produces text, so the month count measures the time
        // remaining until that moment.
        if (nowTime > time) {
            return "";
        } else {
            //时间差
            time = time - nowTime;
            // 2592000000 ms is 30 days; the count is floored and raised to at least 1. For
            // example, 45 days ahead gives 3888000000 / 2592000000 = 1, 75 days gives 2, and 5
            // days gives 0, which is shown as 1.
            return "入驻" + (time / 2592000000L == 0 ? 1 : time / 2592000000L) + "个月";
        }
    }


    /**
     * 从时间戳获取到期时间
     */
    public static String getExpireTime(String textTime) {
        if (TextUtils.isEmpty(textTime)) {
            return "";
        }

        if (textTime.length() < 10) {
            return "";
        } else {
            if (textTime.length() == 10) {
                textTime = textTime + "000";
            }
        }
        long time = Long.parseLong(textTime);

        // Full year-month-day format, and the returned text ends with a newline.
        return "入驻到期时间：" + TimeUtils.millis2String(time, "yyyy年MM月dd日") + "\n";
    }

    /**
     * 从时间戳获取编辑时间
     */

    public static String getEditTime(String textTime) {
        if (TextUtils.isEmpty(textTime)) {
            return "";
        }

        if (textTime.length() < 10) {
            return "";
        } else {
            if (textTime.length() == 10) {
                textTime = textTime + "000";
            }
        }

        long time = Long.parseLong(textTime);

        // Month and day only, so the year is dropped.
        return "编辑于：" + TimeUtils.millis2String(time, "MM-dd");
    }

    /**
     * 从时间戳获取更新时间
     */

    public static String getTimeFormatText(String textTime) {
        if (TextUtils.isEmpty(textTime)) {
            return "";
        }

        if (textTime.length() < 10) {
            return "";
        } else {
            if (textTime.length() == 10) {
                textTime = textTime + "000";
            }
        }

        long time = Long.parseLong(textTime);

        //时间差
        long diff = System.currentTimeMillis() - time;

        // 604800000 ms is seven days; anything older shows the absolute date instead of a relative
        // age.
        if (diff > 604800000L) {
            return TimeUtils.millis2String(time, "yyyy-MM-dd");
        } else if (diff > TimeConstants.DAY) {
            // Integer division floors the value, so a diff of 1.9 days shows 1天前.
            return diff / TimeConstants.DAY + "天前";
        } else if (diff > TimeConstants.HOUR) {
            return diff / TimeConstants.HOUR + "小时前";
        } else if (diff > TimeConstants.MIN) {
            long minutes = diff / TimeConstants.MIN;
            // For example, a diff of 150000 ms gives 2 minutes, while 100000 ms gives 1 and falls
            // through to the 2-minute label.
            if (minutes >= 2) {
                return minutes + "分钟前";
            }
        }
        //不足两分钟时统一显示为2分钟前
        return "2分钟前";
    }
}
