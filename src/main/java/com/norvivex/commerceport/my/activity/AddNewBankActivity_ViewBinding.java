/*
 * Wires the views of AddNewBankActivity from its layout and routes clicks back to it. The
 * constructor finds each required view by id and fails, naming the field, if one is missing or has
 * the wrong type. It keeps the scan row and the save button, and gives each a debouncing listener
 * that calls onViewClicked with the tapped view. unbind may run once; it nulls every bound field
 * and detaches both listeners.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class AddNewBankActivity_ViewBinding implements Unbinder {
    private AddNewBankActivity target;

    /**
     * These are kept so unbind can remove the listeners set on these two views. The activity's own
     * fields are nulled separately.
     */
    private View scanView;
    private View saveView;

    public AddNewBankActivity_ViewBinding(final AddNewBankActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click listener. The message names both
        // uses, for the error raised when the view is absent.
        view = Utils.findRequiredView(source, R.id.ll_add_bank_xj, "field 'llAddBankXj' and method 'onViewClicked'");
        target.llAddBankXj = Utils.castView(view, R.id.ll_add_bank_xj, "field 'llAddBankXj'", LinearLayout.class);
        scanView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap triggers
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can branch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_bank_bc, "field 'tvAddBankBc' and method 'onViewClicked'");
        target.tvAddBankBc = Utils.castView(view, R.id.tv_add_bank_bc, "field 'tvAddBankBc'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etAddName = Utils.findRequiredViewAsType(source, R.id.et_add_name, "field 'etAddName'", EditText.class);
        target.etAddBank = Utils.findRequiredViewAsType(source, R.id.et_add_bank, "field 'etAddBank'", EditText.class);
        target.etAddPhone = Utils.findRequiredViewAsType(source, R.id.et_add_phone, "field 'etAddPhone'", EditText.class);
        target.etAddNumber = Utils.findRequiredViewAsType(source, R.id.et_add_number, "field 'etAddNumber'", EditText.class);
    }

    @Override
    public void unbind() {
        AddNewBankActivity target = this.target;
        // Clearing target before nulling the fields makes any second unbind throw instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAddBankXj = null;
        target.tvAddBankBc = null;
        target.etAddName = null;
        target.etAddBank = null;
        target.etAddPhone = null;
        target.etAddNumber = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // classes, which capture target.
        scanView.setOnClickListener(null);
        scanView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
