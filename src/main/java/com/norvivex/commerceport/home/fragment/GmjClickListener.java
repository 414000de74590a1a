/*
 * Click handler on the home_gmj view that forwards to JycFragment.onViewClicked, whose switch
 * opens GmjActivity; the debouncing base class filters rapid repeated clicks before doClick runs.
 */
package com.norvivex.commerceport.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GmjClickListener extends DebouncingOnClickListener {
    final JycFragment_ViewBinding binding;
    final JycFragment target;

    GmjClickListener(JycFragment_ViewBinding binding, JycFragment fragment) {
        this.binding = binding;
        this.target = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.target.onViewClicked(p0);
    }
}
