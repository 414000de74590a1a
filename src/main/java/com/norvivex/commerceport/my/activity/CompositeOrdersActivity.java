/*
 * Shows a combined order built from coupon rows passed in the intent: their summed amount, a list
 * of the rows, and a QR code. initViews reads the list, joins all coupon codes into one order code
 * and totals the amounts. It shows the total, builds CouponListAdapter and sets up the recycler.
 * It then starts two requests: one for user info and one for the processing status of the joined
 * code. showQrCode renders any given code as a QR bitmap into the image view.
 */
package com.norvivex.commerceport.my.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.k.neleme.utils.ListJoiner;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.globals.utils.MathUtils;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.home.bean.OrderInfoBean;
import com.norvivex.commerceport.my.adapter.CouponListAdapter;
import com.norvivex.commerceport.my.bean.ProcessingBean;

import java.util.ArrayList;
import java.util.List;

public class CompositeOrdersActivity extends BaseActivity {


    @BindView(R.id.tv_composite_order_money)
    TextView tvCompositeOrderMoney;
    @BindView(R.id.qriv_composite_order)
    QMUIRadiusImageView qrivCompositeOrder;
    @BindView(R.id.iv_composite_order_name)
    TextView ivCompositeOrderName;
    @BindView(R.id.iv_composite_order_qr)
    ImageView ivCompositeOrderQr;
    @BindView(R.id.rv_composite_order)
    RecyclerView rvCompositeOrder;

    private CouponListAdapter adapter;
    private List<OrderInfoBean.DataBean.RowBean> orders;
    /**
     * Coupon codes are collected in list order; ListJoiner turns them into orderCode.
     */
    private List<String> couponCodes = new ArrayList<>();
    private String orderCode = "";
    /**
     * Running sum of the coupon amounts, starting at 0f. An empty list leaves it at 0f.
     */
    private float totalMoney = 0f;

    /**
     * Assigned only when QR creation succeeds. If creation throws, the view gets the previous
     * bitmap, or null if no earlier call succeeded.
     */
    private Bitmap qrBitmap = null;

    void showQrCode(String code) {
        try {
            // 500 and 500 are passed as the width and height, together with a bitmap decoded from
            // R.mipmap.home_button.
            qrBitmap = com.yzq.zxinglibrary.encode.CodeCreator.createQRCode(
                    code,
                    500,
                    500,
                    BitmapFactory.decodeResource(getResources(), R.mipmap.home_button)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        ivCompositeOrderQr.setImageBitmap(qrBitmap);
    }

    /**
     * Logs the order number, then posts it as "order" with no token and no tag.
     * CompositeOrdersProcessingCallback receives the reply.
     */
    private void loadOrderStatus(String orderNo) {
        com.blankj.utilcode.util.LogUtils.e(orderNo);
        com.lzy.okgo.OkGo.<ProcessingBean>post("https://api.mall.example/Order_processing")
                .params("order", orderNo, new boolean[0])
                .execute(new CompositeOrdersProcessingCallback(this, this));

    }

    private void loadUserInfo() {
        // The token is sent as a GET parameter, and CompositeOrdersUserCallback handles the reply.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.mall.example/userinfo/");
        request.params("token", UserUtils.getToken());
        request.tag(this);
        request.execute(new CompositeOrdersUserCallback(this, this));
    }

    private void initRecycler() {
        // A one-column grid lays the rows out like a vertical list. Nested scrolling is turned off
        // so the list does not scroll separately inside its parent.
        rvCompositeOrder.setLayoutManager(new GridLayoutManager(this, 1));
        rvCompositeOrder.setAdapter(adapter);
        rvCompositeOrder.setHasFixedSize(true);
        rvCompositeOrder.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initViews() {
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle("订单");
        titleBarHelper.showBackButton(true);
        titleBarHelper.showRightButton(false);
        titleBarHelper.setToolbarVisible(true);

        // Unchecked cast of the "data" extra. The caller must supply it as a serializable list of
        // RowBean, because the loop below reads it straight away.
        orders = (List<OrderInfoBean.DataBean.RowBean>) getIntent().getSerializableExtra("data");
        for (int i = 0; i < orders.size(); i++) {
            couponCodes.add(orders.get(i).getCoupon_code());
            // orderCode is rejoined on every pass, so after the loop it holds all the codes. For
            // example, rows with codes A and B end with join([A, B]).
            orderCode = ListJoiner.join(couponCodes);
            // Each amount is parsed with 0f passed as the fallback. For example, amounts "1.5" and
            // "2" give a total of 3.5.
            totalMoney += MathUtils.parseFloatOr(orders.get(i).getCoupon_sum_money(), 0f);
        }
        tvCompositeOrderMoney.setText(MathUtils.fixFloat(totalMoney) + "");

        // The adapter must exist before initRecycler, because setAdapter takes whatever the field
        // holds at that moment.
        adapter = new CouponListAdapter(orders);
        initRecycler();

        loadUserInfo();
        // Runs after the loop, so the status query uses the fully joined code.
        loadOrderStatus(orderCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_composite_orders;
    }
}
