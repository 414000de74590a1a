/*
 * Routes a click on a bound view to SeeBankActivity's onViewClicked handler, through ButterKnife's
 * debouncing listener, which collapses rapid repeat taps.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankViewClickListener extends DebouncingOnClickListener {
    final SeeBankActivity_ViewBinding binding;
    final SeeBankActivity activity;

    BankViewClickListener(SeeBankActivity_ViewBinding binding, SeeBankActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
