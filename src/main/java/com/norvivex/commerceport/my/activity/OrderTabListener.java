/*
 * Stores the chosen tab index in OrderActivity.currentTab and refreshes the title; selecting and
 * reselecting a tab do the same thing.
 */
package com.norvivex.commerceport.my.activity;

/**
 * 选项卡监听器
 */
class OrderTabListener implements com.flyco.tablayout.listener.OnTabSelectListener {
   final OrderActivity activity;
   OrderTabListener(OrderActivity activity) {
      this.activity=activity;
   }

   @Override
   public void onTabSelect(int position) {
      activity.currentTab = position;
      activity.updateTitle();
   }

   @Override
   public void onTabReselect(int position) {
      activity.currentTab = position;
      activity.updateTitle();
   }
}
