/*
 * Click handler on the tv_home_gd view that forwards to JycFragment.onViewClicked, whose switch
 * opens GmjActivity; the debouncing base class filters rapid repeated clicks before doClick runs.
 */
package com.norvivex.commerceport.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeGdClickListener extends DebouncingOnClickListener {
    final JycFragment_ViewBinding binding;
    final JycFragment target;

    HomeGdClickListener(JycFragment_ViewBinding binding, JycFragment fragment) {
        this.binding = binding;
        this.target = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.target.onViewClicked(p0);
    }
}
