/*
 * Click handler on the home_xycj view that forwards to JycFragment.onViewClicked, whose switch
 * only shows a fixed toast; the debouncing base class filters rapid repeated clicks before doClick
 * runs.
 */
package com.norvivex.commerceport.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XycjClickListener extends DebouncingOnClickListener {
    final JycFragment_ViewBinding binding;
    final JycFragment target;

    XycjClickListener(JycFragment_ViewBinding binding, JycFragment fragment) {
        this.binding = binding;
        this.target = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.target.onViewClicked(p0);
    }
}
