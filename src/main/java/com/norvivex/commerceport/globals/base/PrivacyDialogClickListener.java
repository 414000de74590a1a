/*
 * ButterKnife debounced click listener that passes each accepted click, together with its view, to
 * PrivacyDialog.onClick; it holds the binding reference alongside the dialog.
 */
package com.norvivex.commerceport.globals.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyDialogClickListener extends DebouncingOnClickListener {
    final PrivacyDialog_ViewBinding binding;
    final PrivacyDialog dialog;

    PrivacyDialogClickListener(PrivacyDialog_ViewBinding binding, PrivacyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
