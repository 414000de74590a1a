/*
 * Keeps at most one loading dialog per activity, in a weak-keyed map.
 */
package com.norvivex.commerceport.globals.utils;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 页面的加载框：showLoading 显示，hideLoading 关闭（每个页面一个）
 */
public class DialogUtils {

    /**
     * WeakHashMap keys let an activity that is gone drop out of the map without an explicit
     * hideLoading.
     */
    private static final Map<Activity, QMUITipDialog> LOADING = new WeakHashMap<>();

    public static void showLoading(Activity activity) {
        // Dismisses any dialog already showing for this activity first, so repeated calls do not
        // stack dialogs.
        hideLoading(activity);
        QMUITipDialog dialog = new QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        LOADING.put(activity, dialog);
        dialog.show();
    }

    public static void hideLoading(Activity activity) {
        QMUITipDialog dialog = LOADING.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
