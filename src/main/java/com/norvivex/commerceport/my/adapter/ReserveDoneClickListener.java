/*
 * Card click listener for finished reservations that starts OrderReserveActivity with the bean's
 * id and state as string extras.
 */
package com.norvivex.commerceport.my.adapter;

import android.content.Intent;
import android.view.View;

import com.norvivex.commerceport.home.bean.OrderReserveBean;
import com.norvivex.commerceport.my.activity.OrderReserveActivity;

class ReserveDoneClickListener implements View.OnClickListener {
    final OderReserveAdapter adapter;
    final OrderReserveBean.DataBean bean;

    ReserveDoneClickListener(OderReserveAdapter oderreserveadapter, OrderReserveBean.DataBean databean) {
        adapter = oderreserveadapter;
        bean = databean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.getAdapterContext(), OrderReserveActivity.class);
        // Apart from the class name, this builds the same intent as the pending and booked
        // listeners.
        intent.putExtra("id", bean.getId() + "");
        intent.putExtra("status", bean.getState() + "");
        adapter.getAdapterContext().startActivity(intent);
    }
}
