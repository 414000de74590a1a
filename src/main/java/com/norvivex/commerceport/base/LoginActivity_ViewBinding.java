/*
 * Connects LoginActivity's view fields and its click handler to an inflated layout, and undoes the
 * connection on unbind. The constructor finds each required view under source and writes it
 * straight into the activity's fields. The seven views in the @OnClick list also get a listener
 * that calls onViewClicked, and each of them is kept in a field here so unbind can detach it.
 * unbind may run only once; a second call throws.
 */
package com.norvivex.commerceport.base;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;

  private View view2131296379;

  private View view2131296828;

  private View view2131296769;

  private View view2131296815;

  private View view2131296713;

  private View view2131296791;

  private View view2131296764;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from the layout or the view is the wrong
    // type, and the description string names the field in that error.
    target.signinMoble = Utils.findRequiredViewAsType(source, R.id.signin_moble, "field 'signinMoble'", EditText.class);
    target.etLoginYzm = Utils.findRequiredViewAsType(source, R.id.et_login_yzm, "field 'etLoginYzm'", EditText.class);
    // For clickable views the plain view is found first so it can be cast for the field and also
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.bt_login_dx, "field 'btLoginDx' and method 'onViewClicked'");
    target.btLoginDx = Utils.castView(view, R.id.bt_login_dx, "field 'btLoginDx'", Button.class);
    view2131296379 = view;
    // ButterKnife's debouncing listener ignores clicks that come in quick succession. Every
    // clickable view shares the single handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onViewClicked'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", Button.class);
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tvXy'", TextView.class);
    // vDx and vZh are kept as plain View, matching their declared type, so no cast is needed.
    target.vDx = Utils.findRequiredView(source, R.id.v_dx, "field 'vDx'");
    view = Utils.findRequiredView(source, R.id.ll_dx, "field 'llDx' and method 'onViewClicked'");
    target.llDx = Utils.castView(view, R.id.ll_dx, "field 'llDx'", LinearLayout.class);
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vZh = Utils.findRequiredView(source, R.id.v_zh, "field 'vZh'");
    view = Utils.findRequiredView(source, R.id.ll_zh, "field 'llZh' and method 'onViewClicked'");
    target.llZh = Utils.castView(view, R.id.ll_zh, "field 'llZh'", LinearLayout.class);
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEtDx = Utils.findRequiredViewAsType(source, R.id.ll_et_dx, "field 'llEtDx'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.llEtZh = Utils.findRequiredViewAsType(source, R.id.ll_et_zh, "field 'llEtZh'", LinearLayout.class);
    target.tvDx = Utils.findRequiredViewAsType(source, R.id.tv_dx, "field 'tvDx'", TextView.class);
    target.tvZh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'tvZh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_login, "field 'ivLogin' and method 'onViewClicked'");
    target.ivLogin = Utils.castView(view, R.id.iv_login, "field 'ivLogin'", ImageView.class);
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_login, "field 'oneLogin' and method 'onViewClicked'");
    target.oneLogin = Utils.castView(view, R.id.one_login, "field 'oneLogin'", LinearLayout.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cb_login, "field 'llCbLogin' and method 'onViewClicked'");
    target.llCbLogin = Utils.castView(view, R.id.ll_cb_login, "field 'llCbLogin'", LinearLayout.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkBox is not clickable through this binding; the ll_cb_login row toggles it instead.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Throws on a repeat call because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on the views after unbinding.
    target.signinMoble = null;
    target.etLoginYzm = null;
    target.btLoginDx = null;
    target.loginButton = null;
    target.tvXy = null;
    target.vDx = null;
    target.llDx = null;
    target.vZh = null;
    target.llZh = null;
    target.llEtDx = null;
    target.etPassword = null;
    target.llEtZh = null;
    target.tvDx = null;
    target.tvZh = null;
    target.ivLogin = null;
    target.oneLogin = null;
    target.llCbLogin = null;
    target.checkBox = null;

    // The listeners are detached so the views no longer reference the activity through the
    // handler.
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
  }
}
