/*
 * Shows a purchased item for redemption. initData fills the name, formatted price, coupon code and
 * purchase time from intent extras, loads the item image, then posts the coupon code to
 * Order_processing. OrderVerificationProcessCallback hands the returned string to showQrCode,
 * which draws it as a QR code in ivItemOrderNumber.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.globals.utils.MoneyUtils;
import com.norvivex.commerceport.my.bean.ProcessingBean;

public class OrderVerificationActivity extends BaseActivity {

    @BindView(R.id.iv_item_order) ImageView ivItemOrder;
    @BindView(R.id.tv_item_order_name) TextView tvItemOrderName;
    @BindView(R.id.tv_item_order_money) TextView tvItemOrderMoney;
    @BindView(R.id.tv_item_order_number) TextView tvItemOrderNumber;
    @BindView(R.id.iv_item_order_number) ImageView ivItemOrderNumber;
    @BindView(R.id.tv_createtime) TextView tvCreatetime;

    /**
     * Values copied from intent extras in initData.
     */
    private String images;
    private String price;
    private String commodityName;
    private String couponCode;
    private String time;

    private Bitmap qrCodeBitmap = null;

    /**
     * Encodes the order text as a 500 by 500 pixel QR code with the logo drawable overlaid. If
     * encoding throws, the stack trace is printed and the previous bitmap, null at first, is shown
     * instead.
     */
    void showQrCode(String order)
    {
        String logo = Base64.encodeToString(order.getBytes(), Base64.DEFAULT);
        try {
            qrCodeBitmap = com.yzq.zxinglibrary.encode.CodeCreator.createQRCode(order, 500,
                    500, BitmapFactory.decodeResource(this.getResources(), R.drawable.logo));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ivItemOrderNumber.setImageBitmap(qrCodeBitmap);
    }

    /**
     * Sends only the order text, without the token that the reservation screen adds. A 200 reply
     * leads to showQrCode; anything else shows a fixed failure toast.
     */
    private void processOrder(String order) {

        com.lzy.okgo.OkGo.<ProcessingBean>post("https://api.shop.example/Order_processing")
                .params("order", order, new boolean[0])
                .execute(new OrderVerificationProcessCallback(this, this));

    }

    //初始化数据
    private void initData() {
        Intent intent = getIntent();
        images = intent.getStringExtra("images");
        price = intent.getStringExtra("price");
        commodityName = intent.getStringExtra("commodity_name");
        couponCode = intent.getStringExtra("coupon_code");
        time = intent.getStringExtra("time");
        tvItemOrderName.setText(commodityName);
        tvItemOrderMoney.setText(MoneyUtils.format(price));
        tvItemOrderNumber.setText("订单号: "+couponCode);
        tvCreatetime.setText("购买时间: "+time);

        // The images extra is appended directly to the file host with no separator, so it must
        // carry its own leading slash.
        Glide.with(this).load("https://files.shop.example"+images).into(ivItemOrder);

        // Called last, so the labels are filled before the request starts; the QR image appears
        // only after the reply.
        processOrder(couponCode);
    }

    @Override
    protected void initViews() {
        //标题文字
        TitleBarHelper titleBar;

        titleBar = new TitleBarHelper(this);
        titleBar.setTitle("订单核销");
        titleBar.showBackButton(true);
        titleBar.showRightButton(false);
        titleBar.setToolbarVisible(true);

        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_verification;
    }
}
