/*
 * Click handler that shows one row layout and hides the other; JmjdAdapter attaches it to the
 * collapsed layout to reveal the expanded one, mirroring CollapseLayoutClickListener.
 */
package com.norvivex.commerceport.home.adapter;

import android.view.View;
import android.widget.LinearLayout;

class ExpandLayoutClickListener implements View.OnClickListener {
    final JmjdAdapter adapter;
    final LinearLayout showView;
    final LinearLayout hideView;

    ExpandLayoutClickListener(JmjdAdapter adapter, LinearLayout showView, LinearLayout hideView) {
        this.adapter = adapter;
        this.showView = showView;
        this.hideView = hideView;
    }

    @Override
    public void onClick(View view) {
        // Both visibilities are set outright, so a second click changes nothing.
        showView.setVisibility(View.VISIBLE);
        hideView.setVisibility(View.GONE);
    }
}
