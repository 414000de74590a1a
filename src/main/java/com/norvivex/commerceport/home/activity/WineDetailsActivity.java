/*
 * Shows one commodity and starts its purchase. initViews reads the "id" extra, caps the amount
 * view at 100 and calls loadDetails. WineDetailsCallback writes that answer into this activity's
 * price, name, status, display, image and images fields, then calls initBanner. A tap on the buy
 * button opens OptionDialog only when statusCode is "1", and otherwise toasts display. The dialog
 * answers through onOptionSelected, which hands the purchase data to ChoicePayActivity and closes
 * this screen.
 */
package com.norvivex.commerceport.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.globals.utils.AmountView;
import com.norvivex.commerceport.globals.utils.GlideImageLoader;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.bean.DetailsBean2;
import com.norvivex.commerceport.home.fragment.OptionDialog;
import com.youth.banner.Banner;

import java.util.ArrayList;

/**
 * 商品详情：图片轮播、价格、购买数量与合计；购买时先选支付方式，再进入 ChoicePayActivity。
 */
public class WineDetailsActivity extends BaseActivity implements OptionDialog.OptionSelectListener {
    @BindView(R.id.win_Details_banner)
    Banner winDetailsBanner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.alcohol_name)
    TextView alcoholName;
    @BindView(R.id.amount_view)
    AmountView amountView;
    @BindView(R.id.tv_wine_detail_zj)
    TextView tvWineDetailZj;
    @BindView(R.id.bt_gm)
    Button btGm;

    /** 购买数量 */
    int number = 1;
    /** 单价 */
    String price;
    /** 合计（单价 × 数量） */
    String displayPrice;
    /**
     * Set from the launching intent; sent as the request's id parameter and passed on to
     * ChoicePayActivity.
     */
    String id;
    String name;
    String image;
    /** "1" 可购买，否则 display 为不能购买的原因 */
    String statusCode = "";
    String display = "";
    /**
     * Full picture URLs the banner shows; WineDetailsCallback clears and refills this list on each
     * answer.
     */
    ArrayList<String> images = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wine_details;
    }

    @Override
    protected void initViews() {
        new ToolbarWrapper(this)
                .setTitle("商品详情")
                .setShowBack(true)
                .setShowShare(false)
                .setHeight(true);

        id = getIntent().getStringExtra("id");
        //商品数量，最多 100
        amountView.setGoods_storage(100);
        amountView.setOnAmountChangeListener(new WineDetailsAmountListener(this));
        loadDetails();
    }

    final void loadDetails() {
        // Tagged with this activity so the request can be cancelled by that tag; the answer lands
        // in WineDetailsCallback.
        OkGo.<DetailsBean2>get("https://api.store.example/wine_details/")
                .tag(this)
                .params("id", id)
                .execute(new WineDetailsCallback(this, this));
    }

    /**
     * Called again after each answer, once the picture URLs are in images.
     */
    final void initBanner() {
        // start() takes the list as it stands at the call, and autoplay turns pages every 3000 ms.
        winDetailsBanner.setImages(images)
                .setImageLoader(new GlideImageLoader(1))
                .isAutoPlay(true)
                .setDelayTime(3000)
                .setIndicatorGravity(6)
                .start();
    }

    @OnClick(R.id.bt_gm)
    public void onViewClicked() {
        // statusCode starts as "", so a tap before the answer arrives takes the toast branch with
        // the still-empty display.
        if (statusCode.equals("1")) {
            OptionDialog fragment = new OptionDialog();
            fragment.setArguments(new Bundle());
            fragment.show(getFragmentManager(), "showPayDialogFragment");
        } else {
            ToastUtils.showToast(display);
        }
    }

    /**
     * Called by OptionDialog with 0 for WeChat and 1 for Alipay.
     */
    @Override
    public void onOptionSelected(int choice) {
        Intent intent = new Intent();
        intent.putExtra("price", price);
        intent.putExtra("id", id);
        // money carries the total, displayPrice, while price carries the unit price.
        intent.putExtra("money", displayPrice);
        intent.putExtra("name", name);
        // This is an int extra, so the receiver reads it with getIntExtra.
        intent.putExtra("number", number);
        intent.putExtra("image", image);
        intent.putExtra("choice", choice);
        intent.setClass(this, ChoicePayActivity.class);
        startActivity(intent);
        // finish follows startActivity, so going back from the payment screen skips this one.
        finish();
    }
}
