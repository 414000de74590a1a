/*
 * Groups small formatting and checking helpers. Several methods only forward to another helper.
 * The formatters return bad input unchanged instead of throwing.
 */
package com.norvivex.commerceport.globals.utils;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 金额、手机号、时间等格式工具类
 */
public class MoneyUtils {
    /**
     * Matches a 1, then a digit from 3 to 9, then nine more digits: eleven digits in all. The
     * input is trimmed before matching.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** 11 位大陆手机号 */
    public static boolean isMobileNumber(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    public static boolean isMobile(String mobile) {
        return isMobileNumber(mobile);
    }

    /** 金额保留两位小数（四舍五入）；不是数字时原样返回 */
    public static String formatMoney(String money) {
        try {
            // HALF_UP rounding: "12.345" gives "12.35" and "7" gives "7.00". A null or non-numeric
            // value throws inside the try and is returned as given.
            return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return money;
        }
    }

    public static String format(String money) {
        return formatMoney(money);
    }

    public static String formatPrice(String price) {
        return formatMoney(price);
    }

    /** Unix 时间戳（秒或毫秒）转 yyyy-MM-dd HH:mm；不是数字时原样返回 */
    public static String formatTime(String time) {
        try {
            long value = Long.parseLong(time.trim());
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    .format(new Date(value < 100000000000L ? value * 1000 : value));
        } catch (RuntimeException e) {
            return time;
        }
    }

    public static int dp2px(Context context, int dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtils.isConnected();
    }
}
