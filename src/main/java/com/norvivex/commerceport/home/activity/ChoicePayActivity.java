/*
 * Shows an order confirmation screen for one product and starts its payment. initViews registers
 * on EventBus and calls populateViews, which reads product, quantity, amount and channel from the
 * launching intent, fills the views and posts a payment request; picking another channel in
 * OptionDialog posts a new request with that channel. WxPayCallback receives each answer,
 * sendWechatPay hands a signed order to the WeChat SDK, and startPayRequest runs the other
 * channel's order string on a background thread. A MessageEvent with value 5 closes the screen,
 * and onDestroy unregisters from EventBus.
 */
package com.norvivex.commerceport.home.activity;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseLoadActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.globals.utils.MessageEvent;
import com.norvivex.commerceport.globals.utils.MoneyUtils;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.home.bean.WxPayBean;
import com.norvivex.commerceport.home.fragment.OptionDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChoicePayActivity extends BaseLoadActivity implements OptionDialog.OptionSelectListener {
    /**
     * Total amount string from the "money" extra; it feeds both total views and is also attached
     * to each WeChat pay request as extData.
     */
    String moneyText;
    public IWXAPI wxApi;
    private String productId;
    private String productName;
    private String priceText;
    /**
     * 0 selects WeChat ("微信" label); any other value selects the second channel ("支付宝" label). It
     * is sent as the "channel" parameter of every payment request.
     */
    private int payChoice;
    /**
     * Defaults to 1 when the intent carries no "number" extra.
     */
    private int quantity;
    private String imageUrl;

    @BindView(R.id.tv_jthbh)
    TextView tvJthbh;
    @BindView(R.id.tv_jthmc)
    TextView tvJthmc;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_number)
    TextView tvPayNumber;
    @BindView(R.id.tv_pay_number2)
    TextView tvPayNumber2;
    @BindView(R.id.tv_pay_money2)
    TextView tvPayMoney2;
    @BindView(R.id.tv_jthbh2)
    TextView tvJthbh2;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_choice)
    TextView tvPayChoice;
    @BindView(R.id.tv_pay_money3)
    TextView tvPayMoney3;
    @BindView(R.id.tv_pay_qx)
    TextView tvPayQx;
    @BindView(R.id.tv_pay_zf)
    TextView tvPayZf;
    @BindView(R.id.ll_zffs)
    LinearLayout llZffs;
    @BindView(R.id.iv_choice_pay)
    ImageView ivChoicePay;

    /**
     * The lint suppression covers a Handler held as a field; PayResultHandler is built with this
     * activity as its target.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new PayResultHandler(this);

    /**
     * A new SimpleDateFormat per call avoids sharing that non-thread-safe class; the result has
     * minute precision in the device's default time zone.
     */
    private String formatNow() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(new Date());
    }

    /**
     * Every extra is read before requestPayment, because that request sends productId and quantity
     * and must see the values from this intent.
     */
    private void populateViews() {
        Intent intent = getIntent();
        productName = intent.getStringExtra("name");
        productId = intent.getStringExtra("id");
        priceText = intent.getStringExtra("price");
        moneyText = intent.getStringExtra("money");
        imageUrl = intent.getStringExtra("image");
        quantity = intent.getIntExtra("number", 1);
        payChoice = intent.getIntExtra("choice", 0);

        if (payChoice == 0) {
            tvPayChoice.setText("微信");
        } else {
            tvPayChoice.setText("支付宝");
        }

        requestPayment(payChoice);

        tvJthmc.setText(productName);
        tvPayNumber.setText("*" + quantity);
        tvPayNumber2.setText("共" + quantity + "件商品");
        tvPayMoney.setText(priceText);
        // Both totals come from moneyText rather than priceText times quantity; priceText is shown
        // as given.
        tvPayMoney2.setText("合计：¥" + MoneyUtils.formatMoney(moneyText));
        tvPayMoney3.setText("¥" + MoneyUtils.formatMoney(moneyText));
        tvPayTime.setText(formatNow());

        // The image extra is a relative path joined directly onto the file host prefix.
        Glide.with(this).load("https://files.store.example" + imageUrl).into(ivChoicePay);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_pay;
    }

    @Override
    protected void initViews() {
        // Registration is paired with the unregister in onDestroy; without that pair a closed
        // screen would stay subscribed.
        EventBus.getDefault().register(this);
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle("支付订单");
        titleBarHelper.showBackButton(true);
        titleBarHelper.showRightButton(false);
        titleBarHelper.setToolbarVisible(true);

        populateViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        // Value 5 is the only event this screen reacts to, and it finishes the activity.
        if (messageEvent.getValue() == 5) {
            this.finish();
        }
    }

    /**
     * Retry hook from the base class: after super runs, the payment request is posted again with
     * the current channel.
     */
    @Override
    public void onResult(View view) {
        super.onResult(view);
        requestPayment(payChoice);
    }

    @OnClick({R.id.tv_pay_qx, R.id.tv_pay_zf, R.id.ll_zffs})
    public void onViewClicked(View view) {
        // tv_pay_zf has no case here: until /payment answers 200 there is no order to pay, and
        // the 200 answer (WxPayCallback) replaces its listener with WxPayClickListener, which pays.
        switch (view.getId()) {
            case R.id.tv_pay_qx:
                finish();
                break;
            case R.id.ll_zffs:
                DialogFragment fragment = new OptionDialog();
                Bundle args = new Bundle();
                fragment.setArguments(args);
                fragment.show(getFragmentManager(), "showPayDialogFragment");
                break;
        }
    }

    /**
     * Each call starts a new thread for the order string, so the main thread does not block on it;
     * nothing is returned here.
     */
    void startPayRequest(String orderInfo) {
        AlipayRunnable payRunnable = new AlipayRunnable(this, orderInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Called by OptionDialog with the picked channel; both branches post a fresh payment request,
     * so every switch sends a new request for the same product and quantity.
     */
    @Override
    public void onOptionSelected(int option) {
        this.payChoice = option;

        if (this.payChoice == 0) {
            tvPayChoice.setText("微信");
            requestPayment(this.payChoice);
        } else {
            tvPayChoice.setText("支付宝");
            requestPayment(this.payChoice);
        }
    }

    /**
     * Builds a PayReq from the server's prepay fields; packageValue is the fixed "Sign=WXPay", and
     * a new SDK instance is created on each call and kept in wxApi.
     */
    final void sendWechatPay(String partnerId, String prepayId, String nonceStr, String timestamp, String sign) {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timestamp;
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        req.extData = moneyText;
        wxApi.sendReq(req);
    }

    /**
     * Sends token, product id, quantity and channel; WxPayCallback gets the requested channel, so
     * requests made after a channel switch each carry their own choice.
     */
    private void requestPayment(int choice) {
        OkGo.<WxPayBean>post("https://api.store.example/payment")
                .params("token", UserUtils.getToken())
                .params("commodity_id", productId)
                .params("num", quantity)
                .params("channel", choice)
                .execute(new WxPayCallback(this, this, choice));
    }
}
