package com.norvivex.commerceport.base;

import com.qmuiteam.qmui.widget.dialog.q;
import com.qmuiteam.qmui.widget.dialog.u;

/**
 * Dialog button that only closes the dialog.
 */
class LoginDialogButtonListener implements u.a_2 {
    final LoginActivity activity;
    LoginDialogButtonListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(q dialog, int index) {
        dialog.dismiss();
    }
}
