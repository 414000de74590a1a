/*
 * Connects MyActivity's annotated fields to views found under a root view and routes clicks on six
 * of them to onViewClicked. Each view is looked up by id and cast to the field's type. A missing
 * id or wrong type fails at bind time with the quoted field name in the error. Clickable views are
 * also held in private fields so that unbind can detach their listeners. unbind clears every field
 * and may run only once.
 */
package com.norvivex.commerceport.four.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.norvivex.commerceport.R;

public class MyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private MyActivity target;

    /**
     * Each of these six fields keeps one clickable view so that unbind can remove its listener
     * later.
     */
    private View view2131296603;
    private View view2131296602;
    private View view2131296600;
    private View view2131296601;
    private View view2131296599;
    private View view2131296633;

    @UiThread
    public MyActivity_ViewBinding(MyActivity target) {
        // Binds against the whole window, so the activity's content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyActivity_ViewBinding(final MyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source; the description string names
        // both the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.out_button, "field 'outButton' and method 'onViewClicked'");
        target.outButton = Utils.castView(view, R.id.out_button, "field 'outButton'", Button.class);
        view2131296633 = view;
        // The debouncing listener suppresses repeated clicks in quick succession and passes the
        // clicked view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xgtx, "field 'llXgtx' and method 'onViewClicked'");
        target.llXgtx = Utils.castView(view, R.id.ll_xgtx, "field 'llXgtx'", LinearLayout.class);
        view2131296602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Text and image views get no listener, so they are fetched directly as their type and are
        // not kept for unbind.
        target.tvXgxm = Utils.findRequiredViewAsType(source, R.id.tv_xgxm, "field 'tvXgxm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_xgxm, "field 'llXgxm' and method 'onViewClicked'");
        target.llXgxm = Utils.castView(view, R.id.ll_xgxm, "field 'llXgxm'", LinearLayout.class);
        view2131296603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvXgnc = Utils.findRequiredViewAsType(source, R.id.tv_xgnc, "field 'tvXgnc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_xgnc, "field 'llXgnc' and method 'onViewClicked'");
        target.llXgnc = Utils.castView(view, R.id.ll_xgnc, "field 'llXgnc'", LinearLayout.class);
        view2131296600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvXgsjh = Utils.findRequiredViewAsType(source, R.id.tv_xgsjh, "field 'tvXgsjh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_xgsjh, "field 'llXgsjh' and method 'onViewClicked'");
        target.llXgsjh = Utils.castView(view, R.id.ll_xgsjh, "field 'llXgsjh'", LinearLayout.class);
        view2131296601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvXggxqm = Utils.findRequiredViewAsType(source, R.id.tv_xggxqm, "field 'tvXggxqm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_xggxqm, "field 'llXggxqm' and method 'onViewClicked'");
        target.llXggxqm = Utils.castView(view, R.id.ll_xggxqm, "field 'llXggxqm'", LinearLayout.class);
        view2131296599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.quivXgtx = Utils.findRequiredViewAsType(source, R.id.quiv_xgtx, "field 'quivXgtx'", QMUIRadiusImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyActivity target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before anything else so that the check above rejects any later
        // call.
        this.target = null;

        target.outButton = null;
        target.llXgtx = null;
        target.tvXgxm = null;
        target.llXgxm = null;
        target.tvXgnc = null;
        target.llXgnc = null;
        target.tvXgsjh = null;
        target.llXgsjh = null;
        target.tvXggxqm = null;
        target.llXggxqm = null;
        target.quivXgtx = null;

        // Listeners are removed from the stored views so those views stop holding callbacks into
        // the released activity.
        view2131296603.setOnClickListener(null);
        view2131296603 = null;
        view2131296602.setOnClickListener(null);
        view2131296602 = null;
        view2131296600.setOnClickListener(null);
        view2131296600 = null;
        view2131296601.setOnClickListener(null);
        view2131296601 = null;
        view2131296599.setOnClickListener(null);
        view2131296599 = null;
        view2131296633.setOnClickListener(null);
        view2131296633 = null;
    }
}
