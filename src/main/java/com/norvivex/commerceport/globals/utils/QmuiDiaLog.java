/*
 * Both public methods build a tip dialog with their own icon type, show it at once and post its
 * dismissal to a Handler.
 */
package com.norvivex.commerceport.globals.utils;

import android.app.Activity;
import android.os.Handler;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * 提示框：在 activity 上显示带图标的 QMUI 提示，延时 delayMillis 毫秒后自动关闭
 */
public class QmuiDiaLog {

    /** 信息提示 */
    public static void INFO(String tipWord, Activity activity, int delayMillis) {
        show(QMUITipDialog.Builder.ICON_TYPE_INFO, tipWord, activity, delayMillis);
    }

    /** 失败提示 */
    public static void TYPE_FAIL(String tipWord, Activity activity, int delayMillis) {
        show(QMUITipDialog.Builder.ICON_TYPE_FAIL, tipWord, activity, delayMillis);
    }

    private static void show(int iconType, String tipWord, Activity activity, int delayMillis) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(activity)
                .setIconType(iconType)
                .setTipWord(tipWord)
                .create();
        tipDialog.show();
        // new Handler() binds to the calling thread's looper, so callers must be on a thread that
        // has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
            }
        }, delayMillis);
    }
}
