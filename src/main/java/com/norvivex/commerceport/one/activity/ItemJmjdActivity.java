/*
 * Shows one store's details passed in through the "data" extra, fetches its images, and offers
 * route navigation and a phone call. initViews fills the toolbar and text views from the bean,
 * then requests details by the bean's id. The response's comma-separated image string becomes one
 * map per image for ItemJmjdAdapter. The map row launches a navigation app with the bean's
 * coordinates, or opens the app-market page for that app. The phone row checks or requests
 * CALL_PHONE and dials the bean's mobile number only once the permission is held. Every action
 * reads mJmjdBean, so it must be set before any click.
 */
package com.norvivex.commerceport.one.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.norvivex.commerceport.globals.utils.Utils;
import com.norvivex.commerceport.one.adapter.ItemJmjdAdapter;
import com.norvivex.commerceport.one.bean.ItemJmjdBean;
import com.norvivex.commerceport.one.bean.JmjdBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;

public class ItemJmjdActivity extends BaseActivity {


    @BindView(R.id.rv_jdxq)
    SwipeMenuRecyclerView rvJdxq;
    @BindView(R.id.item_jmjd_dz)
    TextView itemJmjdDz;
    @BindView(R.id.item_jmjd_dh)
    TextView itemJmjdDh;
    @BindView(R.id.item_jmjd_yysj)
    TextView itemJmjdYysj;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.tv_item_jmjd_he1)
    TextView tvItemJmjdHe1;
    @BindView(R.id.tv_item_jmjd_he2)
    TextView tvItemJmjdHe2;
    @BindView(R.id.tv_item_jmjd_he3)
    TextView tvItemJmjdHe3;
    @BindView(R.id.tv_item_jmjd_he4)
    TextView tvItemJmjdHe4;
    private JmjdBean.DataBean mJmjdBean;
    private ItemJmjdAdapter mAdapter;
    /**
     * One HashMap per image, with the image string under the key "img". This is the shape
     * ItemJmjdAdapter receives.
     */
    private ArrayList<HashMap<String, Object>> listItems;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_item_jmjd;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Requires a serialized "data" extra; without it mJmjdBean is null and the first getter
        // below throws.
        mJmjdBean = (JmjdBean.DataBean) intent.getSerializableExtra("data");

        new ToolbarWrapper(this)
                .setTitle(mJmjdBean.getName())
                .setShowBack(true)
                .setShowShare(false)
                .setHeight(true);

        itemJmjdDz.setText(mJmjdBean.getAddress());
        itemJmjdDh.setText(mJmjdBean.getMobile());
        itemJmjdYysj.setText(mJmjdBean.getBusinesshours());
        // Each of the four prices gets a "/瓶" suffix; for example, a value of 88 is shown as
        // "88/瓶".
        tvItemJmjdHe1.setText(mJmjdBean.getHe1() + "/瓶");
        tvItemJmjdHe2.setText(mJmjdBean.getHe2() + "/瓶");
        tvItemJmjdHe3.setText(mJmjdBean.getHe3() + "/瓶");
        tvItemJmjdHe4.setText(mJmjdBean.getHe4() + "/瓶");
         // Concatenating with "" turns the id into the String that initHttp sends as the "id"
         // parameter.
         initHttp(mJmjdBean.getId()+"");
    }

    private void initHttp(String id) {
        OkGo.<ItemJmjdBean>get("https://shop.example/api/public/index.php/hoteldetails/")
                .params("id", id)
                .tag(this)
                .execute(new NoDiaLogCallback<ItemJmjdBean>() {
                    @Override
                    public void onSuccess(Response<ItemJmjdBean> response) {
                        if (response.body().getCode() == 200) {
                            listItems = new ArrayList<>();
                            // Only the first element of the response data is used. Its images
                            // field is split on commas, so "a.jpg,b.jpg" gives two list entries.
                            String images = response.body().getData().get(0).getImages();
                            String[] split = images.split(",");
                            for (int i = 0; i < split.length; i++) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("img", split[i]);

                                listItems.add(map);
                            }
                            // A new adapter is built from the new list and attached in initRv.
                            mAdapter = new ItemJmjdAdapter(listItems);
                            initRv();
                        } else {

                            // Non-200 codes show the server's own msg text.
                            QmuiDiaLog.TYPE_FAIL(response.body().getMsg(), ItemJmjdActivity.this, 1000);
                        }

                    }

                    @Override
                    public void onError(Response<ItemJmjdBean> response) {
                        // Network-level errors are left to NoDiaLogCallback's own handling.
                        super.onError(response);
                    }
                });
    }

    private void initRv() {

        rvJdxq.setLayoutManager(new GridLayoutManager(this, 1));
        rvJdxq.setAdapter(mAdapter);
        rvJdxq.setHasFixedSize(true);
        rvJdxq.setNestedScrollingEnabled(false);

    }

    @OnClick({R.id.ll_map, R.id.ll_photo})
    public void onViewClicked(View view) {
        // Both rows share this handler, and the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.ll_map:
                toMap();
                break;
            case R.id.ll_photo:
                requestCallPermission();
                break;
        }
    }

    private void toMap() {
        String mItemJmjdDz = mJmjdBean.getAddress();

        // Utils.isAvilible checks whether the package is installed. If it is, the route-plan URI
        // is launched; otherwise a toast is shown and the market page is opened.
        if (Utils.isAvilible(ItemJmjdActivity.this, "com.autonavi.minimap")){
            Intent intent= null;
            try {
                // The destination is built from the bean's lat, lon and address, inserted into the
                // string unchanged. A malformed result makes Intent.getIntent throw
                // URISyntaxException, which is only logged, so nothing is launched.
                intent = Intent.getIntent("amapuri://route/plan/?sid=BGVIS1&did=BGVIS2&dlat="+mJmjdBean.getLat()+"&dlon="+mJmjdBean.getLon()+ "&dname="+mItemJmjdDz+"&dev=0&t=0");
                startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }else {

            Toast.makeText(ItemJmjdActivity.this, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
            // The market: URI asks ACTION_VIEW to open the store entry for that package id.
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }


    private void requestCallPermission() {
        //判断是否有某项权限
        if (PermissionsUtil.hasPermission(ItemJmjdActivity.this, Manifest.permission.CALL_PHONE)) {
            callPhone();
        } else {
            //最后的参数是需要申请的权限   可以是多个权限
            PermissionsUtil.requestPermission(ItemJmjdActivity.this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    callPhone();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    //用户拒绝权限，作出对应提示。
                    showToast("用户拒绝了打电话权限！");
                }
            }, Manifest.permission.CALL_PHONE);
        }
    }

    private void callPhone() {
        // ACTION_CALL dials directly instead of opening the dialer, which is why CALL_PHONE must
        // be held first.
        String phone = "tel:" + mJmjdBean.getMobile();
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(phone));
        startActivity(intent);
    }

}
