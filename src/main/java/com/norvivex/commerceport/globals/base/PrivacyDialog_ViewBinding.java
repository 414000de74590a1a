/*
 * ButterKnife binding for PrivacyDialog. The constructor resolves each bound view by id; for
 * cancel and ok it also attaches debouncing click listeners that call target.onClick. unbind
 * clears the fields, detaches those two listeners, and throws if it is called a second time.
 */
package com.norvivex.commerceport.globals.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
  private PrivacyDialog target;

  private View cancelClickListener;
  private View okClickListener;

  public PrivacyDialog_ViewBinding(final PrivacyDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDataStart = Utils.findRequiredViewAsType(source, R.id.tv_data_start, "field 'tvDataStart'", TextView.class);
    target.tvDataEnd = Utils.findRequiredViewAsType(source, R.id.tv_data_end, "field 'tvDataEnd'", TextView.class);
    target.showContent = Utils.findRequiredViewAsType(source, R.id.show_content, "field 'showContent'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    // cancel and ok are first found as plain views. The same view is then cast into its field and
    // kept so unbind can detach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    cancelClickListener = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // posted, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageLine = Utils.findRequiredViewAsType(source, R.id.image_line, "field 'imageLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    okClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrivacyDialog target = this.target;
    // Clearing target first makes a repeated unbind throw instead of acting on a dialog that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDataStart = null;
    target.tvDataEnd = null;
    target.showContent = null;
    target.scrollview = null;
    target.cancel = null;
    target.imageLine = null;
    target.ok = null;
    target.bottom = null;

    // Removing the listeners drops the anonymous classes' references to target, which would
    // otherwise keep the dialog reachable through its buttons.
    cancelClickListener.setOnClickListener(null);
    cancelClickListener = null;
    okClickListener.setOnClickListener(null);
    okClickListener = null;
  }
}
