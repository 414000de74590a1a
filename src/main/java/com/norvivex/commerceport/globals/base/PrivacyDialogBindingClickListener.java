/*
 * ButterKnife debounced click listener that forwards each accepted click to PrivacyDialog.onClick;
 * clicks that arrive too soon after the previous one are dropped, so rapid taps act only once.
 */
package com.norvivex.commerceport.globals.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyDialogBindingClickListener extends DebouncingOnClickListener {
    final PrivacyDialog_ViewBinding binding;
    final PrivacyDialog dialog;

    PrivacyDialogBindingClickListener(PrivacyDialog_ViewBinding binding, PrivacyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
