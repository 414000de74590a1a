/*
 * Runs when an image download finishes: it shows a toast and posts the saved path to the
 * activity's handler, which it reaches through owner.owner.
 */
package com.norvivex.commerceport.globals.base;

import android.os.Message;

import com.norvivex.commerceport.globals.utils.ImageDownloader;

class ImageDownloadCallback implements ImageDownloader.DownloadCallback {
    final SaveImageClickListener owner;

    ImageDownloadCallback(SaveImageClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloaded(String paths) {
        /*把图片插入到系统图库*/
        com.blankj.utilcode.util.ToastUtils.showLong("下载完成");
        Message msg = Message.obtain();
        // The path is carried in msg.obj with no what code, so the receiving handler has to treat
        // every message as a path.
        msg.obj = paths;
        owner.owner.activity.handler.sendMessage(msg);
    }
}
