/*
 * Acts on the result of the permission request started by PhotoPermissionListener, and dismisses
 * that listener's dialog on every path. A denial flagged as permanent toasts and opens the
 * permission settings for the denied list; any other denial toasts a failure. A grant flagged as
 * complete opens MyActivity's avatar chooser. A partial grant toasts, closes the dialog, and
 * re-runs checkPermissionsAndPickImage instead of opening the chooser.
 */
package com.norvivex.commerceport.my.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

import permission.PermissionRequest;
import permission.PermissionResultCallback;

class PermissionRequestCallback implements PermissionResultCallback {
    final PhotoPermissionListener outer;
    final QMUIDialog dialog;

    PermissionRequestCallback(PhotoPermissionListener photoPermissionListener, QMUIDialog dialog) {
        this.outer = photoPermissionListener;
        this.dialog = dialog;
    }

    @Override
    public void onDenied(List<String> list, boolean never) {
        if (never) {
            ToastUtils.showShort("被永久拒绝授权，请手动授予储存权限");
            PermissionRequest.openPermissionSettings(outer.activity, list);
            dialog.dismiss();
            return;
        }
        ToastUtils.showShort("获取储存失败");
        dialog.dismiss();
    }

    @Override
    public void onGranted(List<String> list, boolean all) {
        if (all) {
            outer.activity.showAvatarChooser();
            dialog.dismiss();
            return;
        }
        ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
        dialog.dismiss();
        outer.activity.checkPermissionsAndPickImage();
    }
}
