/*
 * Shows one product fetched by the "id" extra, lets the user choose a quantity and see the running
 * total, and hands the order on to ChoicePayActivity. initViews starts the request, starts an
 * empty banner and sets up the quantity control. When a response arrives with code 200, it fills
 * the price, name, status and picture fields and restarts the banner with the image URLs. The buy
 * button opens OptionDialog only when the status code is "1", and the dialog's choice comes back
 * through onOptionSelected, which forwards the order data and closes this screen.
 */
package com.norvivex.commerceport.one.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.globals.utils.AmountView;
import com.norvivex.commerceport.globals.utils.ConvertUtil;
import com.norvivex.commerceport.globals.utils.GlideImageLoader;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.norvivex.commerceport.home.bean.DetailsBean2;
import com.norvivex.commerceport.home.activity.ChoicePayActivity;
import com.norvivex.commerceport.home.fragment.OptionDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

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
    /**
     * Holds full picture URLs built from the response; the banner and the photo preview share this
     * list.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * These start as empty strings, so the equals check in onViewClicked is well defined before
     * the response arrives; until then it takes the else branch.
     */
    private String Status_code="",display="",image="",id="";
    /**
     * price is the unit price as text. number is the displayed total, sent on as "money". Both
     * stay null until a successful response.
     */
    private String price, number, name;
    private int ps = 100;
    /**
     * JpNumber is the chosen quantity: it starts at 1 and is updated by the amount listener.
     */
    private int JpNumber = 1;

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

        id=getIntent().getStringExtra("id");

        // The request is asynchronous, so initBanner first runs with an empty list and runs again
        // in onSuccess once the images are filled.
        initHttp(id);
        initBanner();
        initAv();

    }

    //商品数量
    private void initAv() {
        amountView.setGoods_storage(ps);

        amountView.setOnAmountChangeListener(new AmountView.AmountChangeListener() {
            @Override
            public void onAmountChanged(View view, int amount) {
                JpNumber = amount;
                // The total is the unit price times the quantity, as a float turned into text; for
                // example, price "20" and amount 3 give "60.0", shown as "60.0 元".
                number=ConvertUtil.convertToFloat(price,0)*JpNumber+"";
                tvWineDetailZj.setText(number+ " 元");
            }
        });
    }

    private void initHttp(String id) {
        OkGo.<DetailsBean2>get("https://shop.example/app/public/index.php/wine_details/")
                .params("id",id)
                .tag(this)
                .execute(new NoDiaLogCallback<DetailsBean2>() {
                    @Override
                    public void onSuccess(Response<DetailsBean2> response) {
                        // Only code 200 counts as success; any other code shows the failure
                        // message and leaves the product fields unset.
                        if (response.body().getCode() == 200) {
                            //价格
                            price = response.body().getData().getPrice();
                            // number starts at the one-unit price, so paying without touching the
                            // quantity sends the unit price as "money".
                            number = response.body().getData().getPrice();
                            name  = response.body().getData().getAlcohol_name();
                            Status_code = response.body().getData().getStatus_code();
                            display = response.body().getData().getDisplay();
                            image   = response.body().getData().getPicture();

                            tvPrice.setText(price);
                            // The total shows the plain price, which matches the default quantity
                            // of one.
                            tvWineDetailZj.setText(price+ " 元");
                            alcoholName.setText(name);

                            //图片
                            for (int i = 0; i < response.body().getData().getPictures().size(); i++) {
                                // Each picture path is appended to the image host to form a full
                                // URL for the banner and the preview.
                                images.add("https://images.example" + response.body().getData().getPictures().get(i));
                            }

                            // The banner is started again so it picks up the URLs just added.
                            initBanner();

                        } else {
                            QmuiDiaLog.TYPE_FAIL("数据请求失败!", WineDetailsActivity.this, 1000);
                        }

                    }

                    @Override
                    public void onError(Response<DetailsBean2> response) {
                        // onError handles requests that fail without a usable response, such as
                        // network failures.
                        QmuiDiaLog.INFO("网络连接失败。。。", WineDetailsActivity.this, 1000);
                    }
                });
    }

    //banner
    private void initBanner() {
        winDetailsBanner.setImages(images)
                .setImageLoader(new GlideImageLoader(1))
                .isAutoPlay(true)
                .setDelayTime(3000)
                .setIndicatorGravity(6)
                .start();

        // Tapping a banner image opens a full-screen preview of the same list at that position,
        // with deleting turned off.
        winDetailsBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                PhotoPreview.builder()
                        .setPhotos(images)
                        .setCurrentItem(position)
                        .setShowDeleteButton(false)
                        .start(WineDetailsActivity.this);
            }
        });
    }

    @OnClick(R.id.bt_gm)
    public void onViewClicked() {
        // A status code of "1" allows buying; otherwise the server-supplied display text is shown
        // through QmuiDiaLog.TYPE_FAIL and no dialog opens.
        if (Status_code.equals("1")){
            OptionDialog fragment = new OptionDialog();
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            fragment.show(getFragmentManager(), "showPayDialogFragment");
        }else {
            QmuiDiaLog.TYPE_FAIL(display,this,1000);
        }

    }

    @Override
    public void onOptionSelected(int choice) {
        Intent intent = new Intent();
        intent.putExtra("price",price);
        intent.putExtra("id",id);
        // "money" carries the total as text, while "number" below carries the quantity as an int.
        intent.putExtra("money", number);
        intent.putExtra("name", name);
        intent.putExtra("number", JpNumber);
        intent.putExtra("image", image);
        intent.putExtra("choice", choice);
        intent.setClass(this, ChoicePayActivity.class);
        startActivity(intent);
        // finish() after starting ChoicePayActivity means pressing back from payment does not
        // return to this details screen.
        finish();
    }
}
