/*
 * Builds its three child views in code rather than from a layout: a minus button, a centred count
 * and a plus button in one horizontal row. Clicks move the count by one, staying between 1 and the
 * stock limit. Every change goes through setAmount, which updates the text and notifies the
 * listener. Lowering the stock pulls the count down to it.
 */
package com.norvivex.commerceport.globals.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 购买数量控件：减号、数量、加号；数量在 1 到库存之间
 */
public class AmountView extends LinearLayout implements View.OnClickListener {
    /**
     * Starts at 1, the lowest count the minus button allows.
     */
    private int amount = 1;
    private int goods_storage = 1;
    private AmountChangeListener listener;
    private final Button btnDecrease;
    private final Button btnIncrease;
    private final TextView tvAmount;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnDecrease = new Button(context);
        btnDecrease.setText("-");
        tvAmount = new TextView(context);
        tvAmount.setGravity(Gravity.CENTER);
        tvAmount.setMinEms(2);
        btnIncrease = new Button(context);
        btnIncrease.setText("+");
        addView(btnDecrease);
        addView(tvAmount);
        addView(btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        tvAmount.setText(String.valueOf(amount));
    }

    public interface AmountChangeListener {
        void onAmountChanged(View view, int amount);
    }

    public void setOnAmountChangeListener(AmountChangeListener listener) {
        this.listener = listener;
    }

    /** 库存，即可选的最大数量 */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
        if (amount > goods_storage) {
            // Example: a count of 5 with a new stock of 3 becomes 3. Math.max keeps the count at
            // least 1, so a stock of 0 sets the count to 1, not 0.
            setAmount(Math.max(goods_storage, 1));
        }
    }

    @Override
    public void onClick(View v) {
        // A click at either bound changes nothing and does not call the listener.
        if (v == btnDecrease && amount > 1) {
            setAmount(amount - 1);
        } else if (v == btnIncrease && amount < goods_storage) {
            setAmount(amount + 1);
        }
    }

    private void setAmount(int newAmount) {
        amount = newAmount;
        tvAmount.setText(String.valueOf(amount));
        if (listener != null) {
            listener.onAmountChanged(this, amount);
        }
    }
}
