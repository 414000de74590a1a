/*
 * Debounced click handler that passes the tapped view on to LoginActivity.onViewClicked(), so this
 * class has no logic of its own; the base class discards taps that come in quick succession.
 */
package com.norvivex.commerceport.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginPasswordToggleClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginPasswordToggleClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
