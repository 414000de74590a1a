/*
 * Connects RegisterActivity's six view fields to views found by id in the given source view, and
 * sets them back to null in unbind().
 */
package com.norvivex.commerceport.base;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Each lookup throws with the quoted field description if its id is absent or the view has
   * another type, so a layout without one of these six ids fails here and not at first use.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etRegisterYzm = Utils.findRequiredViewAsType(source, R.id.et_register_yzm, "field 'etRegisterYzm'", EditText.class);
    target.btRegisterDx = Utils.findRequiredViewAsType(source, R.id.bt_register_dx, "field 'btRegisterDx'", Button.class);
    target.llEtDx = Utils.findRequiredViewAsType(source, R.id.ll_et_dx, "field 'llEtDx'", LinearLayout.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
    target.btCodeNext = Utils.findRequiredViewAsType(source, R.id.bt_code_next, "field 'btCodeNext'", Button.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A binding can be cleared only once; after the first unbind(), target is null and a repeated
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the activity is no longer held through this object while
    // its fields are cleared below.
    this.target = null;

    // Each field nulled here must match one assigned in the constructor, so adding a bound view
    // needs a line in both places.
    target.etRegisterPhone = null;
    target.etRegisterYzm = null;
    target.btRegisterDx = null;
    target.llEtDx = null;
    target.etRegisterCode = null;
    target.btCodeNext = null;
  }
}
