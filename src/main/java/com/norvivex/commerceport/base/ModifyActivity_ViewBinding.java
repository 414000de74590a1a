/*
 * Looks up each annotated view of ModifyActivity in a source view and assigns it to the matching
 * field. It also attaches debounced click listeners to the two buttons and the icon, and all three
 * forward to onViewClicked. The one-argument constructor uses the activity's window decor view as
 * the source. unbind reverses this: it clears the fields and listeners and drops the references,
 * and a second call throws because target is already null.
 */
package com.norvivex.commerceport.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class ModifyActivity_ViewBinding implements Unbinder {
  private ModifyActivity target;

  private View btModifyDxView;

  private View btModifyView;

  private View ivLoginView;

  @UiThread
  public ModifyActivity_ViewBinding(ModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyActivity_ViewBinding(final ModifyActivity target, View source) {
    this.target = target;

    // Required lookups throw when the view is missing, and the description string names the field
    // or method in the message.
    target.etModifyZh = Utils.findRequiredViewAsType(source, R.id.et_modify_zh, "field 'etModifyZh'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_modify_dx, "field 'btModifyDx' and method 'onViewClicked'");
    target.btModifyDx = Utils.castView(view, R.id.bt_modify_dx, "field 'btModifyDx'", Button.class);
    // The raw view is kept so unbind can remove its listener after the field is cleared.
    btModifyDxView = view;
    // DebouncingOnClickListener drops clicks that come too soon after a previous one, so a fast
    // double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etModifyYzm = Utils.findRequiredViewAsType(source, R.id.et_modify_yzm, "field 'etModifyYzm'", EditText.class);
    target.etModifyMm = Utils.findRequiredViewAsType(source, R.id.et_modify_mm, "field 'etModifyMm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_modify, "field 'btModify' and method 'onViewClicked'");
    target.btModify = Utils.castView(view, R.id.bt_modify, "field 'btModify'", Button.class);
    btModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login, "field 'ivLogin' and method 'onViewClicked'");
    target.ivLogin = Utils.castView(view, R.id.iv_login, "field 'ivLogin'", ImageView.class);
    ivLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyActivity target = this.target;
    // Guards against a second unbind; target is set to null next, so any later call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etModifyZh = null;
    target.btModifyDx = null;
    target.etModifyYzm = null;
    target.etModifyMm = null;
    target.btModify = null;
    target.ivLogin = null;

    btModifyDxView.setOnClickListener(null);
    btModifyDxView = null;
    btModifyView.setOnClickListener(null);
    btModifyView = null;
    ivLoginView.setOnClickListener(null);
    ivLoginView = null;
  }
}
