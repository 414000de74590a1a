/*
 * Drives OrderActivity's order-list fragments against the in-process backend that AppRule starts,
 * reading each list's adapter rather than the laid-out screen. Every test first runs seed, which
 * signs in, adds one order, marks its first coupon with status "2" and gives its second coupon
 * away, so each tab's expected count follows from that split. count and row give the tests plain
 * numbers and bound row views. Each assertion waits on AppRule.await, because the lists are filled
 * by network callbacks that arrive after setup returns.
 */
package com.norvivex.commerceport.four.fragment;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.four.activity.AccountScreensTest;
import com.norvivex.commerceport.four.activity.OrderActivity;
import com.norvivex.commerceport.four.activity.OrderVerificationActivity;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.my.activity.CompositeOrdersActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import backend.ShopServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older order tabs (全部 / 待消费 / 已消费 / 已赠送), merge mode and the verification QR. */
@RunWith(RobolectricTestRunner.class)
public class OrderTabsTest {
    @Rule
    public AppRule app = new AppRule();
    /**
     * Holds the server's own coupon objects for the signed-in phone, in the order the rows show
     * them: row 0 of the all tab carries coupons.get(0)'s code. Tests also write status on these
     * objects to change server state directly.
     */
    private List<ShopServer.Coupon> coupons;
    private ShopServer.User friend;

    /**
     * signIn must come before addOrder, which seeds orders under the signed-in PHONE. With coupon
     * 0 consumed and coupon 1 given away, the consumed and given tabs each hold one row, and
     * neither coupon shows on the waiting tab.
     */
    @Before
    public void seed() throws Exception {
        AccountScreensTest.signIn(app);
        friend = app.server.addUser("13800000002", "secret2");
        app.server.addOrder(AccountScreensTest.PHONE, 1, 13);
        coupons = app.server.coupons(AccountScreensTest.PHONE);
        coupons.get(0).status = "2";
        give(coupons.get(1), friend);
    }

    /** The coupon's owner gives it to the user. */
    private void give(ShopServer.Coupon c, ShopServer.User to) throws Exception {
        // The call is synchronous, so the coupon has already changed hands when give returns. The
        // body is only closed and never read.
        new OkHttpClient().newCall(new Request.Builder().url(app.server.url() + "/public/index.php/sendorder")
                .post(new FormBody.Builder().add("id", String.valueOf(c.ownerId))
                        .add("order", c.couponCode).add("cid", String.valueOf(to.id)).build())
                .build()).execute().close();
    }

    /**
     * Returns -1 while no adapter is set, so a wait for 0 passes only once a list has actually
     * loaded and come back empty.
     */
    public static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The row view of position as the list shows it. */
    public static View row(RecyclerView rv, int position) {
        // Binds a fresh holder of view type 0 outside layout, so the row can be read at any
        // position whether or not it is on screen. This assumes every row uses that single view
        // type.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(h, position);
        return h.itemView;
    }

