/*
 * Shows a payment-success screen built from the launching Intent: the "money" extra gives the
 * amount and the "choice" extra picks the payment-method icon and label. initViews reads both
 * extras once and fills the views. The toolbar's right-hand text closes the screen. Tapping the
 * payment text opens OrderActivity instead and also closes this screen.
 */
package com.norvivex.commerceport.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.my.activity.OrderActivity;

public class SuccessfulPaymentActivity extends BaseActivity {
    @BindView(R.id.iv_success)
    ImageView ivSuccess;
    @BindView(R.id.tv_success_money)
    TextView tvSuccessMoney;
    @BindView(R.id.tv_success_choice)
    TextView tvSuccessChoice;
    @BindView(R.id.tv_success_payment)
    TextView tvSuccessPayment;


    /**
     * choice selects the payment method: 0 means WeChat and any other value means Alipay.
     */
    private int choice, JpNumber;
    private String money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_successful_payment;
    }

    @Override
    protected void initViews() {
        new ToolbarWrapper(this)
                .setTitle("支付成功")
                .setShowBack(true)
                .setShowShare(false)
                .setTvShare("完成", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setHeight(true);
        Intent intent = getIntent();
        money = intent.getStringExtra("money");
        // A missing "choice" extra defaults to 0, so the screen then shows the WeChat icon and
        // label.
        choice = intent.getIntExtra("choice", 0);

        if (choice == 0) {
            //微信
            Glide.with(this).load(R.mipmap.main_paymethod_wx).into(ivSuccess);
            tvSuccessChoice.setText("微信");
        } else {
            //支付宝
            Glide.with(this).load(R.mipmap.main_paymethod_ali).into(ivSuccess);
            tvSuccessChoice.setText("支付宝");
        }
        // The amount is shown exactly as received, followed by the yuan unit; for example, money
        // "12.50" displays as "12.50 元".
        tvSuccessMoney.setText(money + " 元");
    }

    @OnClick(R.id.tv_success_payment)
    public void onViewClicked() {
        Intent intent = new Intent(SuccessfulPaymentActivity.this, OrderActivity.class);
        intent.putExtra("id",0);
        startActivity(intent);
        // finish() after startActivity takes this screen off the back stack, so pressing back in
        // the order screen does not return here.
        finish();
    }
}
