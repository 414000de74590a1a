/*
 * Recomputes the wine detail total when the quantity widget changes. The price is parsed with 0 as
 * the fallback, multiplied by the new amount, stored as displayPrice and shown with the 元 suffix;
 * for price "12.5" and amount 3, displayPrice becomes "37.5".
 */
package com.norvivex.commerceport.home.activity;

import android.view.View;

import com.norvivex.commerceport.globals.utils.AmountView;
import com.norvivex.commerceport.globals.utils.MathUtils;
import com.norvivex.commerceport.globals.utils.MoneyUtils;

class WineDetailsAmountListener implements AmountView.AmountChangeListener {
    final WineDetailsActivity activity;
    WineDetailsAmountListener(WineDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAmountChanged(View view, int amount) {
        activity.number = amount;
        activity.displayPrice = "" + MathUtils.parseFloatOr(activity.price, 0.0F) * activity.number;
        activity.tvWineDetailZj.setText(MoneyUtils.formatMoney(activity.displayPrice) + " 元");
    }
}
