package com.norvivex.commerceport.my.activity;

import com.qmuiteam.qmui.widget.dialog.q;
import com.qmuiteam.qmui.widget.dialog.u;

/**
 * Only dismisses the dialog, with no other side effect.
 */
class DismissDialogListener implements u.a_2 {
    final MyActivity activity;

    DismissDialogListener(MyActivity myActivity) {
        this.activity = myActivity;
    }

    @Override
    public void a(q dialog, int i) {
        dialog.dismiss();
    }
}
