/*
 * Debounced listener the view binding installs on tv_my_xy; it passes the clicked view to
 * MyActivity.onViewClicked, which opens the privacy agreement page.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvMyXyClickListener extends DebouncingOnClickListener {
   final MyActivity_ViewBinding binding;
   final MyActivity activity;
   TvMyXyClickListener(MyActivity_ViewBinding binding, MyActivity activity) {
      this.binding=binding;
      this.activity=activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
