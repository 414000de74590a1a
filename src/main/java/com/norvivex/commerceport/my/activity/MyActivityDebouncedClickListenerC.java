/*
 * Debounced click listener holding a MyActivity and its view binding. Every click that passes the
 * debounce goes, with the clicked view, to MyActivity.onViewClicked.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class MyActivityDebouncedClickListenerC extends DebouncingOnClickListener {
  final MyActivity_ViewBinding binding;
  final MyActivity activity;

  MyActivityDebouncedClickListenerC(MyActivity_ViewBinding myActivity_ViewBinding, MyActivity myActivity) {
    this.binding = myActivity_ViewBinding;
    this.activity = myActivity;
  }

   @Override
   public void doClick(View p0) {
      activity.onViewClicked(p0);
   }
}
