/*
 * On a load-more gesture this advances the fragment to the next page, for example from 0 to 1. It
 * marks the fragment as loading more and asks it to load again.
 */
package com.norvivex.commerceport.my.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class PacketsGetLoadMoreListener implements OnLoadMoreListener {
    final PacketsGetFragment fragment;

    PacketsGetLoadMoreListener(PacketsGetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The footer closes after 1000 ms whether or not the request has returned.
        refreshLayout.finishLoadMore(1000);
        fragment.page++;
        // Set before loadData so the reply is handled as an appended page.
        fragment.isLoadingMore = true;
        fragment.loadData();
    }
}
