/*
 * A compound view that inflates the counter layout and edits, in place, the FoodBean handed to
 * setData. An add always increments and reports onAddClicked with the add button as the view. A
 * subtract reports onFoodChanged, and only when the count was above 0.
 */
package com.k.neleme.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.k.neleme.R;
import com.k.neleme.bean.FoodBean;

/**
 * The -/count/+ control of a dish. It changes the dish's selectCount and tells the listener; the
 * minus button and the count show only while the count is above 0.
 */
public class AddWidget extends LinearLayout implements View.OnClickListener {

    public interface AddWidgetListener {
        void onAddClicked(View view, FoodBean foodBean);

        void onFoodChanged(FoodBean foodBean);
    }

    private View subButton;
    private TextView countView;
    private View addButton;
    private AddWidgetListener listener;
    private FoodBean foodBean;

    public AddWidget(Context context) {
        this(context, null);
    }

    public AddWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.view_add_widget, this);
        subButton = findViewById(R.id.iv_sub);
        countView = findViewById(R.id.tv_count);
        addButton = findViewById(R.id.addbutton);
        subButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
    }

    public void setData(AddWidgetListener listener, FoodBean foodBean) {
        this.listener = listener;
        this.foodBean = foodBean;
        showCount();
    }

    private void showCount() {
        long count = foodBean.getSelectCount();
        countView.setText(String.valueOf(count));
        // INVISIBLE rather than GONE keeps the row's width, so the add button stays in place when
        // the count drops to 0.
        subButton.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
        countView.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // A click before setData is ignored; the listener is set in that same call.
        if (foodBean == null) {
            return;
        }
        if (v == addButton) {
            foodBean.setSelectCount(foodBean.getSelectCount() + 1);
            showCount();
            listener.onAddClicked(addButton, foodBean);
        } else if (foodBean.getSelectCount() > 0) {
            foodBean.setSelectCount(foodBean.getSelectCount() - 1);
            showCount();
            listener.onFoodChanged(foodBean);
        }
    }
}
