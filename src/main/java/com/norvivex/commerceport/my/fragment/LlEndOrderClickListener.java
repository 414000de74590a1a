/*
 * Debounced click handler that hands each accepted click and its view to
 * GrzzFragment.onViewClicked; taps arriving before the base class re-enables clicks are dropped.
 */
package com.norvivex.commerceport.my.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LlEndOrderClickListener extends DebouncingOnClickListener {
    final GrzzFragment_ViewBinding binding;
    final GrzzFragment fragment;

    LlEndOrderClickListener(GrzzFragment_ViewBinding grzzFragment_ViewBinding, GrzzFragment fragment2) {
        this.binding = grzzFragment_ViewBinding;
        this.fragment = fragment2;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
