package com.norvivex.commerceport.my.activity;

import android.content.Context;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.common.net.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.my.bean.ProcessingBean;

/**
 * Handles the reply to the order processing request on the reservation detail screen.
 */
class OrderReserveProcessCallback extends BaseCallback<ProcessingBean> {
    final OrderReserveActivity activity;

    OrderReserveProcessCallback(OrderReserveActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void b(c.e.a.i.d_2<ProcessingBean> response) {
        // Code 200 means the server accepted the order; its data string is then drawn as a QR
        // code.
        if (response.a().getCode() == 200) {
            this.activity.showQrCode(response.a().getData());
        } else {
            // Any other code shows the server's own message instead.
            ToastUtils.show(response.a().getMsg());
        }

    }

    @Override
    public void a(c.e.a.i.d_2<ProcessingBean> response) {
        // Transport failure, as opposed to a business error, gets the generic network error text.
        ToastUtils.show(R.string.net_error);
    }
}
