package com.norvivex.commerceport.globals.utils;

import com.blankj.utilcode.util.w;

/**
 * 吐司工具类
 */


public class ToastUtils {
    /**
     * Passes the text straight to w.a and resource ids to w.b.
     */
    public static void showToast(String msg){
        w.a(msg);
    }

    public static void showToastResource(int resId){
        w.b(resId);
    }

}
