/*
 * Passes each click to XgMmActivity.onViewClicked with the clicked view. BtModifyDxClickListener
 * shares that method, so the handler tells the two apart by the view.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BtQrClickListener extends DebouncingOnClickListener {
    final XgMmActivity_ViewBinding binding;
    final XgMmActivity activity;

    BtQrClickListener(XgMmActivity_ViewBinding xgMmActivity_viewBinding, XgMmActivity xgMmActivity) {
        this.binding = xgMmActivity_viewBinding;
        this.activity = xgMmActivity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
