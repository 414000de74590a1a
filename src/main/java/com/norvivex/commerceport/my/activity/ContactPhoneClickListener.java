/*
 * Shared click handler for the reservation detail rows. It dials the activity's contactPhone only
 * when the tapped row's text equals the title given to the phone row, so taps on other rows do
 * nothing.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

class ContactPhoneClickListener implements View.OnClickListener {
    final OrderReserveActivity activity;

    ContactPhoneClickListener(OrderReserveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view instanceof QMUICommonListItemView && ((QMUICommonListItemView)view).getText().equals("联系电话")) {
            com.blankj.utilcode.util.PhoneUtils.dial(this.activity.contactPhone);
        }

    }
}
