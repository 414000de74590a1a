/*
 * Passes each click to AddNewBankActivity.onViewClicked with the clicked view.
 * TvAddBankBcClickListener feeds the same method, so the activity must branch on the view it
 * receives.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LlAddBankXjClickListener extends DebouncingOnClickListener {
    final AddNewBankActivity_ViewBinding binding;
    final AddNewBankActivity activity;

    LlAddBankXjClickListener(AddNewBankActivity_ViewBinding addNewBankActivity_viewBinding, AddNewBankActivity addNewBankActivity) {
        this.binding = addNewBankActivity_viewBinding;
        this.activity = addNewBankActivity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
