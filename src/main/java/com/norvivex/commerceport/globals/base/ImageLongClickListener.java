/*
 * Long-press handler for the web view: when the pressed element is an image, it opens a confirm
 * dialog whose positive button starts saving that image and whose negative button does nothing.
 */
package com.norvivex.commerceport.globals.base;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.tencent.smtt.sdk.WebView;

class ImageLongClickListener implements View.OnLongClickListener {
    final BaseWebActivity activity;

    ImageLongClickListener(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        // The hit-test result is read at the moment of the press and handed to the save listener,
        // which uses its extra as the image URL.
        final WebView.HitTestResult hitTestResult = activity.wvBase.getHitTestResult();
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // 弹出保存图片的对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("提示");
            builder.setMessage("保存图片到本地");
            builder.setPositiveButton("确认", new SaveImageClickListener(this, hitTestResult));
            builder.setNegativeButton("取消", new DialogCancelListener(this));
            builder.create().show();
        }
        // Returns true for every press, image or not, so the long press is always consumed.
        return true;
    }
}
