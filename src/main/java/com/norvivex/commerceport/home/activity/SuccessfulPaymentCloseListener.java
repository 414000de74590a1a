/*
 * Closes SuccessfulPaymentActivity on any click of the view it is attached to, with no debounce.
 */
package com.norvivex.commerceport.home.activity;

import android.view.View;

class SuccessfulPaymentCloseListener implements View.OnClickListener {
    final SuccessfulPaymentActivity activity;
    SuccessfulPaymentCloseListener(SuccessfulPaymentActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
