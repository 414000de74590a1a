package com.norvivex.commerceport.globals.utils;


/**
 * 吐司工具类
 */


public class ToastUtils {
    /**
     * Shows the text as a short toast and resource ids as a long toast.
     */
    public static void showToast(String msg){
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
    }

    public static void showToastResource(int resId){
        com.blankj.utilcode.util.ToastUtils.showLong(resId);
    }

}
