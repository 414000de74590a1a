package com.k.neleme;

import android.content.DialogInterface;

/**
 * Confirm button of the clear-cart dialog: empties the cart of the hotel screen.
 */
public class ClearCarListener implements DialogInterface.OnClickListener {
    final NelemeActivity activity;

    ClearCarListener(NelemeActivity activity) {
        this.activity = activity;
    }

    /**
     * which is not checked, so any dialog button this listener is set on clears the cart.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.resetCart();
    }
}
