/*
 * Debounced click handler that passes the tapped view to InvitationCodeActivity.onViewClicked(),
 * which picks the action from the view; the ButterKnife base class drops further taps until the
 * current click has been handled.
 */
package com.norvivex.commerceport.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitationCodeClickListener extends DebouncingOnClickListener {
    final InvitationCodeActivity_ViewBinding binding;
    final InvitationCodeActivity activity;
    InvitationCodeClickListener(InvitationCodeActivity_ViewBinding binding, InvitationCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
