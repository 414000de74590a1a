/*
 * Covers the home tab hosted in MainActivity. Setup signs a user in, opens the main screen and
 * waits until both the commodity adapter and three banners have loaded. One test adds orders on
 * the fake server and uses pull refresh, then load more, to watch the first row's sales figure
 * rise. Another clicks banner pages. The last clicks each tile in turn, then checks the franchise
 * web page and the tile that only toasts.
 */
package com.norvivex.commerceport.home.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.base.MainActivity;
import com.norvivex.commerceport.globals.base.BaseWebActivity;
import com.norvivex.commerceport.home.activity.GmjActivity;
import com.norvivex.commerceport.home.activity.HotDiningActivity;
import com.norvivex.commerceport.home.activity.JmjdActivity;
import com.norvivex.commerceport.home.activity.ToBannerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: banner carousel, commodity rows, pull to refresh / load more, and the tiles. */
@RunWith(RobolectricTestRunner.class)
public class JycFragmentTest {

    @Rule
    public AppRule app = new AppRule();
    private MainActivity main;
    private JycFragment home;

    @Before
    public void openHome() {
        app.signIn("13800000001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = AppRule.fragment(main, JycFragment.class);
        // Both conditions are needed because the banner test indexes pages 0 and 1 as well as the
        // rows.
        AppRule.await(() -> home.adapter != null && home.banners.size() == 3);
    }

    @Test
    public void rowsShowTheCommoditiesAndPullRefreshAndLoadMoreReloadThem() {
        assertEquals(4, home.adapter.getItemCount());
        assertEquals("销售量: 1280", salesOfFirstRow());
        // An order of 2 for commodity 1 should lift the first row's sales from 1280 to 1282 once
        // the list reloads.
        app.server.addOrder("13800000001", 1, 2);
        home.srlJyc.autoRefresh();
        // Idling the main looper for three seconds lets the refresh's delayed callbacks run; the
        // server's answer is then awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppRule.await(() -> "销售量: 1282".equals(salesOfFirstRow()));
        // Three more items take the figure to 1285, seen after load more, so load more also
        // updates rows already shown.
        app.server.addOrder("13800000001", 1, 3);
        home.srlJyc.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppRule.await(() -> "销售量: 1285".equals(salesOfFirstRow()));
    }

    @Test
    public void aBannerWithALinkOpensItsPageAnEmptyLinkDoesNothing() {
        // Page 0's banner has an empty link, so clicking it starts nothing.
        bannerPage(0).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        bannerPage(1).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(ToBannerActivity.class.getName(), link.getComponent().getClassName());
        // The jump extra is the fake server's base URL followed by the banner's path.
        assertEquals(app.server.url() + "/h5/#/activity", link.getStringExtra("jump"));
        ToBannerActivity page = Robolectric.buildActivity(ToBannerActivity.class, link).setup().get();
        assertEquals(link.getStringExtra("jump"),
                shadowOf((WebView) page.findViewById(R.id.wv_banner)).getLastLoadedUrl());
    }

    @Test
    public void tilesOpenTheirScreensAndTheMaintenanceTileToasts() {
        // Tiles and expected screens are paired by index; the first two tiles lead to the same
        // list.
        int[] tiles = {R.id.home_gmj, R.id.tv_home_gd, R.id.home_jmjd, R.id.home_hbcy};
        Class<?>[] screens = {GmjActivity.class, GmjActivity.class, JmjdActivity.class, HotDiningActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.getView().findViewById(tiles[i]).performClick();
            // Idling lets any posted click handling finish before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        home.homeJth.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals("招商加盟", web.getStringExtra("name"));
        BaseWebActivity franchise = Robolectric.buildActivity(BaseWebActivity.class, web).setup().get();
        assertEquals("招商加盟", franchise.getTitle().toString());
        // The web view is the first child inside the wv_base container, not that view itself.
        assertEquals("https://api.mall.example/h5/#/addTeam",
                shadowOf((WebView) ((ViewGroup) franchise.findViewById(R.id.wv_base)).getChildAt(0)).getLastLoadedUrl());
        home.homeXycj.performClick();
        // The maintenance tile only shows a toast, and no activity is started.
        assertEquals("维护中。。。", AppRule.toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private String salesOfFirstRow() {
        return ((TextView) AppRule.row(home.rvHome, 0).findViewById(R.id.tv_sales_volume)).getText().toString();
    }

    /**
     * Measuring and laying out the pager at 1080 by 400 makes it populate its page views, which
     * are then picked by child index.
     */
    private View bannerPage(int position) {
        ViewPager pager = (ViewPager) home.banner.getChildAt(0);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 400);
        return pager.getChildAt(position);
    }
}
