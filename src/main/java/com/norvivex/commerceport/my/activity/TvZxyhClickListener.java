/*
 * Debounced listener the view binding installs on ll_zxyh; it passes the clicked view to
 * MyActivity.onViewClicked, which opens the account cancellation dialog.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvZxyhClickListener extends DebouncingOnClickListener {
    final MyActivity_ViewBinding binding;
    final MyActivity activity;
    TvZxyhClickListener(MyActivity_ViewBinding binding, MyActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
