/*
 * Handles the seat response for TableFragment when the body has data and code 200. It toggles the
 * empty-state text against the list and builds the area and seat items. It then replaces the
 * fragment's adapter with a new TableAdapter over them and calls showSeats to attach it.
 */
package com.k.neleme.fragments;

import android.view.View;

import com.lzy.okgo.model.Response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.k.neleme.adapters.TableAdapter;
import com.k.neleme.bean.Level0Item;
import com.k.neleme.bean.Seat;
import com.k.neleme.bean.TableBean;
import com.norvivex.commerceport.common.callback.BaseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Turns the seat response into two levels: one Level0Item per area holding a Seat for each seat.
 */
class TableCallback extends BaseCallback<TableBean> {
    final TableFragment fragment;

    TableCallback(TableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<TableBean> response) {

        // A null data list returns before any view changes, so a previous list stays on screen.
        if (response.body().getData()==null)return;
        if (response.body().getCode() == 200) {
            Random r = new Random();


            // Zero areas shows tv_zw and hides the list; the adapter is still built and attached,
            // with no items.
            if (response.body().getData().size() == 0) {
                fragment.tv_zw.setVisibility(View.VISIBLE);
                fragment.mRecyclerView.setVisibility(View.GONE);
            } else {
                fragment.tv_zw.setVisibility(View.GONE);
                fragment.mRecyclerView.setVisibility(View.VISIBLE);
            }

            List<MultiItemEntity> res = new ArrayList<>();
            for (int i = 0; i < response.body().getData().size(); i++) {

                Level0Item lv0 = new Level0Item(response.body().getData().get(i).getName(),response.body().getData().get(i).getImage());

                for (int ii = 0; ii < response.body().getData().get(i).getVariety().size(); ii++) {
                    // The second Seat argument is random from 0 to 39 each load; the fourth is
                    // always 0.
                    lv0.addSubItem(new Seat(response.body().getData().get(i).getVariety().get(ii).getName(), r.nextInt(40), response.body().getData().get(i).getVariety().get(ii).getState(), 0, response.body().getData().get(i).getVariety().get(ii).getType(), response.body().getData().get(i).getVariety().get(ii).getIdentification(),response.body().getData().get(i).getVariety().get(ii).getId()));
                }

                res.add(lv0);

            }

            // The adapter must be assigned before showSeats, because showSeats and
            // SeatSpanSizeLookup both read fragment.adapter. Each load builds a new adapter, so
            // the header and footer added in showSeats go on a fresh instance.
            fragment.adapter = new TableAdapter(res);

            fragment.showSeats(response);


        }


    }

    @Override
    public void onError(Response<TableBean> response) {
    }
}
