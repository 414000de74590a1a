/*
 * Binds packet records into rows, one per bean, showing the event text, the create time and the
 * consumption amount passed through MoneyUtils.formatMoney.
 */
package com.norvivex.commerceport.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.MoneyUtils;
import com.norvivex.commerceport.my.bean.PacketsGetBean;

import java.util.List;

public class PacketsAdapter extends BaseQuickAdapter<PacketsGetBean.DataBean, BaseViewHolder> {
    public PacketsAdapter(List<PacketsGetBean.DataBean> data) {
        super(R.layout.layout_packets_item_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PacketsGetBean.DataBean item) {
        // Consumption goes to the formatter as it is, without the empty-string join that the order
        // adapters use.
        helper.setText(R.id.packets_use_expend_tv, item.getEvent())
                .setText(R.id.packets_use_time, item.getCreatetime())
                .setText(R.id.packets_get_money, MoneyUtils.formatMoney(item.getConsumption()));

    }
}
