/*
 * Debounced click listener storing a MyActivity and its view binding. Clicks that pass the
 * debounce reach MyActivity.onViewClicked along with the view clicked.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class MyActivityDebouncedClickListenerE extends DebouncingOnClickListener {
  final MyActivity_ViewBinding binding;
  final MyActivity activity;

  MyActivityDebouncedClickListenerE(MyActivity_ViewBinding myActivity_ViewBinding, MyActivity myActivity) {
    this.binding = myActivity_ViewBinding;
    this.activity = myActivity;
  }

   @Override
   public void doClick(View p0) {
      activity.onViewClicked(p0);
   }
}
