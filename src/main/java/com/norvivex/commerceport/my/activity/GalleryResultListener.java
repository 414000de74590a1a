/*
 * Receives the media picked in PictureSelector and starts one MyActivity.uploadAvatar call per
 * item, in list order, with the path from getCutPath. An empty list starts no upload, and
 * cancelling only logs.
 */
package com.norvivex.commerceport.my.activity;

import com.blankj.utilcode.util.LogUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * Behaves the same as CameraResultListener; only the cancel log call differs.
 */
class GalleryResultListener implements OnResultCallbackListener<LocalMedia> {
    final MyActivity activity;

    GalleryResultListener(MyActivity myActivity) {
        this.activity = myActivity;
    }

    @Override
    public void onResult(List<LocalMedia> list) {
        for (LocalMedia localMedia : list) {
            activity.uploadAvatar(localMedia.getCutPath());
        }
    }

    @Override
    public void onCancel() {
        LogUtils.e("", "PictureSelector Cancel");
    }
}
