/*
 * Created when MenuFragment's view is bound. The constructor looks up three required views in the
 * inflated layout and stores them in the fragment's fields. unbind clears those fields so the
 * fragment no longer holds them.
 */
package com.k.neleme.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.k.neleme.R;
import com.k.neleme.Views.ListContainer;

/**
 * Binds MenuFragment's empty-state text, empty-state layout and list container to the views in
 * its layout.
 */
public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  @UiThread
  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.tvCp = Utils.findRequiredViewAsType(source, R.id.tv_cp, "field 'tvCp'", TextView.class);
    target.llCp = Utils.findRequiredViewAsType(source, R.id.ll_cp, "field 'llCp'", LinearLayout.class);
    target.listcontainer = Utils.findRequiredViewAsType(source, R.id.listcontainer, "field 'listcontainer'", ListContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCp = null;
    target.llCp = null;
    target.listcontainer = null;
  }
}
