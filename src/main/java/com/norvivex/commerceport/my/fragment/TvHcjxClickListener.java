/*
 * Debounced click handler: every click the DebouncingOnClickListener base accepts is forwarded,
 * view included, to OrederWaitFragment.onViewClicked; repeat taps in one frame are dropped.
 */
package com.norvivex.commerceport.my.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvHcjxClickListener extends DebouncingOnClickListener {
    final OrederWaitFragment_ViewBinding binding;
    final OrederWaitFragment fragment;

    TvHcjxClickListener(OrederWaitFragment_ViewBinding orederWaitFragment_ViewBinding, OrederWaitFragment fragment2) {
        this.binding = orederWaitFragment_ViewBinding;
        this.fragment = fragment2;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
