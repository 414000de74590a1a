/*
 * Sends each click to XgyhmActivity.onViewClicked, which takes no view argument.
 * XgyhmActivity_ViewBinding attaches this listener to btXgyhm and removes it again in unbind.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XgyhmClickListener extends DebouncingOnClickListener {
    final XgyhmActivity_ViewBinding binding;
    final XgyhmActivity activity;

    XgyhmClickListener(XgyhmActivity_ViewBinding xgyhmActivity_viewBinding, XgyhmActivity xgyhmActivity) {
        this.binding = xgyhmActivity_viewBinding;
        this.activity = xgyhmActivity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked();
    }
}
