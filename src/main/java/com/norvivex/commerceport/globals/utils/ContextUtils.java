/*
 * Keeps the application context rather than the one passed in. A null argument leaves the stored
 * value unchanged.
 */
package com.norvivex.commerceport.globals.utils;

import android.content.Context;

/**
 * 保存应用 Context，供没有 Context 的地方使用
 */
public class ContextUtils {
    private static Context context;

    public static void init(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext();
        }
    }
}
