/*
 * Looks up the content field, counter and submit button of FeedbackActivity by id. It attaches a
 * debounced click on the submit button that calls onViewClicked, and keeps that view so unbind can
 * remove the listener. unbind may run once; it nulls the three fields and detaches the listener.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    private View submitView;

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.textCount = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'textCount'", TextView.class);
        // One lookup serves both the field and the listener. The handler takes no argument, so the
        // tapped view is not passed on.
        view = Utils.findRequiredView(source, R.id.yv_yjfk_tj, "field 'yvYjfkTj' and method 'onViewClicked'");
        target.yvYjfkTj = Utils.castView(view, R.id.yv_yjfk_tj, "field 'yvYjfkTj'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.textCount = null;
        target.yvYjfkTj = null;

        // Without this, the button would keep its listener, and through it the activity, after
        // unbind.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
