/*
 * Binds TableFragment's empty-state text to R.id.tv_zw and its RecyclerView to R.id.rv, each
 * looked up as a required view that must exist with that type. unbind nulls both fields and clears
 * the target, so a second unbind throws IllegalStateException.
 */
package com.k.neleme.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.k.neleme.R;

public class TableFragment_ViewBinding implements Unbinder {
  private TableFragment target;

  @UiThread
  public TableFragment_ViewBinding(TableFragment target, View source) {
    this.target = target;

    target.tv_zw = Utils.findRequiredViewAsType(source, R.id.tv_zw, "field 'tv_zw'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_zw = null;
    target.mRecyclerView = null;
  }
}
