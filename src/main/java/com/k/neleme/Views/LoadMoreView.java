package com.k.neleme.Views;

import com.k.neleme.R;

/**
 * Load-more row of the module's lists: loading, failed and "no more" states in one layout.
 */
public class LoadMoreView extends com.chad.library.adapter.base.loadmore.LoadMoreView {

    /**
     * The three ids below must exist inside view_load_more; the base class switches between those
     * views to show the state.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_end_view;
    }
}
