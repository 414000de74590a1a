/*
 * Debounced click handler for GrzzFragment: a click that the DebouncingOnClickListener base
 * accepts goes with its view to the fragment's onViewClicked.
 */
package com.norvivex.commerceport.my.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LlGrzzClickListener extends DebouncingOnClickListener {
    final GrzzFragment_ViewBinding binding;
    final GrzzFragment fragment;

    LlGrzzClickListener(GrzzFragment_ViewBinding grzzFragment_ViewBinding, GrzzFragment fragment2) {
        this.binding = grzzFragment_ViewBinding;
        this.fragment = fragment2;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
