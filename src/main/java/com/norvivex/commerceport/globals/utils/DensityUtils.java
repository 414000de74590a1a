/*
 * Multiplies dp by the screen density and adds 0.5 before truncating, so 10 dp at density 1.5
 * gives 15 px.
 */
package com.norvivex.commerceport.globals.utils;

import android.content.Context;

/**
 * dp 与 px 换算工具类
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
