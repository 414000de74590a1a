package com.norvivex.commerceport.home.activity;

import com.blankj.utilcode.util.w;
import com.qmuiteam.qmui.widget.dialog.q;

/**
 * Confirm action of the people-count input dialog; it keeps the dialog open until some text has
 * been entered.
 */
class PeopleCountConfirmListener implements com.qmuiteam.qmui.widget.dialog.u.a_2 {
    final BindingOrderActivity activity;
    final q.b_2 dialog;

    PeopleCountConfirmListener(BindingOrderActivity activity, q.b_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a(q dialog, int index) {
        CharSequence text = this.dialog.c().getText();
        // Empty input leaves the previous count untouched and only shows a prompt, so peopleCount
        // is never set to an empty string here.
        if (text != null && text.length() > 0) {
            this.activity.peopleItem.setOrientation(1);
            this.activity.peopleItem.setDetailText(text + " 人");
            // Stored as the raw entered text, without the " 人" suffix shown in the row.
            this.activity.peopleCount = text.toString();
            dialog.dismiss();
        } else {
            w.a("请填入就餐人数");
        }
    }
}
