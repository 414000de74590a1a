/*
 * Debounced click handler that delegates to LoginActivity.onViewClicked() with the tapped view,
 * which decides the action; quick repeated taps are ignored by the base class.
 */
package com.norvivex.commerceport.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSendCodeClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginSendCodeClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
