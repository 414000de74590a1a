/*
 * Click handler for a merchant card that reports the card's current adapter position to the
 * adapter's IntListener.
 */
package com.norvivex.commerceport.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class JmjdItemClickHandler implements View.OnClickListener {
    final JmjdAdapter adapter;
    final BaseViewHolder holder;

    JmjdItemClickHandler(JmjdAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // getLayoutPosition is read at click time and gives the row's current place in the layout.
        adapter.itemClickListener.onChange(holder.getLayoutPosition());
    }
}
