/*
 * Handler that takes an image file path from msg.obj, inserts the file into the system image
 * store, broadcasts a media scan for it, and shows a toast on success.
 */
package com.norvivex.commerceport.globals.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

class MediaSaveHandler extends Handler {
    final BaseWebActivity activity;

    MediaSaveHandler(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        String paths = (String) msg.obj;
        // The title is the last path segment; for example, /sdcard/pics/p1.jpg gives p1.jpg.
        String[] split = paths.split("/");
        String s = split[split.length - 1];
        try {
            MediaStore.Images.Media.insertImage(activity.getApplicationContext().getContentResolver(),
                    paths, s, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file is missing, both the scan broadcast and the success toast are skipped.
            return;
        }
        // 通知图库更新
        activity.getApplicationContext().sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + paths)));
        com.blankj.utilcode.util.ToastUtils.showLong("图片保存图库成功");
    }
}
