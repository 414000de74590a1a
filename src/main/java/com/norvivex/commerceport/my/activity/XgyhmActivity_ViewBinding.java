/*
 * Binding for XgyhmActivity. The constructor looks up etXgyhm and btXgyhm in the source view and
 * attaches an XgyhmClickListener to the button; unbind undoes each of these steps.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.norvivex.commerceport.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XgyhmActivity_ViewBinding implements Unbinder {
    private XgyhmActivity target;

    private View btXgyhmView;

    public XgyhmActivity_ViewBinding(final XgyhmActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or has another type, so the layout
        // must contain both ids.
        target.etXgyhm = Utils.findRequiredViewAsType(source, R.id.et_xgyhm, "field 'etXgyhm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_xgyhm, "field 'btXgyhm' and method 'onViewClicked'");
        target.btXgyhm = Utils.castView(view, R.id.bt_xgyhm, "field 'btXgyhm'", Button.class);
        btXgyhmView = view;
        view.setOnClickListener(new XgyhmClickListener(this, target));
    }

    @Override
    public void unbind() {
        XgyhmActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etXgyhm = null;
        target.btXgyhm = null;

        // Removing the listener drops the view's reference to it, so the listener no longer keeps
        // this binding and the activity reachable through the view.
        btXgyhmView.setOnClickListener(null);
        btXgyhmView = null;
    }
}
