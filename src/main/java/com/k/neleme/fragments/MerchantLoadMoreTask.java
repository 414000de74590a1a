/*
 * Delayed load-more step for MerchantFragment that adds no data. It ends paging once the adapter
 * holds more than 10 items and otherwise only marks the page complete.
 */
package com.k.neleme.fragments;

class MerchantLoadMoreTask implements Runnable {
    final MerchantFragment fragment;

    MerchantLoadMoreTask(MerchantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.adapter.getItemCount() > 10) {
            this.fragment.adapter.loadMoreEnd();
        } else {
            this.fragment.adapter.loadMoreComplete();
        }

    }
}
