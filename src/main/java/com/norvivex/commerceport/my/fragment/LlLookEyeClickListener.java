/*
 * Debounced click handler that passes every click accepted by the DebouncingOnClickListener base,
 * with its view, on to GrzzFragment.onViewClicked for handling.
 */
package com.norvivex.commerceport.my.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LlLookEyeClickListener extends DebouncingOnClickListener {
    final GrzzFragment_ViewBinding binding;
    final GrzzFragment fragment;

    LlLookEyeClickListener(GrzzFragment_ViewBinding grzzFragment_ViewBinding, GrzzFragment fragment2) {
        this.binding = grzzFragment_ViewBinding;
        this.fragment = fragment2;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
