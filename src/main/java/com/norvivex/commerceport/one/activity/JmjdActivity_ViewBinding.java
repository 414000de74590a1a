/*
 * Attaches JmjdActivity's two annotated view fields to the views found by their ids, and clears
 * them again in unbind. If an id is missing or the view has another type, the constructor throws.
 * unbind may run only once per instance.
 */
package com.norvivex.commerceport.one.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norvivex.commerceport.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class JmjdActivity_ViewBinding implements Unbinder {
  private JmjdActivity target;

  @UiThread
  public JmjdActivity_ViewBinding(JmjdActivity target) {
    // With no explicit root given, the lookup searches the whole decor view of the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JmjdActivity_ViewBinding(JmjdActivity target, View source) {
    this.target = target;

    target.rvJmjd = Utils.findRequiredViewAsType(source, R.id.rv_jmjd, "field 'rvJmjd'", SwipeMenuRecyclerView.class);
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_classic_frame_layout, "field 'ptrClassicFrameLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JmjdActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJmjd = null;
    target.ptrClassicFrameLayout = null;
  }
}
