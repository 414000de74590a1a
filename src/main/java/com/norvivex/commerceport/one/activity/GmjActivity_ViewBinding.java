/*
 * Binds GmjActivity's list and refresh-layout fields to the ids rv_gmj and
 * ptr_classic_frame_layout. Binding throws if either view is missing or has the wrong type. unbind
 * nulls both fields and throws if it is called a second time.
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

public class GmjActivity_ViewBinding implements Unbinder {
  private GmjActivity target;

  @UiThread
  public GmjActivity_ViewBinding(GmjActivity target) {
    // The single-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GmjActivity_ViewBinding(GmjActivity target, View source) {
    this.target = target;

    target.rvGmj = Utils.findRequiredViewAsType(source, R.id.rv_gmj, "field 'rvGmj'", SwipeMenuRecyclerView.class);
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_classic_frame_layout, "field 'ptrClassicFrameLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GmjActivity target = this.target;
    // target is cleared on the first unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGmj = null;
    target.ptrClassicFrameLayout = null;
  }
}
