package com.norvivex.commerceport.my.activity;

import com.qmuiteam.qmui.widget.dialog.q;
import com.qmuiteam.qmui.widget.dialog.u;

import permission.PermissionRequest;

/**
 * 请求拍照与存储相关权限
 */

class PhotoPermissionListener implements u.a_2 {
    /**
     * Requests camera, storage and audio permissions together when the dialog option is chosen.
     */
    final MyActivity activity;

    PhotoPermissionListener(MyActivity myActivity) {
        this.activity = myActivity;
    }

    @Override
    public void a(q dialog, int i) {
        PermissionRequest permissionRequest = PermissionRequest.with(activity);
        permissionRequest.permission("android.permission.CAMERA");
        permissionRequest.permission("android.permission.WRITE_EXTERNAL_STORAGE");
        permissionRequest.permission("android.permission.READ_EXTERNAL_STORAGE");
        permissionRequest.permission("android.permission.RECORD_AUDIO");
        permissionRequest.request(new PermissionRequestCallback(this, dialog));

    }

}
