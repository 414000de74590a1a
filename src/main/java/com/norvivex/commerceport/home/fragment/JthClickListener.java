/*
 * Click handler on the home_jth view that forwards to JycFragment.onViewClicked, whose switch
 * opens BaseWebActivity with url and name extras; the debouncing base class filters rapid clicks.
 */
package com.norvivex.commerceport.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JthClickListener extends DebouncingOnClickListener {
    final JycFragment_ViewBinding binding;
    final JycFragment target;

    JthClickListener(JycFragment_ViewBinding binding, JycFragment fragment) {
        this.binding = binding;
        this.target = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.target.onViewClicked(p0);
    }
}
