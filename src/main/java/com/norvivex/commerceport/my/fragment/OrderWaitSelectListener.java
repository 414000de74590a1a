/*
 * IntCallback that ignores the id it receives and asks OrederWaitFragment to recompute its summary
 * on each onSelect call.
 */
package com.norvivex.commerceport.my.fragment;

import com.norvivex.commerceport.callback.IntCallback;

class OrderWaitSelectListener implements IntCallback {
    final OrederWaitFragment fragment;

    OrderWaitSelectListener(OrederWaitFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onSelect(int id) {
        this.fragment.updateSummary();
    }
}
