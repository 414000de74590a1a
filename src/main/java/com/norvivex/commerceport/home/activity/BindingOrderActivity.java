/*
 * Builds the form in initViews: the title bar, the total from the "amount" extra, the dish list
 * from the "foods" extra, the two group-list rows and a time picker. Both rows share one
 * PeopleTimeItemClickListener. The diner-count dialog hands its builder to
 * PeopleCountConfirmListener so the entered text can be read on confirm. The picker reports its
 * choice to onTimeSelect, which writes it into the time row. peopleCount starts empty.
 */
package com.norvivex.commerceport.home.activity;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.k.neleme.bean.FoodBean;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.home.adapter.ItemMenuAdapter;
import com.norvivex.commerceport.home.bean.MenuQueryBean;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Table booking form, opened from the hotel's cart bar: the chosen dishes and their total, the
 * number of diners (entered in a dialog) and the dining time (a time picker).
 */
public class BindingOrderActivity extends BaseActivity implements OnTimeSelectListener {
    private RecyclerView rvMenu;
    private TextView tvAmount;
    private QMUIGroupListView groupListView;
    /**
     * Filled once in initMenuList and handed to ItemMenuAdapter. Its entries are TopBean objects
     * copied from the cart's FoodBean entries.
     */
    private List<MenuQueryBean.DataBean.TopBean> menuItems = new ArrayList<>();
    QMUICommonListItemView peopleItem, timeItem;
    /** The entered number of diners, without the " 人" shown in its row. */
    String peopleCount = "";
    TimePickerView pickerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_order;
    }

    @Override
    protected void initViews() {
        TitleBarHelper titleBar = new TitleBarHelper(this);
        titleBar.setTitle("预定餐桌");
        titleBar.showBackButton(true);
        titleBar.showRightButton(false);
        rvMenu = findViewById(R.id.rv_binding_menu);
        tvAmount = findViewById(R.id.tv_binding_amount);
        groupListView = findViewById(R.id.binding_group);
        // The amount extra is shown exactly as given. A missing extra would show the text "null"
        // after the currency sign.
        tvAmount.setText("合计：¥" + getIntent().getStringExtra("amount"));
        initMenuList();
        initGroupList();
        // The activity is both the context and the select listener. The type flags show year,
        // month, day, hour and minute and hide seconds.
        pickerView = new TimePickerBuilder(this, this)
                .setTimeSelectChangeListener(new PvTimeSelectListener(this))
                .addOnCancelClickListener(new PvCancelClickListener(this))
                .setType(new boolean[]{true, true, true, true, true, false})
                .build();
    }

    /**
     * One row per dish of the cart ("foods" extra), with its count.
     */
    @SuppressWarnings("unchecked")
    private void initMenuList() {
        // Unchecked cast: the extra must be a serialized List of FoodBean. When the extra is
        // absent the list stays empty, but the adapter is still set.
        List<FoodBean> foods = (List<FoodBean>) getIntent().getSerializableExtra("foods");
        if (foods != null) {
            for (FoodBean food : foods) {
                MenuQueryBean.DataBean.TopBean item = new MenuQueryBean.DataBean.TopBean();
                item.setId(food.getId());
                item.setDish_details_name(food.getName());
                item.setImages(food.getImages());
                item.setMoney(food.getMoney());
                // The selected count is stored as text in nums, so 3 portions gives "3".
                item.setNums(String.valueOf(food.getSelectCount()));
                menuItems.add(item);
            }
        }
        // With nested scrolling off, the list passes no scroll events to a nested-scrolling
        // parent.
        rvMenu.setNestedScrollingEnabled(false);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.setAdapter(new ItemMenuAdapter(menuItems));
    }

    /**
     * The row titles are what PeopleTimeItemClickListener tells the rows apart by.
     */
    private void initGroupList() {
        peopleItem = groupListView.createItemView("就餐人数：");
        timeItem = groupListView.createItemView("就餐时间：");
        PeopleTimeItemClickListener listener = new PeopleTimeItemClickListener(this);
        // Both rows sit in one section and share a single listener instance.
        QMUIGroupListView.newSection(this)
                .addItemView(peopleItem, listener)
                .addItemView(timeItem, listener)
                .addTo(groupListView);
    }

    void showPeopleDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("就餐人数")
                .setPlaceholder("请填入就餐人数")
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .addAction("取消", new PeopleCountCancelListener(this))
                .addAction("确定", new PeopleCountConfirmListener(this, builder))
                .show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Locale.CHINA fixes the symbols used in formatting, not the time zone, which stays the
        // device default.
        String diningTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
        // Horizontal orientation puts the detail text beside the row title rather than under it.
        timeItem.setOrientation(QMUICommonListItemView.HORIZONTAL);
        timeItem.setDetailText(diningTime);
    }
}
