/*
 * Binds a hotel's name, address, phone and hours into each item_one_jmjd row. A row tap is
 * reported by its position to the IntListener given to setOnItemClickListener.
 */
package com.norvivex.commerceport.one.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.callback.IntListener;
import com.norvivex.commerceport.one.bean.JmjdBean;

import java.util.List;

/**
 * 加盟酒店列表（旧版）：名称、地址、电话、营业时间，点击一行回调其位置
 */
public class JmjdAdapter extends BaseQuickAdapter<JmjdBean.DataBean, BaseViewHolder> {
    /**
     * Read when a row is tapped, not when it is bound, so a listener set after binding still gets
     * taps.
     */
    private IntListener listener;

    public JmjdAdapter(List<JmjdBean.DataBean> data) {
        super(R.layout.item_one_jmjd, data);
    }

    public void setOnItemClickListener(IntListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, JmjdBean.DataBean item) {
        helper.setText(R.id.tv_merchant, item.getName())
                .setText(R.id.tv_addrs, item.getAddress())
                .setText(R.id.item_jmjd_dh, item.getMobile())
                .setText(R.id.item_jmjd_yysj, item.getBusinesshours());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at tap time, so the index follows the row's current
                // place.
                listener.onChange(helper.getLayoutPosition());
            }
        });
    }
}
