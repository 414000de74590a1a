/*
 * Robolectric tests for NelemeActivity. open starts it with the extras the partner-hotel list
 * sends and waits until the stock list and menu adapter exist. frames idles the main looper for
 * three seconds so posted work finishes. dish scrolls the menu to a named dish and climbs to its
 * row, and add and remove click that row's buttons. Each test drives the screen by taps and reads
 * back headers, badges, totals and started intents.
 */
package com.k.neleme;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.k.neleme.adapters.FoodAdapter;
import com.k.neleme.bean.FoodBean;
import com.norvivex.commerceport.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The hotel screen: its header and map row, the menu and the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class NelemeActivityTest {
    @Rule
    public AppRule app = new AppRule();

    /** Opens hotel 1 as the partner-hotel list does and waits for its details and menu. */
    public static NelemeActivity open(boolean isBd) {
        // Only is_bd varies between tests; hotel id 1, user 7, coupon C1 and money 200 stay fixed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NelemeActivity.class).putExtra("id", "1")
                .putExtra("user_id", "7").putExtra("coupon_code", "C1").putExtra("is_bd", isBd).putExtra("money", "200");
        // setup runs create, start and resume, so loading has begun before await polls.
        NelemeActivity a = Robolectric.buildActivity(NelemeActivity.class, intent).setup().get();
        // Both checks are needed: dish casts the menu adapter, which is a separate condition from
        // stockList being set.
        AppRule.await(() -> a.stockList != null && ((RecyclerView) a.findViewById(R.id.recycler2)).getAdapter() != null);
        return a;
    }

    public static void frames() {
        // Three seconds of idle time lets delayed posts and animations on the main looper run
        // before any assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The laid-out TextView under root showing text, or null. */
    public static TextView find(View root, String text) {
        frames();
        return AppRule.withText(root, text);
    }

    /** The menu row of a dish, scrolled into view. */
    static View dish(NelemeActivity a, String name) {
        RecyclerView foods = a.findViewById(R.id.recycler2);
        List<FoodBean> data = ((FoodAdapter) foods.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            // There is no break, so with two dishes of one name the last match is scrolled to.
            if (data.get(i).getName().equals(name)) {
                foods.scrollToPosition(i);
            }
        }
        // Three getParent calls climb from the name TextView to the row view, tied to the item
        // layout's nesting. An unknown name makes find return null and this line throw.
        return (View) find(foods, name).getParent().getParent().getParent();
    }

    public static void add(NelemeActivity a, String name) {
        dish(a, name).findViewById(R.id.addbutton).performClick();
        frames();
    }

    static void remove(NelemeActivity a, String name) {
        dish(a, name).findViewById(R.id.iv_sub).performClick();
        frames();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View typeBadge(NelemeActivity a, String type) {
        return ((View) find(a.findViewById(R.id.recycler1), type).getParent()).findViewById(R.id.item_badge);
    }

    @Test
    public void showsTheHotelItsTabsAndTheMapRoute() {
        NelemeActivity a = open(true);
        assertEquals("金樽大酒店", a.getSupportActionBar().getTitle());
        assertEquals("北京市朝阳区建国路88号", a.item_jmjd_dz.getText().toString());
        assertEquals("010-88886666", a.item_jmjd_dh.getText().toString());
        assertEquals("10:00-22:00", a.item_jmjd_yysj.getText().toString());
        assertEquals(4, a.rv_vertical.getAdapter().getItemCount());
        String[] tabs = {"菜品", "座位", "商户", "评论"};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], a.tabLayout.getTitleView(i).getText().toString());
        }
        a.ll_map.performClick();
        // Without the route app installed, the click only toasts and starts nothing.
        assertEquals("检测到暂未安装高德地图，请先下载高德地图！", AppRule.toast());
        assertNull(shadowOf(a).getNextStartedActivity());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registering that package name in the shadow package manager is enough for the activity
        // to treat the app as installed.
        shadowOf(a.getPackageManager()).installPackage(amap);
        a.ll_map.performClick();
        Intent route = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals("amapuri://route/plan/?dlat=39.909&dlon=116.461&dname=金樽大酒店&dev=0&t=0", route.getDataString());
    }

    @Test
    public void menuShowsDishesUnderTheirTypesAndAddsOne() {
        NelemeActivity a = open(true);
        assertEquals("凉菜", text(dish(a, "拍黄瓜"), R.id.tv_header));
        assertEquals(View.VISIBLE, dish(a, "拍黄瓜").findViewById(R.id.stick_header).getVisibility());
        // The sticky header is VISIBLE on 拍黄瓜 under 凉菜 but INVISIBLE on 红烧肉, a 热菜 dish.
        assertEquals(View.INVISIBLE, dish(a, "红烧肉").findViewById(R.id.stick_header).getVisibility());
        // Even with is_bd true, 夫妻肺片's add widget is INVISIBLE, so that dish can't be added.
        assertEquals(View.INVISIBLE, dish(a, "夫妻肺片").findViewById(R.id.addwidget).getVisibility());
        add(a, "宫保鸡丁");
        assertEquals("1", text(dish(a, "宫保鸡丁"), R.id.tv_count));
        assertEquals("1", ((TextView) typeBadge(a, "热菜")).getText().toString());
        assertEquals("1", text(a.shopCarView, R.id.car_badge));
        assertEquals("¥38.00", text(a.shopCarView, R.id.tv_amount));
    }

    @Test
    public void twoDishesOfOneTypeThenOneRemovedToZero() {
        NelemeActivity a = open(true);
        add(a, "宫保鸡丁");
        add(a, "宫保鸡丁");
        add(a, "红烧肉");
        assertEquals("3", ((TextView) typeBadge(a, "热菜")).getText().toString());
        assertEquals("3", text(a.shopCarView, R.id.car_badge));
        // 2 × 38.00 for 宫保鸡丁 plus 红烧肉 gives 134.00. That puts 红烧肉 at 58.00, the total left once
        // both 宫保鸡丁 are removed.
        assertEquals("¥134.00", text(a.shopCarView, R.id.tv_amount));
        // The cart has one row per dish, not per unit: three units of two dishes make two rows.
        assertEquals(2, a.carRecView.getAdapter().getItemCount());
        remove(a, "宫保鸡丁");
        remove(a, "宫保鸡丁");
        assertEquals("1", ((TextView) typeBadge(a, "热菜")).getText().toString());
        assertEquals("¥58.00", text(a.shopCarView, R.id.tv_amount));
        assertEquals(1, a.carRecView.getAdapter().getItemCount());
        remove(a, "红烧肉");
        // At zero the type badge turns INVISIBLE and the empty-cart view shows.
        assertEquals(View.INVISIBLE, typeBadge(a, "热菜").getVisibility());
        assertEquals(View.VISIBLE, a.shopCarView.findViewById(R.id.car_nonselect).getVisibility());
    }

    @Test
    public void settlingHandsOnOneIdAndCountPerDish() {
        NelemeActivity a = open(true);
        add(a, "宫保鸡丁");
        add(a, "宫保鸡丁");
        a.shopCarView.findViewById(R.id.car_limit).performClick();
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(1, order.getStringArrayListExtra("ids").size());
        // Two units of one dish go out as one id with count "2".
        assertEquals(Collections.singletonList("2"), order.getStringArrayListExtra("counts"));
    }

    @Test
    public void clearDialogAndCartBroadcastsResetTheCart() {
        NelemeActivity a = open(true);
        add(a, "宫保鸡丁");
        add(a, "拍黄瓜");
        // Clearing asks for confirmation in an AndroidX AlertDialog, whose positive button empties
        // the cart.
        find(a.findViewById(R.id.car_container), "清空").performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        frames();
        assertEquals(View.GONE, a.shopCarView.findViewById(R.id.car_badge).getVisibility());
        // An empty cart reads ¥0 without decimals, unlike the two-decimal totals above.
        assertEquals("¥0", text(a.shopCarView, R.id.tv_amount));
        assertEquals(View.INVISIBLE, dish(a, "拍黄瓜").findViewById(R.id.tv_count).getVisibility());
        assertEquals(View.INVISIBLE, typeBadge(a, "凉菜").getVisibility());
        FoodBean bean = new FoodBean();
        bean.setId(101);
        bean.setMoney("38.00");
        bean.setType("热菜");
        bean.setSelectCount(2);
        // A handleCar broadcast with selectCount 2 at 38.00 on the emptied cart gives 2 × 38.00 =
        // ¥76.00.
        a.sendBroadcast(new Intent("handleCar").putExtra("foodBean", bean));
        frames();
        assertEquals("¥76.00", text(a.shopCarView, R.id.tv_amount));
        a.sendBroadcast(new Intent("clearCar"));
        frames();
        assertEquals(View.GONE, a.shopCarView.findViewById(R.id.car_badge).getVisibility());
    }

    @Test
    public void withoutIsBdNoDishCanBeAdded() {
        NelemeActivity a = open(false);
        assertEquals(View.INVISIBLE, dish(a, "宫保鸡丁").findViewById(R.id.addwidget).getVisibility());
        // With is_bd false, the add widgets are INVISIBLE and the whole cart bar is GONE.
        assertEquals(View.GONE, a.shopCarView.getVisibility());
    }
}
