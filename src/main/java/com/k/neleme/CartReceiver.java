package com.k.neleme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.k.neleme.bean.FoodBean;

/**
 * Cart broadcasts: "handleCar" with the changed dish in the "foodBean" extra recounts the cart,
 * "clearCar" empties it.
 */
class CartReceiver extends BroadcastReceiver {
    final NelemeActivity activity;

    CartReceiver(NelemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored. A handleCar intent without the foodBean extra passes null
        // to onFoodChanged.
        if ("handleCar".equals(intent.getAction())) {
            activity.onFoodChanged((FoodBean) intent.getSerializableExtra("foodBean"));
        } else if ("clearCar".equals(intent.getAction())) {
            activity.resetCart();
        }
    }
}
