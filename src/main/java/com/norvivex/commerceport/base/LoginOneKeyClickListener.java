/*
 * Debounced click handler that forwards the tapped view to LoginActivity.onViewClicked(), where
 * the actual action is chosen; the base class suppresses taps that follow each other too quickly.
 */
package com.norvivex.commerceport.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginOneKeyClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginOneKeyClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
