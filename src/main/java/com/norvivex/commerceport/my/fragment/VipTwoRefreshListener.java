/*
 * On a pull-to-refresh this sets the fragment back to page 0, clears loadMore and calls
 * requestVipList, so the reply is treated as a new first page.
 */
package com.norvivex.commerceport.my.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class VipTwoRefreshListener implements OnRefreshListener {
    final VipTwoFragment fragment;

    VipTwoRefreshListener(VipTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The header closes after a fixed 1000 ms rather than on the reply.
        refreshLayout.finishRefresh(1000);
        fragment.page = 0;
        fragment.loadMore = false;
        fragment.requestVipList();
    }
}
