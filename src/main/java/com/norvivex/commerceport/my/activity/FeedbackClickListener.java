/*
 * Forwards each click to FeedbackActivity.onViewClicked, which takes no view argument, so every
 * view using this listener triggers the same action. ButterKnife's base class drops rapid repeat
 * clicks.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackClickListener extends DebouncingOnClickListener {
    final FeedbackActivity_ViewBinding binding;
    final FeedbackActivity activity;

    FeedbackClickListener(FeedbackActivity_ViewBinding feedbackActivity_viewBinding, FeedbackActivity feedbackActivity) {
        this.binding = feedbackActivity_viewBinding;
        this.activity = feedbackActivity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked();
    }
}
