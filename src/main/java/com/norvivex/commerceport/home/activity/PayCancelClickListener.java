/*
 * ButterKnife's DebouncingOnClickListener ignores repeated clicks that come in quick succession
 * and then calls doClick. doClick hands the clicked view to ChoicePayActivity.onViewClicked, the
 * one handler the payment screen's buttons share.
 */
package com.norvivex.commerceport.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayCancelClickListener extends DebouncingOnClickListener {
    final ChoicePayActivity_ViewBinding binding;
    final ChoicePayActivity activity;

    PayCancelClickListener(ChoicePayActivity_ViewBinding binding, ChoicePayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
