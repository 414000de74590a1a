/*
 * Binds packet records the same way as PacketsAdapter (event, create time and formatted
 * consumption), but into the use-item layout.
 */
package com.norvivex.commerceport.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.MoneyUtils;
import com.norvivex.commerceport.my.bean.PacketsGetBean;

import java.util.List;

public class PacketsUseAdapter extends BaseQuickAdapter<PacketsGetBean.DataBean, BaseViewHolder> {
    public PacketsUseAdapter(List<PacketsGetBean.DataBean> data) {
        super(R.layout.layout_packets_use_item_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PacketsGetBean.DataBean item) {

        // The view ids match PacketsAdapter's, so both layouts have to define these same three ids
        // for the binding to find them.
        helper.setText(R.id.packets_use_expend_tv, item.getEvent())
                .setText(R.id.packets_use_time, item.getCreatetime())
                .setText(R.id.packets_get_money, MoneyUtils.formatMoney(item.getConsumption()));
    }
}
