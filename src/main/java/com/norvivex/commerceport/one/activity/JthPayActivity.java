/*
 * Payment screen for the 大众创业 item. It shows the name, price, quantity, total and payment channel
 * passed in by the previous screen, along with an order number and creation time made on the
 * device. Tapping pay sends the total through the Mob pay SDK, using WeChat for choice 0 or Alipay
 * for choice 1; the option dialog can change that choice first through onOptionSelected. Only
 * after the SDK reports success is the order posted to the Purchase endpoint. A 200 reply opens
 * SuccessfulPaymentActivity and closes this screen. The order number is made once in initHq and
 * reused for the SDK order, the server post and both labels.
 */
package com.norvivex.commerceport.one.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mob.paysdk.AliPayAPI;
import com.mob.paysdk.MobPayAPI;
import com.mob.paysdk.OnPayListener;
import com.mob.paysdk.Order;
import com.mob.paysdk.PayOrder;
import com.mob.paysdk.PayResult;
import com.mob.paysdk.PaySDK;
import com.mob.paysdk.WXPayAPI;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.globals.utils.CacheUserUtils;
import com.norvivex.commerceport.globals.utils.DialogUtils;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.norvivex.commerceport.one.bean.JthPayBean;
import com.norvivex.commerceport.home.activity.SuccessfulPaymentActivity;
import com.norvivex.commerceport.home.fragment.OptionDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 大众创业的支付界面
 */
