/*
 * QMUI dialog action that opens RegisterActivity with LoginActivity's cid under the extra key
 * "cid", which RegisterActivity reads to prefill its invitation-code field, and then dismisses the
 * dialog.
 */
package com.norvivex.commerceport.base;

import android.content.Intent;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

class LoginRegisterDialogListener implements QMUIDialogAction.ActionListener {
    final LoginActivity activity;
    LoginRegisterDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        final Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("cid", activity.cid);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
