/*
 * Sends clicks on BindingOrderActivity's list items by their label text. The diner-count label
 * opens the count dialog, and the dining-time label shows the time picker, passing it the clicked
 * view.
 */
package com.norvivex.commerceport.home.activity;

import android.view.View;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

class PeopleTimeItemClickListener implements View.OnClickListener {
    final BindingOrderActivity activity;

    PeopleTimeItemClickListener(BindingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Views of other types, and items with other labels, are ignored.
        if (v instanceof QMUICommonListItemView) {
            QMUICommonListItemView itemView = (QMUICommonListItemView) v;
            CharSequence text = itemView.getText();
            if (text.equals("就餐人数：")) {
                this.activity.showPeopleDialog();
            } else if (text.equals("就餐时间：")) {
                this.activity.pickerView.show(v);
            }
        }
    }
}