public class JthPayActivity extends BaseActivity implements OptionDialog.OptionSelectListener {
    @BindView(R.id.tv_pay_qx)
    TextView tvPayQx;
    @BindView(R.id.tv_jthmc)
    TextView tvJthmc;
    @BindView(R.id.tv_pay_number)
    TextView tvPayNumber;
    @BindView(R.id.tv_pay_number2)
    TextView tvPayNumber2;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_money2)
    TextView tvPayMoney2;
    @BindView(R.id.ll_zffs)
    LinearLayout llZffs;
    @BindView(R.id.tv_pay_choice)
    TextView tvPayChoice;
    @BindView(R.id.tv_pay_money3)
    TextView tvPayMoney3;
    @BindView(R.id.et_pay_bz)
    EditText etPayBz;
    @BindView(R.id.tv_jthbh)
    TextView tvJthbh;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_zf)
    TextView tvPayZf;
    @BindView(R.id.tv_jthbh2)
    TextView tvJthbh2;
    @BindView(R.id.iv_jth_pay)
    ImageView ivJthPay;
    /**
     * money is the total as a decimal string. It is shown on screen and also parsed by getPayYuan
     * for the charge, so it must parse as a double.
     */
    private String money,name,price;
    /**
     * choice picks the channel, 0 for WeChat and 1 for Alipay, and defaults to 0 when the extra is
     * absent. JpNumber defaults to 1.
     */
    private int JpNumber,choice;
    private String number;

    @Override
    protected void initViews() {
        new ToolbarWrapper(this)
                .setTitle("支付订单")
                .setShowBack(true)
                .setShowShare(false)
                .hideLine()
                .setHeight(true);
        initHq();
    }

    private void initHq() {
        //获取前一界面的数据
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        price = intent.getStringExtra("price");
        money = intent.getStringExtra("money");
        JpNumber = intent.getIntExtra("number",1);
        choice=intent.getIntExtra("choice",0);
        //订单号
        number = getOutTradeNo();
        // Uses the same label mapping as onOptionSelected.
        if(choice==0){
            tvPayChoice.setText("微信");
        }else {
            tvPayChoice.setText("支付宝");
        }
        //商品名称
        tvJthmc.setText(name);
        //数量
        tvPayNumber.setText("x" + JpNumber);
        //数量
        tvPayNumber2.setText("共" + JpNumber + "件商品");
        //单价
        tvPayMoney.setText(price);
        //小合计
        tvPayMoney2.setText("合计：¥" + money);
        //费用明细
        tvPayMoney3.setText("¥" + money);
        //订单编号
        tvJthbh.setText(number);
        tvJthbh2.setText(number);
        //创建时间
        tvPayTime.setText(getTime());
        //商品图片
        Glide.with(this).load(R.mipmap.icon_jth).into(ivJthPay);
    }

    private void pay() {
        // The charge is the money string in hundredths. A total that rounds to 0 or below stops
        // here with a toast, and the SDK is never called.
        if (getPayYuan() <= 0) {
            Toast.makeText(this, R.string.main_topay_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        // The same number is used as the order number and the body, so the SDK order and the later
        // Purchase post share one identifier.
        PayOrder order = new PayOrder();
        order.setOrderNo(number);
        order.setAmount(getPayYuan());
        order.setSubject("购买" + name);
        order.setBody(number);

        MobPayAPI api = null;
        if (choice == 1) {
            //支付宝渠道
            api = PaySDK.createMobPayAPI(AliPayAPI.class);
        } else if (choice == 0) {
            //微信渠道
            api = PaySDK.createMobPayAPI(WXPayAPI.class);
        }
        // The loading dialog stays up until onPayEnd hides it.
        DialogUtils.showLoading(this);
        api.pay(order,
                new OnPayListener<PayOrder>() {

                    @Override
                    public boolean onWillPay(String platform, PayOrder order, MobPayAPI api) {
                        return false;
                    }

                    @Override
                    public void onPayEnd(PayResult payResult, PayOrder order, MobPayAPI api) {
                        JthPayActivity.this.onPayEnd(order, payResult);
                    }
                }
        );
    }

    /**
     * Code 0 counts as paid and starts the server post, and 1200 counts as cancelled; any other
     * code is reported as a failure. The loading dialog is hidden in all three cases, before the
     * asynchronous post has finished.
     */
    private void onPayEnd(Order order, PayResult result) {
        if (result.getPayCode() == 0) {
            //支付成功，提交订单
            initHttp();
        } else if (1200 == result.getPayCode()) {
            //支付取消
            Toast.makeText(this, R.string.main_pay_cancel, Toast.LENGTH_SHORT).show();
        } else {
            //支付失败
            Toast.makeText(this, R.string.main_pay_fail, Toast.LENGTH_SHORT).show();
        }
        DialogUtils.hideLoading(this);
    }

    /**
     * Runs only after the SDK reports success. If this post fails or gets a reply other than 200,
     * the user stays on this screen with the same order number and sees only a notice.
     */
    private void initHttp() {
        OkGo.<JthPayBean>post("https://commerce.example/api/public/index.php/Purchase")
                .tag(this)
                .params("id", String.valueOf(CacheUserUtils.user_id()))
                .params("order", number)
                .params("num", JpNumber)
                .execute(new NoDiaLogCallback<JthPayBean>() {
                    @Override
                    public void onSuccess(Response<JthPayBean> response) {
                        if (response.body().getCode() == 200) {
                            Intent intent = new Intent();
                            intent.putExtra("money", money);
                            intent.putExtra("choice", choice);
                            intent.setClass(JthPayActivity.this, SuccessfulPaymentActivity.class);
                            startActivity(intent);
                            // finish() removes the pay screen, so going back from the success page
                            // does not return here.
                            finish();
                        } else {
                            QmuiDiaLog.TYPE_FAIL("数据请求失败!", JthPayActivity.this, 1000);
                        }
                    }

                    @Override
                    public void onError(Response<JthPayBean> response) {
                        QmuiDiaLog.INFO("网络连接失败。。。", JthPayActivity.this, 1000);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jth_pay;
    }

    /**
     * Suppose the time is 03-15 14:30:05 and the random value is 52831. Then the key is 0315143005
     * followed by 52831, giving 031514300552831. The random part is always 5 digits (10000 to
     * 99999) and the date part is 10, so the cut to 15 characters keeps the whole key.
     */
    public static String getOutTradeNo() {
        // 日期加随机数，截取前15位作为订单号
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);

        Random r = new Random();
        key = key + (10000 + r.nextInt(90000));
        String s = key.substring(0, 15);
        return s;
    }

    public static String getTime(){
        // Minute precision. The time is taken when the screen opens, not when the payment
        // completes.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        String key = format.format(date);
        return key;
    }

    /**
     * Parses money, multiplies by 100 and rounds, so "12.34" gives 1234 and "0.004" gives 0. This
     * int is the amount passed to PayOrder.setAmount.
     */
    private int getPayYuan() {
        double f = Double.parseDouble(money);
        return (int) Math.round(f * 100);
    }


    @OnClick({R.id.tv_pay_qx, R.id.ll_zffs, R.id.tv_pay_zf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_qx:
                finish();
                break;
            case R.id.ll_zffs:
                //支付方式
                OptionDialog showPayDialogFragment = new OptionDialog();
                showPayDialogFragment.setArguments(new Bundle());
                showPayDialogFragment.show(getFragmentManager(),"showPayDialogFragment");
                break;
            case R.id.tv_pay_zf:
                //支付
                pay();
                break;
        }
    }

    /**
     * Called by OptionDialog with the chosen index. It changes the channel the next pay() call
     * uses and updates its label.
     */
    @Override
    public void onOptionSelected(int isWhich) {
        this.choice=isWhich;
        if(choice==0){
            tvPayChoice.setText("微信");
        }else {
            tvPayChoice.setText("支付宝");
        }
    }
}
