/*
 * Forwards each click to XgMmActivity.onViewClicked along with the clicked view. BtQrClickListener
 * feeds the same method, so the activity has to branch on the view it receives.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BtModifyDxClickListener extends DebouncingOnClickListener {
    final XgMmActivity_ViewBinding binding;
    final XgMmActivity activity;

    BtModifyDxClickListener(XgMmActivity_ViewBinding xgMmActivity_viewBinding, XgMmActivity xgMmActivity) {
        this.binding = xgMmActivity_viewBinding;
        this.activity = xgMmActivity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
