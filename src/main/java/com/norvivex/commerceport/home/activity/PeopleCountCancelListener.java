package com.norvivex.commerceport.home.activity;

import com.qmuiteam.qmui.widget.dialog.q;
import com.qmuiteam.qmui.widget.dialog.u;

/**
 * Cancel action of the people-count dialog; it only closes the dialog and leaves any earlier count
 * as it was.
 */
class PeopleCountCancelListener implements u.a_2 {
    final BindingOrderActivity activity;

    PeopleCountCancelListener(BindingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(q dialog, int index) {
        dialog.dismiss();
    }
}
