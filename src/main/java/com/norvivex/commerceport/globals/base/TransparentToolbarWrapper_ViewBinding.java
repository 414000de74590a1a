/*
 * Connects the five share-item views in the popup layout to
 * TransparentToolbarWrapper.onViewClicked when the wrapper calls ButterKnife.bind on the inflated
 * popup, and removes those links on unbind.
 */
package com.norvivex.commerceport.globals.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class TransparentToolbarWrapper_ViewBinding implements Unbinder {
    private TransparentToolbarWrapper target;

    private View shareWechatView;
    private View shareQqView;
    private View shareZoneView;
    private View shareWeiboView;
    private View tvCancelView;

    @UiThread
    public TransparentToolbarWrapper_ViewBinding(final TransparentToolbarWrapper target, View source) {
        this.target = target;

        // findRequiredView throws with this description if share_wechat is missing from the
        // layout; the same holds for the four views below.
        shareWechatView = Utils.findRequiredView(source, R.id.share_wechat, "method 'onViewClicked'");
        // The debouncing listener ignores further clicks until the current one has been
        // dispatched, so a double tap calls onViewClicked once.
        shareWechatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        shareQqView = Utils.findRequiredView(source, R.id.share_qq, "method 'onViewClicked'");
        shareQqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        shareZoneView = Utils.findRequiredView(source, R.id.share_zone, "method 'onViewClicked'");
        shareZoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        shareWeiboView = Utils.findRequiredView(source, R.id.share_weibo, "method 'onViewClicked'");
        shareWeiboView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        tvCancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener drops the anonymous classes that hold the wrapper, so the views
        // no longer reach it.
        shareWechatView.setOnClickListener(null);
        shareWechatView = null;
        shareQqView.setOnClickListener(null);
        shareQqView = null;
        shareZoneView.setOnClickListener(null);
        shareZoneView = null;
        shareWeiboView.setOnClickListener(null);
        shareWeiboView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
