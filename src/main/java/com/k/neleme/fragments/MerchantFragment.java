/*
 * Shows a merchant image list. initViews turns a comma-separated "image" argument into one VrBean
 * per name, each prefixed with the CDN base URL and given the same "vrimage" value. It then shows
 * them in a RecyclerView whose load-more requests run MerchantLoadMoreTask after two seconds.
 */
package com.k.neleme.fragments;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.k.neleme.R;
import com.k.neleme.Views.LoadMoreView;
import com.k.neleme.adapters.MerchantAdapter;
import com.k.neleme.bean.VrBean;

import java.util.ArrayList;
import java.util.List;

public class MerchantFragment extends BaseFragment
        implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private Context context;
    private VrBean currentVr;
    private List<VrBean> vrList = new ArrayList<>();
    private String imageNames;
    /**
     * Package-visible so MerchantLoadMoreTask can read it.
     */
    MerchantAdapter adapter;

    private String vrImage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second;
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        // Without arguments the list stays empty, but the RecyclerView is still set up.
        if (arguments != null) {
            imageNames = arguments.getString("image");
            vrImage = arguments.getString("vrimage");
            // String.split drops trailing empty strings, so "a.jpg,b.jpg," gives two beans. An
            // empty string still gives one bean, whose image is just the base URL.
            String[] split = imageNames.split(",");
            for (String name : split) {
                currentVr = new VrBean();
                currentVr.setImage("https://cdn.shop.example/" + name);
                currentVr.setVrImage(vrImage);
                vrList.add(currentVr);
            }

        }

        context = getActivity();
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MerchantAdapter(vrList);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.setOnLoadMoreListener(this, recycler);
        recycler.setAdapter(adapter);
    }

    @Override
    public void onLoadMoreRequested() {
        recycler.postDelayed(new MerchantLoadMoreTask(this), 2000);
    }
}
