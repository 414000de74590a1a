/*
 * Names each file after the current millisecond time, under the app's external pictures directory.
 * Building the File object does not create the file on disk.
 */
package com.norvivex.commerceport.globals.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 拍照图片文件：应用图片目录下按时间命名的新 jpg 文件
 */
public class FileManager {

    public static File getImgFile(Context context) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
