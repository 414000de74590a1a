package com.norvivex.commerceport.base;

import android.content.Intent;

import com.qmuiteam.qmui.widget.dialog.q;
import com.qmuiteam.qmui.widget.dialog.u;

/**
 * Dialog button that opens registration carrying the invite cid, then closes the dialog.
 */
class LoginRegisterDialogListener implements u.a_2 {
    final LoginActivity activity;
    LoginRegisterDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(q dialog, int index) {
        final Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("cid", activity.cid);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
