/*
 * Plain click listener that calls GiveActivity.sendOrder on every click. Unlike the
 * ButterKnife-based listeners, it applies no debouncing.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;

class GiveClickListener implements View.OnClickListener {
    final GiveActivity activity;

    GiveClickListener(GiveActivity giveActivity) {
        this.activity = giveActivity;
    }

    @Override
    public void onClick(View view) {
        activity.sendOrder();
    }
}
