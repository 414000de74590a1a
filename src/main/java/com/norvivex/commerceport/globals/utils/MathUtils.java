/*
 * Float helpers: parsing with a fallback for empty or invalid text, and rounding half-up to two
 * decimals.
 */
package com.norvivex.commerceport.globals.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class MathUtils {
    public static float parseFloatOr(String s, float or) {
        if (TextUtils.isEmpty(s)) {
            return or;
        } else {
            try {
                return Float.parseFloat(s);
            } catch (Exception e) {
                return or;
            }

        }
    }

    /**
     * 四舍五入保留两位小数
     */
    public static float fixFloat(float f) {
        // Uses the float's exact binary value, so 2.675f, which is slightly under 2.675, rounds to
        // 2.67.
        BigDecimal b = new BigDecimal(f);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
