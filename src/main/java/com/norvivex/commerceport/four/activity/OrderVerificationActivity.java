/*
 * Shows one order for verification. The screen reads the order's image path, price, name, number
 * and creation time from the launching Intent, fills the bound views, and draws a QR code from the
 * order number. initViews runs initData before initEwm because the QR code is built from the order
 * field that initData sets. The refresh button rebuilds the QR code from the same order value, and
 * the share button only shows a short info dialog.
 */
package com.norvivex.commerceport.four.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.norvivex.commerceport.globals.utils.Utils;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class OrderVerificationActivity extends BaseActivity {

    @BindView(R.id.iv_item_order)
    ImageView ivItemOrder;
    @BindView(R.id.tv_item_order_name)
    TextView tvItemOrderName;
    @BindView(R.id.tv_item_order_money)
    TextView tvItemOrderMoney;
    @BindView(R.id.tv_item_order_number)
    TextView tvItemOrderNumber;
    @BindView(R.id.iv_item_order_number)
    ImageView ivItemOrderNumber;
    @BindView(R.id.tv_order_sx)
    TextView tvOrderSx;
    @BindView(R.id.tv_order_fx)
    TextView tvOrderFx;
    @BindView(R.id.tv_createtime)
    TextView tvCreatetime;
    /**
     * Filled from the Intent extras in initData; a missing string extra leaves the field null.
     */
    private String images;
    private String price;
    private String commodity_name;
    private String order;
    /**
     * Creation time as an int timestamp passed to Utils.timestampToDate; it is 0 when the Intent
     * has no "time" extra.
     */
    private int time;
    /**
     * Holds the last QR bitmap; each call to initEwm replaces it.
     */
    private Bitmap bitmap = null;


    @Override
    protected void initViews() {
        new ToolbarWrapper(this).setTitle("订单核销").setShowBack(true).setShowShare(false).setHeight(true);
        initData();
        initEwm();
    }


    private void initData() {
        Intent intent = getIntent();
        images = intent.getStringExtra("images");
        price = intent.getStringExtra("price");
        commodity_name = intent.getStringExtra("commodity_name");
        order = intent.getStringExtra("order");
        time = intent.getIntExtra("time",0);
        tvItemOrderName.setText(commodity_name);
        // Joining with an empty string turns a null price into the text "null", so setText never
        // receives null.
        tvItemOrderMoney.setText(price + "");
        tvItemOrderNumber.setText("订单号: " + order);
        tvCreatetime.setText(Utils.timestampToDate(time));
        // Glide loads the image asynchronously and ties the load to this activity's lifecycle
        // through with(this).
        Glide.with(OrderVerificationActivity.this).load("https://images.example" + images).into(ivItemOrder);
    }

    private void initEwm() {
        // The empty-string prefix turns a null order into the text "null" before encoding, so
        // getBytes never runs on null.
        String content = "" + order;
        // The QR payload is the Base64 form of the order number's bytes in the default charset,
        // and Base64.DEFAULT also wraps lines and ends with a newline.
        content = Base64.encodeToString(content.getBytes(), Base64.DEFAULT);
        Log.e("", ":" + order);
        try {
            // Renders a 500 by 500 QR code with the launcher icon passed as the centre image; a
            // WriterException leaves the previous image in place and only prints the trace.
            bitmap = CodeCreator.createQRCode(content, 500, 500, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            ivItemOrderNumber.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_verification;
    }


    @OnClick({R.id.tv_order_sx, R.id.tv_order_fx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Refresh re-encodes the same order string, so the QR content stays the same.
            case R.id.tv_order_sx:
                //刷新数据
                initEwm();
                break;
            case R.id.tv_order_fx:
                //分享按钮（链接）
                QmuiDiaLog.INFO("建设中", this, 1000);
                break;
        }
    }
}
