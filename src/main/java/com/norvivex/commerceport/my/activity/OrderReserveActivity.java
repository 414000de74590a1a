/*
 * Shows one reservation's details. The id and status extras select the order, a post to
 * Order_details is handled by OrderReserveCallback, and five horizontal rows plus a menu list
 * display the result. The status code picks the header text, and tapping the phone row dials
 * contactPhone. processOrder posts the order to Order_processing, and OrderReserveProcessCallback
 * passes the returned string to showQrCode, which renders it as a QR code over the app logo.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.my.adapter.ReserveMenuAdapter;
import com.norvivex.commerceport.my.bean.OrderReserveBean;
import com.norvivex.commerceport.my.bean.ProcessingBean;

import java.util.ArrayList;
import java.util.List;

public class OrderReserveActivity extends BaseActivity {
    @BindView(R.id.guideGroup) QMUIGroupListView mGroupListView;
    @BindView(R.id.rv_menu) RecyclerView rvMenu;
    private ReserveMenuAdapter menuAdapter;
    @BindView(R.id.tv_jdm) TextView tvJdm;
    @BindView(R.id.tv_ydbt) TextView tvYdbt;
    @BindView(R.id.iv_item_order_number) ImageView ivItemOrderNumber;
    @BindView(R.id.iv_bg) ImageView iv_bg;

    /**
     * Backing list for the menu adapter that initMenuList builds.
     */
    List<OrderReserveBean.DataBean.MenuBean> menuItems = new ArrayList<>();
    private String orderId = "";
    /**
     * Created by initGroupList and null until it runs.
     */
    QMUICommonListItemView contactItem, priceItem, guestCountItem, timeItem, phoneItem;
    /**
     * Empty until assigned; the phone row dials whatever this holds at tap time.
     */
    String contactPhone = "";
    /**
     * Status code from the intent; initViews maps "0" to "3" onto header text.
     */
    String orderStatus = "";
    /**
     * Last generated QR bitmap; it stays null if every generation so far has failed.
     */
    private Bitmap qrCodeBitmap = null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_reserve;
    }

    //获取订单详情
    private void loadOrderDetail()
    {

        // Posts the user token and order id. OkGo runs the request asynchronously and hands the
        // reply to OrderReserveCallback, so this method returns before any data arrives.
        com.lzy.okgo.OkGo.<OrderReserveBean>post("https://api.shop.example/Order_details")
                .params("token", UserUtils.getToken(), new boolean[0])
                .params("id", orderId, new boolean[0]).execute(new OrderReserveCallback(this, this));

    }

    /**
     * Builds a new adapter over menuItems and attaches it; disabling nested scrolling stops the
     * list from scrolling on its own.
     */
    final void initMenuList()
    {
        menuAdapter = new ReserveMenuAdapter(menuItems);
        rvMenu.setHasFixedSize(true);
        rvMenu.setNestedScrollingEnabled(false);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.setAdapter(menuAdapter);
    }

    //初始化条目
    private void initGroupList()
    {
        contactItem = mGroupListView.createItemView("联系人");
        priceItem = mGroupListView.createItemView("订餐价格");
        guestCountItem = mGroupListView.createItemView("就餐人数");
        timeItem = mGroupListView.createItemView("就餐时间");
        phoneItem = mGroupListView.createItemView("联系电话");

        priceItem.setOrientation(QMUICommonListItemView.HORIZONTAL);
        guestCountItem.setOrientation(QMUICommonListItemView.HORIZONTAL);
        timeItem.setOrientation(QMUICommonListItemView.HORIZONTAL);
        contactItem.setOrientation(QMUICommonListItemView.HORIZONTAL);
        phoneItem.setOrientation(QMUICommonListItemView.HORIZONTAL);

        // One listener instance serves every row; it filters by row text, so only the phone row
        // acts on taps.
        ContactPhoneClickListener ContactPhoneClickListener = new ContactPhoneClickListener(this);
        // Rows are added in the order price, guest count, time, contact, phone. That is their
        // display order, not the creation order above.
        QMUIGroupListView.Section groupBuilder = QMUIGroupListView.newSection(this);
        groupBuilder
                .setUseTitleViewForSectionSpace(false);
        groupBuilder.addItemView(priceItem, ContactPhoneClickListener);
        groupBuilder.addItemView(guestCountItem, ContactPhoneClickListener);
        groupBuilder.addItemView(timeItem, ContactPhoneClickListener);
        groupBuilder.addItemView(contactItem, ContactPhoneClickListener);
        groupBuilder.addItemView(phoneItem, ContactPhoneClickListener);

        groupBuilder.addTo(mGroupListView);
    }

    //初始化视图
    @Override
    protected void initViews() {
        TitleBarHelper titleBar;

        titleBar = new TitleBarHelper(this);
        titleBar.setTitle("预定详情");
        titleBar.showBackButton(true);
        titleBar.showRightButton(false);
        titleBar.setToolbarVisible(true);

        Intent iv = getIntent();
        if (iv != null) {
            orderId = iv.getStringExtra("id");
            orderStatus = iv.getStringExtra("status");
        }

        loadOrderDetail();
        //初始化条目
        initGroupList();

        // Statuses "0" to "3" each choose a header label; any other value leaves the header text
        // as the layout set it.
        if (orderStatus.equals("0")) {
            tvYdbt.setText("订单详情 ("+"  失效  "+") ");
        }
        else if (orderStatus.equals("1")) {
            tvYdbt.setText("订单详情 ("+"  待确定  "+") ");
        }
        else if (orderStatus.equals("2")) {
            tvYdbt.setText("订单详情 ("+"  已预定  "+") ");
        }
        else if (orderStatus.equals("3")) {
            tvYdbt.setText("订单详情 ("+"  已完结  "+") ");
        }

    }

    /**
     * Encodes the given text as a 500 by 500 pixel QR code with the logo drawable as overlay, then
     * shows it. If encoding throws, the trace is printed and the image view gets the previous
     * bitmap (null on a first failure), yet it is still made visible.
     */
    void showQrCode(String order)
    {
        try {
            qrCodeBitmap = com.yzq.zxinglibrary.encode.CodeCreator.createQRCode(order, 500,
                    500, BitmapFactory.decodeResource(this.getResources(), R.drawable.logo));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ivItemOrderNumber.setImageBitmap(qrCodeBitmap);
        ivItemOrderNumber.setVisibility(View.VISIBLE);
    }

    /**
     * Posts the token and order text to Order_processing. A 200 reply calls showQrCode with the
     * returned data; other codes toast the server's message.
     */
    final void processOrder(String order) {

        com.lzy.okgo.OkGo.<ProcessingBean>post("https://api.shop.example/Order_processing")
                .params("token", UserUtils.getToken(), new boolean[0])
                .params("order", order, new boolean[0]).execute(new OrderReserveProcessCallback(this, this));

    }
}
