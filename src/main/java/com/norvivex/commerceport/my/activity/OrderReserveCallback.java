/*
 * Handles the reservation response for OrderReserveActivity. A network error only shows a toast. A
 * body with code 200 fills the header image, contact phone, menu items and detail rows from the
 * table data, then builds the menu list, and goes on to coupon handling when the order status is
 * "2". Any other code shows a generic failure toast.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.lzy.okgo.model.Response;

import com.bumptech.glide.Glide;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.MoneyUtils;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.bean.OrderReserveBean;

class OrderReserveCallback extends BaseCallback<OrderReserveBean> {
   final OrderReserveActivity activity;
   OrderReserveCallback(OrderReserveActivity orderReserveActivity, Context context) {
      super(context);
      this.activity=orderReserveActivity;
   }

   @Override
   public void onError(Response<OrderReserveBean> response) {
      ToastUtils.showToastResource(R.string.net_error);
   }

   @Override
   public void onSuccess(Response<OrderReserveBean> response) {
      // Only code 200 fills the screen; any other code falls through to the toast at the end.
      if (response.body().getCode().intValue() == 200) {
         Glide.with(activity)
                 .load("https://images.example" + response.body().getData().getTable().getCompany_img())
                 .into(this.activity.iv_bg);
         // contactPhone is stored before phoneItem below reads it.
         this.activity.contactPhone = response.body().getData().getTable().getCompany_phone();
         this.activity.menuItems = response.body().getData().getMenu();
         // A time of "0" labels the slot 上午 (morning); any other value labels it 下午 (afternoon).
         if (response.body().getData().getTable().getTime().equals("0")) {
            this.activity.timeItem.setDetailText(response.body().getData().getTable().getScheduled_time_id() + " 上午");
         } else {
            this.activity.timeItem.setDetailText(response.body().getData().getTable().getScheduled_time_id() + " 下午");
         }
         this.activity.guestCountItem.setDetailText(response.body().getData().getTable().getNum() + " 人");
         this.activity.contactItem.setDetailText(response.body().getData().getTable().getCompany_agent());
         this.activity.priceItem.setDetailText(MoneyUtils.formatMoney(response.body().getData().getMoney()) + " 元");
         this.activity.phoneItem.setDetailText(this.activity.contactPhone);
         this.activity.tvJdm.setText(response.body().getData().getTable().getCompany_name());
         // menuItems was assigned above before the list is built here.
         this.activity.initMenuList();
         // Both branches return, so a successful response never reaches the failure toast.
         if (this.activity.orderStatus.equals("2")) {
            this.activity.processOrder(response.body().getData().getCoupon_codes());
            return;
         }
         return;
      }
      com.blankj.utilcode.util.ToastUtils.showShort("数据请求异常。。。");
   }
}
