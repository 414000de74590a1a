/*
 * Delayed load-more step for CommentFragment. When the adapter already reports items it marks
 * paging as finished; otherwise it appends a fresh batch and marks this page complete so another
 * load can be requested.
 */
package com.k.neleme.fragments;

class CommentLoadMoreTask implements Runnable {
    final CommentFragment fragment;

    CommentLoadMoreTask(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.adapter.getItemCount() > 0) {
            this.fragment.adapter.loadMoreEnd();
        } else {
            this.fragment.adapter.addData(this.fragment.buildComments());
            this.fragment.adapter.loadMoreComplete();
        }

    }
}
