/*
 * Click handler for a dining list row that opens HotDiningDetailsActivity for the entry it was
 * built with, passing the entry's name and id.
 */
package com.norvivex.commerceport.home.adapter;

import android.content.Intent;
import android.view.View;

import com.norvivex.commerceport.home.activity.HotDiningDetailsActivity;
import com.norvivex.commerceport.home.bean.HotDiningBean;

class HotDiningItemClickListener implements View.OnClickListener {
    final HotDiningListAdapter adapter;
    final HotDiningBean.DataBean.TopBean bean;
        HotDiningItemClickListener(HotDiningListAdapter adapter, HotDiningBean.DataBean.TopBean bean) {
            this.adapter = adapter;
            this.bean = bean;
        }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), HotDiningDetailsActivity.class);
        intent.putExtra("title",bean.getName());
        // The id is turned into a String by concatenation, so the receiving activity has to read
        // "hotel_id" as a string extra, not an int.
        intent.putExtra("hotel_id",""+bean.getId());
        view.getContext().startActivity(intent);
    }
}
