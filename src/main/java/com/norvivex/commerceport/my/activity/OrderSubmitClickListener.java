/*
 * On click, passes the activity's current cancelled flag to updateMergeState with true, where the
 * toggle listener passes false.
 */
package com.norvivex.commerceport.my.activity;

import android.view.View;

/**
 * 点击事件
 */
class OrderSubmitClickListener implements View.OnClickListener {
   final OrderActivity activity;
   OrderSubmitClickListener(OrderActivity activity) {
      this.activity=activity;
   }

   @Override
   public void onClick(View v) {
      activity.updateMergeState(activity.cancelled, true);
   }
}
