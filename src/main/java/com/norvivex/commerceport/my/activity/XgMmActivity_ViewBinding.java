/*
 * Binds XgMmActivity's phone label, password and code fields and its two buttons, and attaches a
 * click listener to each button. unbind clears the fields, detaches both listeners and may run
 * only once.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class XgMmActivity_ViewBinding implements Unbinder {
    private XgMmActivity target;
    private View viewBtQr;
    private View viewBtModifyDx;

    public XgMmActivity_ViewBinding(final XgMmActivity xgMmActivity, View view) {
        this.target = xgMmActivity;
        xgMmActivity.tvYhm = Utils.findRequiredViewAsType(view, R.id.tv_yhm, "field 'tvYhm'", TextView.class);
        xgMmActivity.etMm = Utils.findRequiredViewAsType(view, R.id.et_mm, "field 'etMm'", EditText.class);
        // findRequiredView throws if bt_qr is absent, and castView throws if it is not a Button.
        // The description names both the field and the click method.
        View findRequiredView = Utils.findRequiredView(view, R.id.bt_qr, "field 'btQr' and method 'onViewClicked'");
        xgMmActivity.btQr = Utils.castView(findRequiredView, R.id.bt_qr, "field 'btQr'", Button.class);
        // Kept so unbind can remove the confirm button's listener.
        this.viewBtQr = findRequiredView;
        findRequiredView.setOnClickListener(new BtQrClickListener(this, xgMmActivity));
        xgMmActivity.etModifyYzm = Utils.findRequiredViewAsType(view, R.id.et_modify_yzm, "field 'etModifyYzm'", EditText.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.bt_modify_dx, "field 'btModifyDx' and method 'onViewClicked'");
        xgMmActivity.btModifyDx = Utils.castView(findRequiredView2, R.id.bt_modify_dx, "field 'btModifyDx'", Button.class);
        // Kept for the same reason, for the code button.
        this.viewBtModifyDx = findRequiredView2;
        findRequiredView2.setOnClickListener(new BtModifyDxClickListener(this, xgMmActivity));
    }

    @Override
    public void unbind() {
        XgMmActivity xgMmActivity = this.target;
        if (xgMmActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        xgMmActivity.tvYhm = null;
        xgMmActivity.etMm = null;
        xgMmActivity.btQr = null;
        xgMmActivity.etModifyYzm = null;
        xgMmActivity.btModifyDx = null;
        // The listeners are removed after the activity fields are nulled. The saved views are
        // still reachable here because the binding holds them, not the activity.
        this.viewBtQr.setOnClickListener(null);
        this.viewBtQr = null;
        this.viewBtModifyDx.setOnClickListener(null);
        this.viewBtModifyDx = null;
    }
}
