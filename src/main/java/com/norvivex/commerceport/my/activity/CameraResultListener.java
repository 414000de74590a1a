/*
 * Receives the media picked in PictureSelector and makes one MyActivity.uploadAvatar call per
 * item, in list order, using the path from getCutPath. An empty list starts no upload. Cancelling
 * only writes an error-level log line.
 */
package com.norvivex.commerceport.my.activity;

import com.blankj.utilcode.util.LogUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

class CameraResultListener implements OnResultCallbackListener<LocalMedia> {
    final MyActivity activity;

    CameraResultListener(MyActivity myActivity) {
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
        LogUtils.e("PictureSelector Cancel");
    }
}
