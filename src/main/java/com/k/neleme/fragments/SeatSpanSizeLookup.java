/*
 * Sets grid column widths for TableFragment's seat list. Items of view type 2 take one span, and
 * every other type takes the whole row, as given by the manager's span count.
 */
package com.k.neleme.fragments;

import androidx.recyclerview.widget.GridLayoutManager;

class SeatSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final TableFragment fragment;
    final GridLayoutManager manager;

    SeatSpanSizeLookup(TableFragment fragment, GridLayoutManager manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        int type = fragment.adapter.getItemViewType(position);

        if (type == 2) {
            //表示只占1个位置
            return 1;
        }

        // With the four-span manager built in showSeats, four type-2 items fit in each row.
        return manager.getSpanCount();
    }
}
