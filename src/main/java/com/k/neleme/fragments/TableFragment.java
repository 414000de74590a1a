/*
 * Shows a restaurant's seat map. initViews reads the hotel id and loads seats with an empty start
 * time; TableCallback builds a TableAdapter, and showSeats puts it in a four-column grid with a
 * header and footer. Tapping the header opens TimeActivity, and when it returns a time with
 * RESULT_OK the seats are loaded again for that time.
 */
package com.k.neleme.fragments;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;

import com.k.neleme.R;
import com.k.neleme.Views.LoadMoreView;
import com.k.neleme.adapters.TableAdapter;
import com.k.neleme.bean.TableBean;

public class TableFragment extends BaseFragment {

    @BindView(R.id.tv_zw)
    TextView tv_zw;
    /**
     * Package-visible and set by TableCallback on each successful load; SeatSpanSizeLookup reads
     * it.
     */
    TableAdapter adapter;
    private String hotelId;

    private TextView timeView;

    /**
     * Static and shared with TimeClickListener, which starts TimeActivity with this code so
     * onActivityResult can match it.
     */
    public static int requestCode = 201;

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @Override
    protected void initViews() {


        hotelId = getArguments().getString("id");

        loadSeats("");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("requestCode", requestCode + "");
        if (resultCode == Activity.RESULT_OK) {

            // The parameter hides the static field, so the class name is needed to compare against
            // the stored 201.
            if (requestCode == TableFragment.requestCode) {
                String time = data.getStringExtra("time");
                loadSeats(time);


            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_table;
    }

    private void loadSeats(String time) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.shop.example/Seat_view");
        request.params("hotel_id", hotelId);
        // The first load sends an empty start_time; later loads send the time picked in
        // TimeActivity.
        request.params("start_time", time);
        request.tag(this);

        request.execute(new TableCallback(this));


    }

    void showSeats(Response<TableBean> response) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setSpanSizeLookup(new SeatSpanSizeLookup(this, manager));
        // Without an attached activity nothing is added or attached, so the new adapter is never
        // shown.
        if (getActivity() != null) {
            View header = View.inflate(getActivity(), R.layout.item_table_header, null);
            View footer = View.inflate(getActivity(), R.layout.item_table_footer, null);


            adapter.addHeaderView(header);
            adapter.addFooterView(footer);
            adapter.setLoadMoreView(new LoadMoreView());
            adapter.expandAll();


            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setAdapter(adapter);


            header.setOnClickListener(new TimeClickListener(this));

            timeView = header.findViewById(R.id.tv_time);
            // The header shows the first area's getOn value; with no areas, the text is left as it
            // is in the layout.
            if (!response.body().getData().isEmpty()) {
                timeView.setText(response.body().getData().get(0).getOn());
            }

        }
    }

}
