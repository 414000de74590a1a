/*
 * Debounced click handler that sends the tapped view to LoginActivity.onViewClicked(), where the
 * view decides what happens; rapid repeat taps are filtered out by the base class.
 */
package com.norvivex.commerceport.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginButtonClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
