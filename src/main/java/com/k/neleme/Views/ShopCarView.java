/*
 * Keeps the cart bar's state in fields that callers set. updateCount stores the item count, which
 * gates both settling and the sheet toggle. updateAmount stores the total plus the order fields
 * that settle copies into the booking intent. setBehavior links a bottom sheet and a dimming view
 * whose visibility and alpha follow the sheet. One onClick serves the icon, the settle button and
 * the dimming view.
 */
package com.k.neleme.Views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.k.neleme.NelemeActivity;
import com.k.neleme.R;
import com.norvivex.commerceport.home.activity.BindingOrderActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The cart bar: icon with count badge, total amount and the settle button. The icon opens and
 * closes the cart sheet; settling opens the table booking with the cart's data.
 */
public class ShopCarView extends FrameLayout implements View.OnClickListener {
    public ImageView carIcon;
    private TextView carBadge;
    private TextView carNonselect;
    private View amountContainer;
    private TextView tvAmount;
    private TextView carLimit;
    private BottomSheetBehavior behavior;
    /**
     * The last value given to updateCount; it is 0 until items are added.
     */
    private int count;
    /**
     * Starts at zero, and the lists below start empty, so settle has values before any
     * updateAmount call.
     */
    private BigDecimal amount = BigDecimal.ZERO;
    private List<String> ids = new ArrayList<>();
    private List<String> counts = new ArrayList<>();
    private String shopId, money, couponCode, totalCount, remark, seatInfo;

    public ShopCarView(Context context) {
        this(context, null);
    }

    public ShopCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_shop_car, this);
        carIcon = findViewById(R.id.iv_shop_car);
        carBadge = findViewById(R.id.car_badge);
        carNonselect = findViewById(R.id.car_nonselect);
        amountContainer = findViewById(R.id.amount_container);
        tvAmount = findViewById(R.id.tv_amount);
        carLimit = findViewById(R.id.car_limit);
        carIcon.setOnClickListener(this);
        carLimit.setOnClickListener(this);
        // Runs before setBehavior can be called, so behavior is still null and the collapse step
        // is skipped; the bar starts in its empty look.
        updateCount(0);
    }

    /**
     * The black view dims the screen while the sheet is open; a tap on it closes the sheet.
     */
    public void setBehavior(final BottomSheetBehavior behavior, final View blackView) {
        this.behavior = behavior;
        blackView.setVisibility(GONE);
        // The dimming view shares this onClick and reaches its last branch, which collapses the
        // sheet.
        blackView.setOnClickListener(this);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only collapsed or hidden removes the dim; dragging, settling and expanded keep
                // it visible.
                boolean closed = newState == BottomSheetBehavior.STATE_COLLAPSED
                        || newState == BottomSheetBehavior.STATE_HIDDEN;
                blackView.setVisibility(closed ? GONE : VISIBLE);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset drops below 0 between collapsed and hidden, so it is clamped to
                // alpha 0; halfway open, 0.5 gives alpha 0.5.
                blackView.setAlpha(Math.max(0f, slideOffset));
            }
        });
    }

    /**
     * An empty cart shows "未选购商品", hides the badge and closes the sheet.
     */
    public void updateCount(int count) {
        this.count = count;
        carBadge.setText(String.valueOf(count));
        carBadge.setVisibility(count > 0 ? VISIBLE : GONE);
        carNonselect.setVisibility(count > 0 ? GONE : VISIBLE);
        amountContainer.setVisibility(count > 0 ? VISIBLE : GONE);
        carLimit.setEnabled(count > 0);
        // With count 0, the settle button is disabled and takes the grey colour.
        carLimit.setBackgroundColor(count > 0 ? Color.parseColor("#4CD964") : Color.parseColor("#555555"));
        // Emptying the cart while the sheet is expanded collapses it, so no empty list stays open.
        if (count == 0 && behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Shows the total and keeps what the settle button hands on to the booking screen.
     */
    public void updateAmount(BigDecimal amount, List<String> ids, List<String> counts, String shopId,
                             String money, String couponCode, String totalCount, String remark, String seatInfo) {
        this.amount = amount;
        this.ids = ids;
        this.counts = counts;
        this.shopId = shopId;
        this.money = money;
        this.couponCode = couponCode;
        this.totalCount = totalCount;
        this.remark = remark;
        this.seatInfo = seatInfo;
        // toPlainString avoids exponent form: a total of new BigDecimal("1E+2") shows as ¥100, not
        // ¥1E+2.
        tvAmount.setText("¥" + amount.toPlainString());
    }

    @Override
    public void onClick(View v) {
        if (v == carLimit) {
            if (count > 0) {
                settle();
            }
        } else if (v == carIcon) {
            if (behavior != null && count > 0) {
                // Expanded goes to collapsed; any other state, such as collapsed or dragging, goes
                // to expanded. Nothing happens while the cart is empty.
                behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                        ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
            }
        } else if (behavior != null) {
            // Any other view here is the dimming view registered in setBehavior.
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private void settle() {
        // Every extra is a string or string list except foods, which is put as a Serializable
        // list.
        Intent intent = new Intent(getContext(), BindingOrderActivity.class);
        intent.putExtra("amount", amount.toPlainString());
        // Copied into new ArrayLists because putStringArrayListExtra needs an ArrayList, while the
        // stored fields are any List.
        intent.putStringArrayListExtra("ids", new ArrayList<>(ids));
        intent.putStringArrayListExtra("counts", new ArrayList<>(counts));
        intent.putExtra("id", shopId);
        intent.putExtra("money", money);
        intent.putExtra("coupon_code", couponCode);
        intent.putExtra("num", totalCount);
        intent.putExtra("remark", remark);
        intent.putExtra("seat", seatInfo);
        // The dishes themselves (name, image, price, count) come from the cart list.
        intent.putExtra("foods", new ArrayList<>(NelemeActivity.carAdapter.getData()));
        getContext().startActivity(intent);
    }
}
