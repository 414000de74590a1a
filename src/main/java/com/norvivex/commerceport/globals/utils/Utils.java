/*
 * Forwards phone checks and timestamp formatting to MoneyUtils and the installed-app check to
 * PackageUtils. It also resolves a picked image Uri to a File.
 */
package com.norvivex.commerceport.globals.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.k.neleme.utils.PackageUtils;

import java.io.File;

/**
 * 旧代码的工具类：手机号校验、时间戳转日期、应用是否安装、Uri 转文件
 */
public class Utils {

    public static boolean checkPhoneNumber(String mobile) {
        return MoneyUtils.isMobileNumber(mobile);
    }

    public static String timestampToDate(String time) {
        return MoneyUtils.formatTime(time);
    }

    public static String timestampToDate(int time) {
        // An int is always below the seconds threshold in MoneyUtils.formatTime, so it is read as
        // seconds.
        return MoneyUtils.formatTime(String.valueOf(time));
    }

    public static boolean isAvilible(Context context, String packageName) {
        return PackageUtils.isAppInstalled(context, packageName);
    }

    /** file:// 直接取路径，content:// 从媒体库查出文件路径 */
    public static File uriToFile(Uri uri, Activity activity) {
        // Only the file scheme is treated as a plain path. Any other scheme is looked up through
        // the content resolver.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor. A null cursor or an empty result falls through to
        // return null.
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
            }
        }
        return null;
    }
}
