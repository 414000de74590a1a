/*
 * Binds the five views of CompositeOrdersActivity by id and type when constructed, and nulls them
 * in unbind. Each lookup fails at once, naming the field, if the layout lacks the id or the view
 * has a different type. unbind can run once; a second call throws because target has already been
 * cleared.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.norvivex.commerceport.R;

public class CompositeOrdersActivity_ViewBinding implements Unbinder {
    private CompositeOrdersActivity target;

    public CompositeOrdersActivity_ViewBinding(CompositeOrdersActivity target, View source) {
        this.target = target;

        target.tvCompositeOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_composite_order_money, "field 'tvCompositeOrderMoney'", TextView.class);
        target.qrivCompositeOrder = Utils.findRequiredViewAsType(source, R.id.qriv_composite_order, "field 'qrivCompositeOrder'", QMUIRadiusImageView.class);
        // The type passed here must match the field's declared type, TextView, whatever the id's
        // prefix suggests.
        target.ivCompositeOrderName = Utils.findRequiredViewAsType(source, R.id.iv_composite_order_name, "field 'ivCompositeOrderName'", TextView.class);
        target.ivCompositeOrderQr = Utils.findRequiredViewAsType(source, R.id.iv_composite_order_qr, "field 'ivCompositeOrderQr'", ImageView.class);
        target.rvCompositeOrder = Utils.findRequiredViewAsType(source, R.id.rv_composite_order, "field 'rvCompositeOrder'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CompositeOrdersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first turns any repeated unbind into the exception above.
        this.target = null;

        // After this, the activity's view fields are null, so any code that touches them
        // afterwards gets null.
        target.tvCompositeOrderMoney = null;
        target.qrivCompositeOrder = null;
        target.ivCompositeOrderName = null;
        target.ivCompositeOrderQr = null;
        target.rvCompositeOrder = null;
    }
}
