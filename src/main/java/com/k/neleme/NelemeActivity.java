/*
 * Shop screen that shows four tabbed fragments, a horizontal stock list and a bottom-sheet cart,
 * and posts order totals to the cart bar. onCreate reads the shop id and flags from the intent,
 * builds the fragments, pager and cart list, requests hotel details for that shop, and registers a
 * receiver for cart broadcasts. The AddWidget callbacks feed each changed item to updateCart. It
 * recounts the cart adapter's items and pushes the count, per-type badges and amount to the cart
 * bar and menu. resetCart zeroes every count and empties the cart the same way.
 */
package com.k.neleme;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.k.neleme.Views.AddWidget;
import com.k.neleme.Views.ShopCarView;
import com.k.neleme.adapters.CarAdapter;
import com.k.neleme.adapters.StockAdapter;
import com.k.neleme.bean.FoodBean;
import com.k.neleme.bean.HoteldetailsBean;
import com.k.neleme.fragments.CommentFragment;
import com.k.neleme.fragments.MenuFragment;
import com.k.neleme.fragments.MerchantFragment;
import com.k.neleme.fragments.TableFragment;
import com.k.neleme.utils.CartAnimUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 public class NelemeActivity extends BaseActivity implements AddWidget.AddWidgetListener {
     /**
      * Static, so it holds the adapter of the most recently created activity and other classes can
      * reach it without an instance.
      */
     public static CarAdapter carAdapter;
     @BindView(R.id.indicator)
     SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
     ViewPager mViewPager;
     @BindView(R.id.rootview)
     CoordinatorLayout rootview;
    @BindView(R.id.car_mainfl)
     ShopCarView shopCarView;
     public BottomSheetBehavior bottomSheetBehavior;
     public View scrollContainer;
     @BindView(R.id.car_recyclerview)
     RecyclerView carRecView;
     @BindView(R.id.blackview)
     View blackView;
    @BindView(R.id.item_jmjd_yysj)
     TextView item_jmjd_yysj;
     @BindView(R.id.item_jmjd_dz)
     TextView item_jmjd_dz;
     @BindView(R.id.item_jmjd_dh)
     TextView item_jmjd_dh;
    @BindView(R.id.ll_map)
     LinearLayout ll_map;
    @BindView(R.id.ll_photo)
     LinearLayout ll_photo;
    @BindView(R.id.item_jmjd_iv)
     QMUIRadiusImageView item_jmjd_iv;
    @BindView(R.id.tv_kc)
     TextView tv_kc;
        @BindView(R.id.tv_gxf)
     TextView tv_gxf;
  List<HoteldetailsBean.DataBean.StockBean> stockList;
     @BindView(R.id.rv_vertical)
     RecyclerView rv_vertical;
   @BindView(R.id.iv_jdxq)
     ImageView iv_jdxq;
    /**
     * Order must match the fragments added in setupPager: dishes, table, merchant, then
     * comments.
     */
    private final String[] tabTitles = {"菜品", "座位", "商户", "评论"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MenuFragment menuFragment;
    MerchantFragment merchantFragment;
    private CommentFragment commentFragment;
    private TableFragment tableFragment;
  /**
   * Never assigned in this class, so it must be set from outside before setupStockList attaches
   * it.
   */
  StockAdapter stockAdapter;
  private List<String> orderIds, orderCounts;
  private String shopId = "";
  private String userId = "";
  private String couponCode = "";
  String remark = "", seatInfo = "";
  private String money = "";
  /**
   * Taken from the is_bd extra. It decides whether the cart bar shows and is passed to the menu
   * and table fragments.
   */
  private boolean isBd = false;
     private void loadHotelDetails() {
       // Fetches details for this shop id. The tag ties the request to this activity, and the
       // callback receives the activity to fill its views.
       com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://service.example/hoteldetails");
       request.params("company_id", shopId);
       request.tag(this);
       request.execute(new HotelDetailsCallback(this));
     }

    /**
     * Lays the stock list out horizontally. stockAdapter must already be assigned, because it is
     * read here.
     */
    final void setupStockList() {
       LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
       linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
       rv_vertical.setLayoutManager(linearLayoutManager);
       rv_vertical.setAdapter(stockAdapter);
     }

    private void setupCarList() {
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.car_container));
       shopCarView.setBehavior(bottomSheetBehavior, blackView);
       carRecView.setLayoutManager(new LinearLayoutManager(context));
       // Change animations are off, so replacing an item with setData in updateCart redraws it in
       // place instead of cross-fading.
       SimpleItemAnimator itemAnimator = (SimpleItemAnimator) carRecView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
       // A fresh empty adapter replaces the static one, so the cart starts empty for this screen.
       carAdapter = new CarAdapter(new ArrayList<>(), this);
       carAdapter.bindToRecyclerView(carRecView);
     }

     private void setupPager() {
       // Runs only after initViews has created the four fragments; otherwise setArguments would be
       // called on null.
       scrollContainer = findViewById(R.id.scroll_container);
        Bundle bundle = new Bundle();
       bundle.putString("id", shopId);
       bundle.putBoolean("is_bd", isBd);
       // Only the menu and table fragments get the shop id and is_bd flag; the other two tabs
       // receive no arguments.
       menuFragment.setArguments(bundle);
        tableFragment.setArguments(bundle);
     mFragments.add(menuFragment);
     mFragments.add(tableFragment);
     mFragments.add(merchantFragment);
     mFragments.add(commentFragment);
     tabLayout.setViewPager(mViewPager, tabTitles, this, mFragments);
  }

    private void initViews() {
   merchantFragment = new MerchantFragment();
   menuFragment = new MenuFragment();
   commentFragment = new CommentFragment();
  tableFragment = new TableFragment();
    // The cart bar shows only when the is_bd extra was true.
    if (isBd) {
      shopCarView.setVisibility(View.VISIBLE);
     } else {
      shopCarView.setVisibility(View.GONE);
      }

           // The action bar exists because BaseActivity.onCreate installed the toolbar before this
           // runs. The navigation arrow closes the screen.
           getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
      public void onClick(View v) {
          finish();
          }
         });
                setupPager();
         // Must run before any cart update, because updateCart and resetCart read the carAdapter
         // and bottomSheetBehavior created here.
         setupCarList();
         }

    public void clearCar(View view) {
        // Takes a View so it can serve as a layout click handler, and hands the work to
        // CartAnimUtils with a listener holding this activity.
        CartAnimUtils.clearCar(context, new ClearCarListener(this));
    }

   @Override
     protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       Intent intent = getIntent();
       if (getIntent() != null) {
         // A missing string extra yields null here, replacing the empty-string default. is_bd
         // falls back to false.
         shopId = intent.getStringExtra("id");
    userId = intent.getStringExtra("user_id");
     couponCode = intent.getStringExtra("coupon_code");
     isBd = intent.getBooleanExtra("is_bd", false);
         money = intent.getStringExtra("money");
       }
       // Views and fragments are built first, so the details callback and any cart broadcast find
       // them in place. The receiver listens for the handleCar and clearCar actions.
       initViews();
       loadHotelDetails();
       IntentFilter intentFilter = new IntentFilter("handleCar");
    intentFilter.addAction("clearCar");
     registerReceiver(carReceiver, intentFilter);
  }
    @Override
  protected void onDestroy() {
   super.onDestroy();
     finish();
     // Removes the receiver registered in onCreate, so each registration is paired with one
     // removal.
     unregisterReceiver(carReceiver);
  }

  final void resetCart() {
       // Zeroes the selected count on every cart item, empties the cart and redraws the menu's
       // food list. It then sends a zero count, empty badges, and a zero amount with empty id and
       // count lists. The total-count argument is an empty string here rather than 0.
       orderIds = new ArrayList<>();
     orderCounts = new ArrayList<>();
     List<FoodBean> data = carAdapter.getData();
   for (int i = 0; i < data.size(); i++) {
          data.get(i).setSelectCount(0);
          }
        carAdapter.setNewData(new ArrayList<FoodBean>());
      menuFragment.getFoodAdapter().notifyDataSetChanged();
     shopCarView.updateCount(0);
     menuFragment.getTypeAdapter().setBadgeCounts(new HashMap<String, Long>());
    shopCarView.updateAmount(new BigDecimal(0), orderIds, orderCounts, shopId, money, couponCode
             , "", remark, seatInfo);
    }
 BroadcastReceiver carReceiver;
    {
         // Created in an instance initializer, so the receiver exists before onCreate registers
         // it.
         carReceiver = new CartReceiver(this);
  }
    @Override
    protected int getLayoutId() {
         return R.layout.activity_neleme;
   }

    /**
     * Rebuilds the cart totals from scratch after one item changes. Each item adds one id entry and
     * its count, so 2 units of id 7 give ids ["7"] and counts ["2"].
     */
    private void updateCart(FoodBean foodBean) {

   // Example: the cart holds item 1 of type t at price 3 with count 2. Raised to 3, the loop finds
   // id 1 and replaces the entry, giving count 3, badges {t:3}, ids [1], counts [3] and amount 9.
   // Dropped to 0, it adds nothing and is removed after the loop. A new item 2 with count 1 is not
   // found in the loop and is appended below, adding 1 to the count and its price to the amount.
   HashMap<String, Long> typeMaps = new HashMap<>();
        BigDecimal totalPrice = new BigDecimal(0);
     orderIds = new ArrayList<>();
    orderCounts = new ArrayList<>();
  // The menu's food list is redrawn only while the cart sheet is expanded.
  if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
         menuFragment.getFoodAdapter().notifyDataSetChanged();
    }
   boolean hasFood = false;
    int removeIndex = -1;
    List<FoodBean> foodBeans = carAdapter.getData();
     int totalCount = 0;
     // Recount the cart, replacing the entry that matches the changed food
     for (int i = 0; i < foodBeans.size(); i++) {
         FoodBean f = foodBeans.get(i);
    // The changed bean stands in for the stored one, so its new count is the one that gets
    // totalled. Removal waits until after the loop so indexes stay valid during iteration.
    if (f.getId() == foodBean.getId()) {
            hasFood = true;
         if (foodBean.getSelectCount() == 0) {
         f = foodBean;
            removeIndex = i;
        } else {
                carAdapter.setData(i, foodBean);
           f = foodBean;
         }
       }
     totalCount += f.getSelectCount();
    // Sums counts per food type for the badges on the type list.
    if (typeMaps.containsKey(f.getType())) {
            typeMaps.put(f.getType(), typeMaps.get(f.getType()) + f.getSelectCount());
         } else {
          typeMaps.put(f.getType(), f.getSelectCount());
      }
       // Items at zero add nothing to the order id and count lists.
       if (f.getSelectCount() > 0) {
      orderIds.add("" + f.getId());
             orderCounts.add("" + f.getSelectCount());
         }
        totalPrice = totalPrice.add(new BigDecimal(f.getMoney())
                .multiply(BigDecimal.valueOf(f.getSelectCount())));
       }


       // Removal happens only when the changed item was in the cart and dropped to zero. An item
       // that is not found and is at zero changes nothing.
       if (removeIndex >= 0) {
         carAdapter.remove(removeIndex);
      } else if (!hasFood) {
        if (foodBean.getSelectCount() > 0) {
          carAdapter.addData(foodBean);
             if (typeMaps.containsKey(foodBean.getType())) {
                typeMaps.put(foodBean.getType(), typeMaps.get(foodBean.getType()) + foodBean.getSelectCount());
               } else {
                typeMaps.put(foodBean.getType(), foodBean.getSelectCount());
            }
          // As in the loop above, a newly added item adds one id and count entry whatever its
          // count.
          orderIds.add("" + foodBean.getId());
        orderCounts.add("" + foodBean.getSelectCount());
          totalPrice = totalPrice.add(new BigDecimal(foodBean.getMoney())
                    .multiply(BigDecimal.valueOf(foodBean.getSelectCount())));
               totalCount += foodBean.getSelectCount();
          }
       }
    // The cart bar gets the totals, and the total count is passed again as a string with the
    // amount.
    shopCarView.updateCount(totalCount);

    menuFragment.getTypeAdapter().setBadgeCounts(typeMaps);
    shopCarView.updateAmount(totalPrice, orderIds, orderCounts, shopId, money, couponCode
                , totalCount + "", remark, seatInfo);

       }


    @Override
    public void onAddClicked(View startView, FoodBean foodBean) {
   // Totals update first, then an animation runs from the tapped view to the cart icon inside the
   // root layout.
   updateCart(foodBean);
      CartAnimUtils.playAddAnimation(startView, shopCarView.carIcon, context, rootview);
    }

    @Override
   public void onFoodChanged(FoodBean foodBean) {
    // Same recount as a tap, without the animation.
    updateCart(foodBean);

    }


}
