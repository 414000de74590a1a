/*
 * Binds two TextView fields of TzXqActivity, the views with ids tv_tzxq_time and tv_tzxq_nr, by
 * looking them up under a root view and assigning them to the activity; unbind nulls those fields
 * again, so each binding is released exactly once.
 */
package com.norvivex.commerceport.four.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class TzXqActivity_ViewBinding implements Unbinder {
  private TzXqActivity target;

  @UiThread
  public TzXqActivity_ViewBinding(TzXqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TzXqActivity_ViewBinding(TzXqActivity target, View source) {
    this.target = target;

    target.tvTzxqTime = Utils.findRequiredViewAsType(source, R.id.tv_tzxq_time, "field 'tvTzxqTime'", TextView.class);
    target.tvTzxqNr = Utils.findRequiredViewAsType(source, R.id.tv_tzxq_nr, "field 'tvTzxqNr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TzXqActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTzxqTime = null;
    target.tvTzxqNr = null;
  }
}
