/*
 * Wraps a plain-text ACTION_SEND intent in a chooser, so the user picks the target app each time
 * instead of a saved default.
 */
package com.norvivex.commerceport.globals.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * 系统分享
 */
public class ShareUtil {

    /** 用系统分享面板分享一段文字，title 为面板标题 */
    public static void shareText(Activity activity, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
