/*
 * Opens NelemeActivity for the tapped row of JmjdActivity's list, passing the row's company id,
 * the user id, the activity's coupon code and is_bd flag, and its money value formatted by
 * MoneyUtils. The company id and user id are turned into strings by appending "".
 */
package com.norvivex.commerceport.home.activity;

import android.content.Intent;

import com.k.neleme.NelemeActivity;
import com.norvivex.commerceport.callback.IntListener;
import com.norvivex.commerceport.globals.utils.MoneyUtils;
import com.norvivex.commerceport.globals.utils.UserUtils;

class JmjdItemClickListener implements IntListener {
    final JmjdActivity activity;
    JmjdItemClickListener(JmjdActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChange(int position) {

        Intent intent = new Intent(activity, NelemeActivity.class);
        // position indexes the adapter's current data, so a position outside it makes get throw.
        intent.putExtra("id", activity.adapter.getData().get(position).getList().getCompany_id() + "");
        intent.putExtra("user_id", UserUtils.getUserId() + "");
        intent.putExtra("coupon_code", activity.couponCode);
        intent.putExtra("is_bd", activity.isBd);
        intent.putExtra("money", MoneyUtils.formatMoney(activity.money));
        activity.startActivity(intent);

    }
}
