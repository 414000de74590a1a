/*
 * Debounced click listener holding a MyActivity and its view binding. Each click that gets through
 * the debounce is handed, with its view, to MyActivity.onViewClicked.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class MyActivityDebouncedClickListenerB extends DebouncingOnClickListener {
  final MyActivity_ViewBinding binding;
  final MyActivity activity;

  MyActivityDebouncedClickListenerB(MyActivity_ViewBinding myActivity_ViewBinding, MyActivity myActivity) {
    this.binding = myActivity_ViewBinding;
    this.activity = myActivity;
  }

   @Override
   public void doClick(View p0) {
      activity.onViewClicked(p0);
   }
}
