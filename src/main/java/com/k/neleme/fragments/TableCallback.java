package com.k.neleme.fragments;

import android.view.View;

import c.e.a.i.d_2;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.k.neleme.adapters.TableAdapter;
import com.k.neleme.bean.Level0Item;
import com.k.neleme.bean.Person;
import com.k.neleme.bean.TableBean;
import com.k.neleme.callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Turns the seat response into two levels: one Level0Item per area with a Person per seat.
 */
class TableCallback extends JsonCallback<TableBean> {
    final TableFragment fragment;

    TableCallback(TableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(d_2<TableBean> response) {

        // A null data list returns without touching the views.
        if (response.a().getData()==null)return;
        if (response.a().getCode() == 200) {
            Random r = new Random();


            if (response.a().getData().size() == 0) {
                fragment.tv_zw.setVisibility(View.VISIBLE);
                fragment.mRecyclerView.setVisibility(View.GONE);
            } else {
                fragment.tv_zw.setVisibility(View.GONE);
                fragment.mRecyclerView.setVisibility(View.VISIBLE);
            }

            List<MultiItemEntity> res = new ArrayList<>();
            for (int i = 0; i < response.a().getData().size(); i++) {

                Level0Item lv0 = new Level0Item(response.a().getData().get(i).getName(),response.a().getData().get(i).getImage());

                for (int ii = 0; ii < response.a().getData().get(i).getVariety().size(); ii++) {
                    // The second Person argument is random from 0 to 39 each load; the fourth is
                    // always 0.
                    lv0.addSubItem(new Person(response.a().getData().get(i).getVariety().get(ii).getName(), r.nextInt(40), response.a().getData().get(i).getVariety().get(ii).getState(), 0, response.a().getData().get(i).getVariety().get(ii).getType(), response.a().getData().get(i).getVariety().get(ii).getIdentification(),response.a().getData().get(i).getVariety().get(ii).getId()));
                }

                res.add(lv0);

            }

            // The adapter must be replaced before showSeats, which adds headers to it and installs
            // it.
            fragment.adapter = new TableAdapter(res);

            fragment.showSeats(response);


        }


    }

    @Override
    public void a(d_2<TableBean> response) {
    }
}
