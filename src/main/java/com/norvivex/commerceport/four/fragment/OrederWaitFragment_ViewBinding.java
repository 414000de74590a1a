/*
 * Connects the five views of the inflated layout to the fragment's @BindView fields and clears
 * them again on unbind. findRequiredViewAsType throws if an id is missing or the view has another
 * type, so the layout must contain all five.
 */
package com.norvivex.commerceport.four.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class OrederWaitFragment_ViewBinding implements Unbinder {
    private OrederWaitFragment target;

    @UiThread
    public OrederWaitFragment_ViewBinding(OrederWaitFragment target, View source) {
        this.target = target;

        target.rvOrderWait = Utils.findRequiredViewAsType(source, R.id.rv_order_wait, "field 'rvOrderWait'", RecyclerView.class);
        target.cbHcqx = Utils.findRequiredViewAsType(source, R.id.cb_hcqx, "field 'cbHcqx'", CheckBox.class);
        target.tvHcjx = Utils.findRequiredViewAsType(source, R.id.tv_hcjx, "field 'tvHcjx'", TextView.class);
        target.llHc = Utils.findRequiredViewAsType(source, R.id.ll_hc, "field 'llHc'", LinearLayout.class);
        target.LLOrderWait = Utils.findRequiredViewAsType(source, R.id.LL_order_wait, "field 'LLOrderWait'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrederWaitFragment target = this.target;
        // unbind can run only once; a second call throws, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views of the destroyed layout.
        target.rvOrderWait = null;
        target.cbHcqx = null;
        target.tvHcjx = null;
        target.llHc = null;
        target.LLOrderWait = null;
    }
}
