/*
 * Dialog action that builds one PermissionRequest for MyActivity covering camera, external storage
 * read and write, and audio recording. It hands the result, together with the pressed dialog, to
 * PermissionRequestCallback.
 */
package com.norvivex.commerceport.my.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import permission.PermissionRequest;

/**
 * 请求拍照与存储相关权限
 */

class PhotoPermissionListener implements QMUIDialogAction.ActionListener {
    final MyActivity activity;

    PhotoPermissionListener(MyActivity myActivity) {
        this.activity = myActivity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int i) {
        PermissionRequest permissionRequest = PermissionRequest.with(activity);
        permissionRequest.permission("android.permission.CAMERA");
        permissionRequest.permission("android.permission.WRITE_EXTERNAL_STORAGE");
        permissionRequest.permission("android.permission.READ_EXTERNAL_STORAGE");
        permissionRequest.permission("android.permission.RECORD_AUDIO");
        // The dialog is not closed here. It stays open until PermissionRequestCallback dismisses
        // it once the result arrives.
        permissionRequest.request(new PermissionRequestCallback(this, dialog));

    }

}
