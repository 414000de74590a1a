/*
 * Click handler for a commodity row that opens WineDetailsActivity, passing the item's id as a
 * string extra.
 */
package com.norvivex.commerceport.home.adapter;

import android.content.Intent;
import android.view.View;

import com.norvivex.commerceport.home.activity.WineDetailsActivity;
import com.norvivex.commerceport.home.bean.SelectCommodityBean2;

class WineItemClickListener implements View.OnClickListener {
    final JycAdapter adapter;
    final SelectCommodityBean2.DataBean bean;

    WineItemClickListener(JycAdapter adapter, SelectCommodityBean2.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The id is concatenated into a String, so WineDetailsActivity has to read "id" as a
        // string extra.
        intent.putExtra("id",""+bean.getId());
        // The target class is set after the extra; the order does not matter, since both are held
        // on the Intent until startActivity.
        intent.setClass(view.getContext(), WineDetailsActivity.class);
        view.getContext().startActivity(intent);
    }
}
