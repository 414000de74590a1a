/*
 * Connects ItemJmjdActivity's ten bound fields to their views within the source view. Clicks on
 * the map and photo rows go to the activity's single onViewClicked(View). Every lookup is
 * required, so a missing id or a mismatched type fails during binding. The two clickable views are
 * kept in this class so unbind can remove their listeners after clearing the activity's fields.
 * unbind must be called at most once.
 */
package com.norvivex.commerceport.one.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ItemJmjdActivity_ViewBinding implements Unbinder {
  private ItemJmjdActivity target;

  private View llMapView;

  private View llPhotoView;

  @UiThread
  public ItemJmjdActivity_ViewBinding(ItemJmjdActivity target) {
    // The single-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemJmjdActivity_ViewBinding(final ItemJmjdActivity target, View source) {
    this.target = target;

    View view;
    target.rvJdxq = Utils.findRequiredViewAsType(source, R.id.rv_jdxq, "field 'rvJdxq'", SwipeMenuRecyclerView.class);
    target.itemJmjdDz = Utils.findRequiredViewAsType(source, R.id.item_jmjd_dz, "field 'itemJmjdDz'", TextView.class);
    target.itemJmjdDh = Utils.findRequiredViewAsType(source, R.id.item_jmjd_dh, "field 'itemJmjdDh'", TextView.class);
    target.itemJmjdYysj = Utils.findRequiredViewAsType(source, R.id.item_jmjd_yysj, "field 'itemJmjdYysj'", TextView.class);
    // Lookup and cast are separate steps so one view object can fill the field and also receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_map, "field 'llMap' and method 'onViewClicked'");
    target.llMap = Utils.castView(view, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    llMapView = view;
    // The debouncing listener filters rapid repeat taps, so one tap starts one map launch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passing the clicked view lets onViewClicked switch on its id; here R.id.ll_map leads to
        // toMap.
        target.onViewClicked(clicked);
      }
    });
    // view is reused for the second row. The first row's reference is already saved in llMapView,
    // so reusing view loses nothing.
    view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onViewClicked'");
    target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    llPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // For this row the id is R.id.ll_photo, which starts the call-permission flow.
        target.onViewClicked(clicked);
      }
    });
    target.tvItemJmjdHe1 = Utils.findRequiredViewAsType(source, R.id.tv_item_jmjd_he1, "field 'tvItemJmjdHe1'", TextView.class);
    target.tvItemJmjdHe2 = Utils.findRequiredViewAsType(source, R.id.tv_item_jmjd_he2, "field 'tvItemJmjdHe2'", TextView.class);
    target.tvItemJmjdHe3 = Utils.findRequiredViewAsType(source, R.id.tv_item_jmjd_he3, "field 'tvItemJmjdHe3'", TextView.class);
    target.tvItemJmjdHe4 = Utils.findRequiredViewAsType(source, R.id.tv_item_jmjd_he4, "field 'tvItemJmjdHe4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemJmjdActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJdxq = null;
    target.itemJmjdDz = null;
    target.itemJmjdDh = null;
    target.itemJmjdYysj = null;
    target.llMap = null;
    target.llPhoto = null;
    target.tvItemJmjdHe1 = null;
    target.tvItemJmjdHe2 = null;
    target.tvItemJmjdHe3 = null;
    target.tvItemJmjdHe4 = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    llMapView.setOnClickListener(null);
    llMapView = null;
    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
  }
}
