/*
 * Click handler that hides one row layout and shows its partner; JmjdAdapter attaches it to the
 * expanded layout so that a click there brings back the collapsed layout.
 */
package com.norvivex.commerceport.home.adapter;

import android.view.View;
import android.widget.LinearLayout;

class CollapseLayoutClickListener implements View.OnClickListener {
    final JmjdAdapter adapter;
    final LinearLayout hideView;
    final LinearLayout showView;

    CollapseLayoutClickListener(JmjdAdapter adapter, LinearLayout hideView, LinearLayout showView) {
        this.adapter = adapter;
        this.hideView = hideView;
        this.showView = showView;
    }

    @Override
    public void onClick(View view) {
        // Hiding and showing are set outright rather than toggled, so repeated clicks leave the
        // same state.
        hideView.setVisibility(View.GONE);
        showView.setVisibility(View.VISIBLE);
    }
}
