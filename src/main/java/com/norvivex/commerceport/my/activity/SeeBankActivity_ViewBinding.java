/*
 * Binds SeeBankActivity's layout views into its fields and attaches the add-card click listener.
 * unbind reverses both and may run only once.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class SeeBankActivity_ViewBinding implements Unbinder {
    private SeeBankActivity target;
    private View viewLlAddBank;

    public SeeBankActivity_ViewBinding(final SeeBankActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and this description text
        // is used in that error.
        view = Utils.findRequiredView(source, R.id.ll_add_bank, "field 'llAddBank' and method 'onViewClicked'");
        target.llAddBank = Utils.castView(view, R.id.ll_add_bank, "field 'llAddBank'", LinearLayout.class);
        // The view is kept so unbind can remove its click listener later.
        viewLlAddBank = view;
        view.setOnClickListener(new BankViewClickListener(this, target));
        target.rvSeeBank = Utils.findRequiredViewAsType(source, R.id.rv_see_bank, "field 'rvSeeBank'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SeeBankActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAddBank = null;
        target.rvSeeBank = null;

        viewLlAddBank.setOnClickListener(null);
        viewLlAddBank = null;
    }
}
