/*
 * On pull-to-refresh, tells the layout to end its header animation after 1000 ms and asks
 * GrzzFragment to reload user info, so the animation ends without waiting for the reply.
 */
package com.norvivex.commerceport.my.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class GrzzRefreshListener implements OnRefreshListener {
    final GrzzFragment fragment;

    GrzzRefreshListener(GrzzFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(1000);
        fragment.loadUserInfo();
    }
}
