/*
 * Sends a toggle change to OrderActivity.updateMergeState with the new state, passing false as the
 * second argument.
 */
package com.norvivex.commerceport.my.activity;

import com.norvivex.commerceport.callback.BooleanCallback;

/**
 * 切换状态监听器
 */
class OrderStateListener implements BooleanCallback {
   final OrderActivity activity;
   OrderStateListener(OrderActivity activity) {
      this.activity=activity;
   }

   @Override
   public void onToggle(boolean newState) {
      activity.updateMergeState(newState, false);
   }
}
