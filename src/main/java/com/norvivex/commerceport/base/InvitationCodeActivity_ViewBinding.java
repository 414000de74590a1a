/*
 * Binds InvitationCodeActivity's button and edit text, routes the button's clicks through
 * InvitationCodeClickListener, and undoes all of it in unbind.
 */
package com.norvivex.commerceport.base;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

/**
 * <邀请码激活 注解解析类>
 */
public class InvitationCodeActivity_ViewBinding implements Unbinder {

    private InvitationCodeActivity target;

    /**
     * Kept so unbind can detach the click listener from the view.
     */
    private View btCodeNextView;

    public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target, View source) {
        this.target = target;
        View view;
        // Throws if the layout lacks bt_code_next; castView then checks it is a Button.
        view = Utils.findRequiredView(source, R.id.bt_code_next, "field 'btCodeNext' and method 'onViewClicked'");
        target.btCodeNext = Utils.castView(view, R.id.bt_code_next, "field 'btCodeNext'", Button.class);
        btCodeNextView = view;
        view.setOnClickListener(new InvitationCodeClickListener(this, target));
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    }

    @Override
    public void unbind() {
        InvitationCodeActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.btCodeNext = null;
        target.etCode = null;
        // Removing the listener drops the view's reference to this binding and the activity.
        btCodeNextView.setOnClickListener(null);
        btCodeNextView = null;
    }
}