    @Test
    public void tabsListTheirOrdersAndPage() {
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("id", 0)).setup().get();
        OrederAllFragment all = AppRule.fragment(a, OrederAllFragment.class);
        OrederWaitFragment wait = AppRule.fragment(a, OrederWaitFragment.class);
        OrederEndFragment end = AppRule.fragment(a, OrederEndFragment.class);
        OrederHistoryFragment given = AppRule.fragment(a, OrederHistoryFragment.class);
        // The all and waiting tabs stop at 10, the first page. The consumed and given tabs hold
        // the single coupons seed moved there.
        AppRule.await(() -> count(all.rvYdd) == 10 && count(wait.rvOrderWait) == 10 && count(end.rvOrderEnd) == 1
                && count(given.rvOrderHistory) == 1);
        assertEquals("订单号：" + coupons.get(0).couponCode,
                ((TextView) row(all.rvYdd, 0).findViewById(R.id.tv_all_order)).getText().toString());
        assertEquals("订单号：" + coupons.get(1).couponCode,
                ((TextView) row(given.rvOrderHistory, 0).findViewById(R.id.tv_yddbh)).getText().toString());
        // Loading more fetches the next page and appends to the rows already there, taking the all
        // tab from 10 to 12.
        all.srlYdd.autoLoadMore();
        AppRule.await(() -> count(all.rvYdd) == 12);
    }

    @Test
    public void loadMoreAfterAFailedFirstLoadStartsAtTheFirstPageAndKeepsTheScroll() throws Exception {
        // After this second order, every coupon is marked consumed, and the first 11 are also
        // given away. That leaves enough rows in the all, consumed and given tabs to need a second
        // page.
        app.server.addOrder(AccountScreensTest.PHONE, 1, 11);
        for (ShopServer.Coupon c : app.server.coupons(AccountScreensTest.PHONE).subList(0, 11)) {
            give(c, friend);
        }
        for (ShopServer.Coupon c : app.server.coupons(AccountScreensTest.PHONE)) {
            c.status = "2";
        }
        // Port 1 on localhost refuses connections, so every load started during setup fails. The
        // property is restored right after setup, so only those first loads fail.
        System.setProperty("shop.backend", "http://127.0.0.1:1"); // the first loads fail: no network
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("id", 2)).setup().get();
        System.setProperty("shop.backend", app.server.url());
        // Lets the failed calls finish before load more is asked for. Otherwise the later requests
        // could race the failing ones.
        AppRule.settle();
        OrederAllFragment all = AppRule.fragment(a, OrederAllFragment.class);
        OrederEndFragment end = AppRule.fragment(a, OrederEndFragment.class);
        OrederHistoryFragment given = AppRule.fragment(a, OrederHistoryFragment.class);
        // Each list's first request failed, so load more must fetch page one. The wait for exactly
        // 10 rows checks that nothing was skipped or doubled.
        for (SmartRefreshLayout list : new SmartRefreshLayout[]{all.srlYdd, end.srlYdd, given.srlYdd}) {
            list.autoLoadMore();
        }
        AppRule.await(() -> count(all.rvYdd) == 10 && count(end.rvOrderEnd) == 10 && count(given.rvOrderHistory) == 10);
        end.rvOrderEnd.scrollToPosition(9);
        given.rvOrderHistory.scrollToPosition(9);
        int[] shown = {AppRule.firstShown(end.rvOrderEnd), AppRule.firstShown(given.rvOrderHistory)};
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        end.srlYdd.autoLoadMore();
        given.srlYdd.autoLoadMore();
        AppRule.await(() -> count(end.rvOrderEnd) == 12 && count(given.rvOrderHistory) == 12);
        // Both positions must be past the top. Otherwise a list that snapped back to position 0
        // would still match itself and the check below would prove nothing.
        assertTrue(shown[0] > 0 && shown[1] > 0);
        assertArrayEquals(shown, new int[]{AppRule.firstShown(end.rvOrderEnd), AppRule.firstShown(given.rvOrderHistory)});
    }

    @Test
    public void ordersThatComeAfterAnEmptyListShowOnReturn() throws Exception {
        String phone = "13800000003";
        // Saving this account makes the new phone, which has no orders yet, the signed-in user in
        // place of seed's account.
        UserUtils.saveAccount(phone, "secret1", true, app.signIn(phone).id);
        ActivityController<OrderActivity> c = Robolectric.buildActivity(OrderActivity.class).setup();
        OrederAllFragment all = AppRule.fragment(c.get(), OrederAllFragment.class);
        OrederEndFragment end = AppRule.fragment(c.get(), OrederEndFragment.class);
        OrederHistoryFragment given = AppRule.fragment(c.get(), OrederHistoryFragment.class);
        // All three lists start empty; count returns 0 only after each has an adapter.
        AppRule.await(() -> count(all.rvYdd) == 0 && count(end.rvOrderEnd) == 0 && count(given.rvOrderHistory) == 0);
        app.server.addOrder(phone, 1, 3);
        app.server.coupons(phone).get(0).status = "2";
        give(app.server.coupons(phone).get(1), friend);
        // No new activity is built; only the stop, restart and resume round trip can make the
        // lists reload.
        c.pause().stop().restart().start().resume();
        // Of the new order's coupons, one is marked consumed and one is given away. The all tab
        // shows 2 and excludes the given coupon, matching 10-then-12 for seed's larger order.
        AppRule.await(() -> count(all.rvYdd) == 2 && count(end.rvOrderEnd) == 1 && count(given.rvOrderHistory) == 1);
        assertEquals(View.VISIBLE, all.srlYdd.getVisibility());
        assertTrue(end.rvOrderEnd.getVisibility() == View.VISIBLE && given.rvOrderHistory.getVisibility() == View.VISIBLE);
        // The lists inside the consumed and given fragments are visible even though those
        // fragments are not the tab on screen.
        assertFalse(end.getView().isShown() || given.getView().isShown());
    }

    @Test
    public void mergeTappedBeforeTheListAnswersTicksItsRows() {
        OrederWaitFragment wait;
        // Both taps happen while the backend's answer is held back, so the waiting list is still
        // empty when merge mode and select-all are set.
        synchronized (app.server) { // the backend answers after these taps
            OrderActivity a = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("id", 1)).setup().get();
            a.findViewById(R.id.tv_item_share).performClick();
            wait = AppRule.fragment(a, OrederWaitFragment.class);
            wait.cbHcqx.performClick();
        }
        AppRule.await(() -> count(wait.rvOrderWait) == 10);
        // Row 0 is bound only after the data arrives, so its visible checkbox shows that merge
        // mode chosen earlier still applies to rows bound later.
        assertEquals(View.VISIBLE, row(wait.rvOrderWait, 0).findViewById(R.id.cb_hc).getVisibility());
    }

    @Test
    public void mergeModeSendsTheTickedOrdersToTheMergedScreen() throws Exception {
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("id", 1)).setup().get();
        OrederWaitFragment wait = AppRule.fragment(a, OrederWaitFragment.class);
        AppRule.await(() -> count(wait.rvOrderWait) == 10);
        TextView merge = a.findViewById(R.id.tv_item_share);
        merge.performClick();
        assertEquals(View.VISIBLE, wait.llHc.getVisibility());
        // The waiting tab skips coupons 0 (consumed) and 1 (given away). Row 1 is therefore
        // coupons.get(3) and row 3 is coupons.get(5), which the status checks below confirm.
        row(wait.rvOrderWait, 1).findViewById(R.id.ll_order).performClick();
        row(wait.rvOrderWait, 3).findViewById(R.id.ll_order).performClick();
        wait.tvHcjx.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CompositeOrdersActivity.class.getName(), next.getComponent().getClassName());

        CompositeOrdersActivity merged = Robolectric.buildActivity(CompositeOrdersActivity.class, next).setup().get();
        RecyclerView lines = merged.findViewById(R.id.rv_composite_order);
        assertEquals(2, count(lines));
        // Two ticked coupons give a merged total of 796.0, the same figure ChoicePayActivityTest
        // uses for 2 × 398.00.
        assertEquals("796.0", ((TextView) merged.findViewById(R.id.tv_composite_order_money)).getText().toString());
        ImageView qr = merged.findViewById(R.id.iv_composite_order_qr);
        AppRule.await(() -> qr.getDrawable() != null);
        // Redeeming the merged code consumes exactly the two ticked coupons. Row 0's coupon,
        // coupons.get(2), was not ticked and keeps status "1".
        assertEquals(2, app.server.redeem(AppRule.qr(qr), 1));
        assertEquals("1", coupons.get(2).status);
        assertEquals("2", coupons.get(3).status);
        assertEquals("2", coupons.get(5).status);

        shadowOf(Looper.getMainLooper()).idle();
        // A second tap on the same merge view turns merge mode off and hides the bottom bar again.
        merge.performClick();
        assertEquals(View.GONE, wait.llHc.getVisibility());
    }

    @Test
    public void verificationQrIsTheOrderInBase64() throws Exception {
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("id", 0)).setup().get();
        OrederAllFragment all = AppRule.fragment(a, OrederAllFragment.class);
        AppRule.await(() -> count(all.rvYdd) == 10);
        // Row 1 of the all tab is coupons.get(2), because seed gave coupon 1 away and it no longer
        // appears in that list.
        row(all.rvYdd, 1).findViewById(R.id.ll_all).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        OrderVerificationActivity v = Robolectric.buildActivity(OrderVerificationActivity.class, next).setup().get();
        String code = coupons.get(2).couponCode;
        // The verification screen labels the code with an ASCII colon and space, unlike the
        // full-width colon in the list rows.
        assertEquals("订单号: " + code, ((TextView) v.findViewById(R.id.tv_item_order_number)).getText().toString());
        // Base64.DEFAULT adds line breaks, ending with a newline, so the expected QR text includes
        // that trailing newline.
        assertEquals(Base64.encodeToString(code.getBytes(), Base64.DEFAULT),
                AppRule.qr(v.findViewById(R.id.iv_item_order_number)));
    }
}
