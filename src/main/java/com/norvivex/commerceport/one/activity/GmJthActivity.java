/*
 * Lets the user pick a quantity, shows the running total, and hands the order to JthPayActivity
 * once an option is chosen in OptionDialog. initViews sets up the toolbar and builds the
 * two-decimal formatter before initData and initHttp, because both of those format with df. The
 * quantity JpNumber and the formatted total in number are shared. The amount listener updates
 * them, and onOptionSelected passes them on in the payment intent.
 */
package com.norvivex.commerceport.one.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.globals.utils.AmountView;
import com.norvivex.commerceport.home.fragment.OptionDialog;

import java.text.DecimalFormat;

public class GmJthActivity extends BaseActivity implements OptionDialog.OptionSelectListener {

    @BindView(R.id.amount_view)
    AmountView amountView;
    @BindView(R.id.jth_jg)
    TextView jthJg;
    @BindView(R.id.bt_jth_gm)
    Button btJthGm;
    @BindView(R.id.tv_jth_xqjg)
    TextView tvJthXqjg;
    /**
     * Selected quantity. It starts at 1, so the first total shown equals the unit price.
     */
    private int JpNumber = 1;
    /**
     * Unit price. With the "#.00" pattern, 100 is shown as "100.00".
     */
    private int jg = 100;
    private DecimalFormat df;
    /**
     * Stock value from the "ps" extra, or 1 when the extra is absent; it is handed to
     * amountView.setGoods_storage.
     */
    private int ps;
    private String number;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gm_jth;
    }

    @Override
    protected void initViews() {

        new ToolbarWrapper(this)
                .setTitle("大众创业")
                .setShowBack(true)
                .setShowShare(false)
                .setHeight(true);

        df = new DecimalFormat("#.00");
        initData();

        initHttp();
    }

    private void initData() {
        Intent intent = getIntent();
        ps = intent.getIntExtra("ps", 1);

        tvJthXqjg.setText(df.format(jg) + "/瓶");
        // Total is jg times JpNumber; for example, 100 × 3 formats to "300.00". It is kept in
        // number so the payment screen receives exactly the text that is shown.
        number = df.format(jg * JpNumber);
        jthJg.setText(number);
    }

    private void initHttp() {
        amountView.setGoods_storage(ps);
        // The total is recomputed on every quantity change, so number always matches the quantity
        // the user sees.
        amountView.setOnAmountChangeListener(new AmountView.AmountChangeListener() {
            @Override
            public void onAmountChanged(View view, int amount) {
                JpNumber = amount;
                number = df.format(jg * JpNumber);
                jthJg.setText(number);
            }
        });

    }


    @OnClick(R.id.bt_jth_gm)
    public void onViewClicked() {
        OptionDialog dialogFragment = new OptionDialog();
        dialogFragment.setArguments(new Bundle());
        dialogFragment.show(getFragmentManager(), "showPayDialogFragment");
    }

    @Override
    public void onOptionSelected(int choice) {
        Intent intent = new Intent();
        intent.putExtra("price", "100.00");
        intent.putExtra("money", number);
        intent.putExtra("name", "大众创业");
        intent.putExtra("number", JpNumber);
        intent.putExtra("choice", choice);
        intent.setClass(GmJthActivity.this, JthPayActivity.class);
        startActivity(intent);
        finish();
    }
}
