/*
 * Binds the seven views of GiveActivity by id and type at construction, and nulls them in unbind.
 * No click listeners are set here; GiveActivity attaches its own in setupWindow. Each lookup
 * throws, naming the field, when the id is missing or the type differs. unbind may run once,
 * because target is cleared before the fields.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class GiveActivity_ViewBinding implements Unbinder {
    private GiveActivity target;

    public GiveActivity_ViewBinding(GiveActivity target, View source) {
        this.target = target;

        target.tvGivePhone = Utils.findRequiredViewAsType(source, R.id.tv_give_phone, "field 'tvGivePhone'", EditText.class);
        target.tvGiveYh = Utils.findRequiredViewAsType(source, R.id.tv_give_yh, "field 'tvGiveYh'", TextView.class);
        target.tvGiveZs = Utils.findRequiredViewAsType(source, R.id.tv_give_zs, "field 'tvGiveZs'", TextView.class);
        // The lookup casts to ImageView, the field's declared type, so the layout may use any
        // ImageView subclass for this id.
        target.qrivGiveUserTx = Utils.findRequiredViewAsType(source, R.id.qriv_give_user_tx, "field 'qrivGiveUserTx'", ImageView.class);
        target.tvGiveUserName = Utils.findRequiredViewAsType(source, R.id.tv_give_user_name, "field 'tvGiveUserName'", TextView.class);
        target.tvGiveUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_give_user_phone, "field 'tvGiveUserPhone'", TextView.class);
        target.llGiveYh = Utils.findRequiredViewAsType(source, R.id.ll_give_yh, "field 'llGiveYh'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GiveActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, these fields give null to any later code in the activity that reads them.
        target.tvGivePhone = null;
        target.tvGiveYh = null;
        target.tvGiveZs = null;
        target.qrivGiveUserTx = null;
        target.tvGiveUserName = null;
        target.tvGiveUserPhone = null;
        target.llGiveYh = null;
    }
}
