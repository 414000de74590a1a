/*
 * Positive-button handler of the save-image dialog: it passes the URL from the stored hit-test
 * result to ImageDownloader, with a callback that forwards the downloaded path back to the
 * activity.
 */
package com.norvivex.commerceport.globals.base;

import android.content.DialogInterface;

import com.tencent.smtt.sdk.WebView;
import com.norvivex.commerceport.globals.utils.ImageDownloader;

class SaveImageClickListener implements DialogInterface.OnClickListener {
    final ImageLongClickListener owner;
    /**
     * Captured at long-press time, so the URL refers to the pressed image, not to any later hit
     * test.
     */
    final WebView.HitTestResult hitTestResult;

    SaveImageClickListener(ImageLongClickListener owner, WebView.HitTestResult hitTestResult) {
        this.owner = owner;
        this.hitTestResult = hitTestResult;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ImageDownloader.download(hitTestResult.getExtra(), new ImageDownloadCallback(this));
    }
}
