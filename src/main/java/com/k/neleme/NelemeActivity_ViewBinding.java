/*
 * Binds and clears the shop screen's view fields. The constructor looks up each id in the given
 * source view and stores the result in the matching field of the target. Each lookup checks the
 * type, except blackView, which stays a plain View. unbind drops the target and then nulls those
 * same sixteen fields, so a second unbind throws.
 */
package com.k.neleme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.k.neleme.Views.ShopCarView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

 public class NelemeActivity_ViewBinding implements Unbinder {
  private NelemeActivity target;

    public NelemeActivity_ViewBinding(NelemeActivity target, View source) {
       this.target = target;

      // Each description string names the field in the error raised when its id is missing from
      // the layout.
      target.tabLayout = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'tabLayout'", SlidingTabLayout.class);
      target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
      target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", CoordinatorLayout.class);
    target.item_jmjd_dh = Utils.findRequiredViewAsType(source, R.id.item_jmjd_dh, "field 'item_jmjd_dh'", TextView.class);
     target.ll_map = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'll_map'", LinearLayout.class);
  target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.item_jmjd_yysj = Utils.findRequiredViewAsType(source, R.id.item_jmjd_yysj, "field 'item_jmjd_yysj'", TextView.class);
   target.tv_kc = Utils.findRequiredViewAsType(source, R.id.tv_kc, "field 'tv_kc'", TextView.class);
  target.tv_gxf = Utils.findRequiredViewAsType(source, R.id.tv_gxf, "field 'tv_gxf'", TextView.class);
     target.item_jmjd_dz = Utils.findRequiredViewAsType(source, R.id.item_jmjd_dz, "field 'item_jmjd_dz'", TextView.class);
 target.rv_vertical = Utils.findRequiredViewAsType(source, R.id.rv_vertical, "field 'rv_vertical'", RecyclerView.class);
  target.item_jmjd_iv = Utils.findRequiredViewAsType(source, R.id.item_jmjd_iv, "field 'item_jmjd_iv'", QMUIRadiusImageView.class);
       target.iv_jdxq = Utils.findRequiredViewAsType(source, R.id.iv_jdxq, "field 'iv_jdxq'", ImageView.class);


       target.shopCarView = Utils.findRequiredViewAsType(source, R.id.car_mainfl, "field 'shopCarView'", ShopCarView.class);
       // blackView needs no type check because its field is declared as View.
       target.blackView = Utils.findRequiredView(source, R.id.blackview, "field 'blackView'");



      target.carRecView = Utils.findRequiredViewAsType(source, R.id.car_recyclerview, "field 'carRecView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
       NelemeActivity target = this.target;
       // A null target means unbind already ran, and failing here stops a double release.
       if (target == null) throw new IllegalStateException("Bindings already cleared.");
       // The reference is cleared before the fields, so any later call sees the bindings as
       // already cleared.
       this.target = null;

        target.tabLayout = null;
      target.mViewPager = null;
       target.rootview = null;
      target.item_jmjd_dh = null;
        target.ll_map = null;
      target.ll_photo = null;
      target.item_jmjd_yysj = null;
         target.tv_kc = null;
        target.tv_gxf = null;
     target.item_jmjd_dz = null;
       target.rv_vertical = null;
        target.item_jmjd_iv = null;
      target.iv_jdxq = null;

        target.shopCarView = null;
       target.blackView = null;
         target.carRecView = null;
    }
 }
