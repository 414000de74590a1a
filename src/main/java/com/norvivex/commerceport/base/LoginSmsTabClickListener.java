/*
 * Debounced click handler that routes the tapped view into LoginActivity.onViewClicked(), the
 * single place where the action is picked; the base class drops taps that come too fast.
 */
package com.norvivex.commerceport.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSmsTabClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginSmsTabClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
