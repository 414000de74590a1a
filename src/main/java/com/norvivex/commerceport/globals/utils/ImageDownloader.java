/*
 * Starts image downloads into a webViewCache folder at the root of external storage. Each URL is
 * handed to a new ImageDownloadTask run as an AsyncTask.
 */
package com.norvivex.commerceport.globals.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;

/**
 * 简单的网络图片下载工具类
 */

public class ImageDownloader {


    public static void download(String url, DownloadCallback callback) {
        // 在外部存储根目录下建立 webViewCache 文件夹缓存图片
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "webViewCache");
        if (!dir.exists()) {
            // Creates only the last folder level, and the download starts whether or not this
            // succeeds.
            dir.mkdir();
        }
        startDownload(dir.getPath(), url, callback);
    }

    private static void startDownload(String directory, String url, DownloadCallback callback) {
        Log.e("下载图片的url", url);
        new ImageDownloadTask(url, directory, callback).execute();
    }


    /**
     * 图片下载回调处理
     */
    public interface DownloadCallback {
        void onDownloaded(String path);
    }
}
