/*
 * Binds fifteen view fields of JthPayActivity from its layout by id. It wires three of them, the
 * tv_pay_qx and tv_pay_zf texts and the ll_zffs row, to the activity's single onViewClicked(View)
 * handler, which receives the tapped view as its argument. Each of the three clickable views is
 * also held in its own field so that unbind can detach its listener. unbind nulls every bound
 * field and stored view reference and throws if it is called a second time.
 */
package com.norvivex.commerceport.one.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class JthPayActivity_ViewBinding implements Unbinder {
  private JthPayActivity target;

  /**
   * These three view references exist only so unbind can remove the click listeners; the
   * activity's own fields are nulled separately.
   */
  private View viewTvPayQx;

  private View viewTvPayZf;

  private View viewLlZffs;

  @UiThread
  public JthPayActivity_ViewBinding(JthPayActivity target) {
    // The window's decor view is used as the search root, so setContentView must have run before
    // this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JthPayActivity_ViewBinding(final JthPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, with a message
    // naming the field, so layout mismatches show up during binding rather than later as null
    // fields.
    target.tvJthbh = Utils.findRequiredViewAsType(source, R.id.tv_jthbh, "field 'tvJthbh'", TextView.class);
    target.tvJthmc = Utils.findRequiredViewAsType(source, R.id.tv_jthmc, "field 'tvJthmc'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tvPayNumber'", TextView.class);
    target.tvPayNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_number2, "field 'tvPayNumber2'", TextView.class);
    target.tvPayMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_money2, "field 'tvPayMoney2'", TextView.class);
    target.tvJthbh2 = Utils.findRequiredViewAsType(source, R.id.tv_jthbh2, "field 'tvJthbh2'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayChoice = Utils.findRequiredViewAsType(source, R.id.tv_pay_choice, "field 'tvPayChoice'", TextView.class);
    target.tvPayMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_pay_money3, "field 'tvPayMoney3'", TextView.class);
    target.etPayBz = Utils.findRequiredViewAsType(source, R.id.et_pay_bz, "field 'etPayBz'", EditText.class);
    // Each clickable view is first found untyped, so one reference can be cast into the activity
    // field and also receive the listener. The error message names both the field and the handler
    // method.
    view = Utils.findRequiredView(source, R.id.tv_pay_qx, "field 'tvPayQx' and method 'onViewClicked'");
    target.tvPayQx = Utils.castView(view, R.id.tv_pay_qx, "field 'tvPayQx'", TextView.class);
    viewTvPayQx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; passing it through lets the shared handler tell the three click
        // targets apart.
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for each clickable view, which is why each view is copied
    // into its own field before the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.tv_pay_zf, "field 'tvPayZf' and method 'onViewClicked'");
    target.tvPayZf = Utils.castView(view, R.id.tv_pay_zf, "field 'tvPayZf'", TextView.class);
    viewTvPayZf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zffs, "field 'llZffs' and method 'onViewClicked'");
    target.llZffs = Utils.castView(view, R.id.ll_zffs, "field 'llZffs'", LinearLayout.class);
    viewLlZffs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent, so binding this image after the click targets does not change
    // the result.
    target.ivJthPay = Utils.findRequiredViewAsType(source, R.id.iv_jth_pay, "field 'ivJthPay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JthPayActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJthbh = null;
    target.tvJthmc = null;
    target.tvPayMoney = null;
    target.tvPayNumber = null;
    target.tvPayNumber2 = null;
    target.tvPayMoney2 = null;
    target.tvJthbh2 = null;
    target.tvPayTime = null;
    target.tvPayChoice = null;
    target.tvPayMoney3 = null;
    target.etPayBz = null;
    target.tvPayQx = null;
    target.tvPayZf = null;
    target.llZffs = null;
    target.ivJthPay = null;

    // Removing the listeners breaks the chain from each view through its anonymous listener to the
    // captured activity.
    viewTvPayQx.setOnClickListener(null);
    viewTvPayQx = null;
    viewTvPayZf.setOnClickListener(null);
    viewTvPayZf = null;
    viewLlZffs.setOnClickListener(null);
    viewLlZffs = null;
  }
}
