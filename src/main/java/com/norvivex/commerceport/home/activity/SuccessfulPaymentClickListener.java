/*
 * Forwards clicks to SuccessfulPaymentActivity.onViewClicked; as a ButterKnife
 * DebouncingOnClickListener, it ignores taps that arrive while an earlier click is still being
 * debounced.
 */
package com.norvivex.commerceport.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SuccessfulPaymentClickListener extends DebouncingOnClickListener {
    final SuccessfulPaymentActivity_ViewBinding binding;
    final SuccessfulPaymentActivity activity;
    SuccessfulPaymentClickListener(SuccessfulPaymentActivity_ViewBinding binding, SuccessfulPaymentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
