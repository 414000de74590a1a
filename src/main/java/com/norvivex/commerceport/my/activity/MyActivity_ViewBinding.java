/*
 * Connects MyActivity to its layout. The constructor looks up each required view in source and
 * casts it into the matching activity field. For the eight clickable rows it also installs
 * debouncing listeners, and each of these calls onViewClicked. The binding keeps its own
 * references to those eight views, so that unbind can detach their listeners after it clears the
 * activity's fields. unbind works once; a second call throws IllegalStateException because target
 * is already null.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.norvivex.commerceport.R;

public class MyActivity_ViewBinding implements Unbinder {
   /**
    * Set by the constructor and cleared by unbind; null means the binding has been released.
    */
   private MyActivity target;

   /**
    * These references exist only so unbind can remove the click listeners; the activity's own
    * fields are cleared separately.
    */
   private View llXggxqmView;
   private View llXgxmView;
   private View llXgtxView;
   private View llXgsjhView;
   private View llXgncView;
   private View outButtonView;
   private View tvMyXyView;
   private View tvZxyhView;

   public MyActivity_ViewBinding(final MyActivity target, View source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is missing from source, using the description text in
      // the message, so a layout that drops one of these views fails at bind time rather than on
      // first use.
      view = Utils.findRequiredView(source, R.id.out_button, "field 'outButton' and method 'onViewClicked'");
      target.outButton = Utils.castView(view, R.id.out_button, "field 'outButton'", Button.class);
      outButtonView = view;
      // DebouncingOnClickListener ignores clicks that follow too quickly after one it has just
      // handled, so a double tap does not open a dialog twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.ll_xgtx, "field 'llXgtx' and method 'onViewClicked'");
      target.llXgtx = Utils.castView(view, R.id.ll_xgtx, "field 'llXgtx'", LinearLayout.class);
      llXgtxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      // Text views that take no clicks are looked up and cast in one step, and get no listener.
      target.tvXgxm = Utils.findRequiredViewAsType(source, R.id.tv_xgxm, "field 'tvXgxm'", TextView.class);
      view = Utils.findRequiredView(source, R.id.ll_xgxm, "field 'llXgxm' and method 'onViewClicked'");
      target.llXgxm = Utils.castView(view, R.id.ll_xgxm, "field 'llXgxm'", LinearLayout.class);
      llXgxmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.tvXgnc = Utils.findRequiredViewAsType(source, R.id.tv_xgnc, "field 'tvXgnc'", TextView.class);
      view = Utils.findRequiredView(source, R.id.ll_xgnc, "field 'llXgnc' and method 'onViewClicked'");
      target.llXgnc = Utils.castView(view, R.id.ll_xgnc, "field 'llXgnc'", LinearLayout.class);
      llXgncView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.tvXgsjh = Utils.findRequiredViewAsType(source, R.id.tv_xgsjh, "field 'tvXgsjh'", TextView.class);
      view = Utils.findRequiredView(source, R.id.ll_xgsjh, "field 'llXgsjh' and method 'onViewClicked'");
      target.llXgsjh = Utils.castView(view, R.id.ll_xgsjh, "field 'llXgsjh'", LinearLayout.class);
      llXgsjhView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.tvXggxqm = Utils.findRequiredViewAsType(source, R.id.tv_xggxqm, "field 'tvXggxqm'", TextView.class);
      view = Utils.findRequiredView(source, R.id.ll_xggxqm, "field 'llXggxqm' and method 'onViewClicked'");
      target.llXggxqm = Utils.castView(view, R.id.ll_xggxqm, "field 'llXggxqm'", LinearLayout.class);
      llXggxqmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.quivXgtx = Utils.findRequiredViewAsType(source, R.id.quiv_xgtx, "field 'quivXgtx'", QMUIRadiusImageView.class);
      view = Utils.findRequiredView(source, R.id.tv_my_xy, "field 'tvMyXy' and method 'onViewClicked'");
      target.tvMyXy = Utils.castView(view, R.id.tv_my_xy, "field 'tvMyXy'", TextView.class);
      tvMyXyView = view;
      // Named listener classes are used for the last two rows; like the anonymous ones above, they
      // pass the view to onViewClicked.
      view.setOnClickListener(new TvMyXyClickListener(this, target));
      // The ll_zxyh row is stored in the field named tvZxyh.
      view = Utils.findRequiredView(source, R.id.ll_zxyh, "field 'tvZxyh' and method 'onViewClicked'");
      target.tvZxyh = Utils.castView(view, R.id.ll_zxyh, "field 'tvZxyh'", LinearLayout.class);
      tvZxyhView = view;
      view.setOnClickListener(new TvZxyhClickListener(this, target));
   }

   @Override
   public void unbind() {
      MyActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // target is cleared before the fields, so any later call hits the check above.
      this.target = null;

      target.outButton = null;
      target.llXgtx = null;
      target.tvXgxm = null;
      target.llXgxm = null;
      target.tvXgnc = null;
      target.llXgnc = null;
      target.tvXgsjh = null;
      target.llXgsjh = null;
      target.tvXggxqm = null;
      target.llXggxqm = null;
      target.quivXgtx = null;
      target.tvMyXy = null;
      target.tvZxyh = null;

      // The listeners hold the activity, so they are removed too; otherwise the views would keep
      // it reachable after unbinding.
      outButtonView.setOnClickListener(null);
      outButtonView = null;
      llXgtxView.setOnClickListener(null);
      llXgtxView = null;
      llXgxmView.setOnClickListener(null);
      llXgxmView = null;
      llXgncView.setOnClickListener(null);
      llXgncView = null;
      llXgsjhView.setOnClickListener(null);
      llXgsjhView = null;
      llXggxqmView.setOnClickListener(null);
      llXggxqmView = null;
      tvMyXyView.setOnClickListener(null);
      tvMyXyView = null;
      tvZxyhView.setOnClickListener(null);
      tvZxyhView = null;
   }
}
