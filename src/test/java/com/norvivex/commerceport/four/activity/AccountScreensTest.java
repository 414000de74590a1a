/*
 * Tests a group of account screens against the fake ShopServer. Each test signs in through
 * signIn(), which also stores the account in UserUtils the way the login screen does. It then
 * builds a screen, drives it, and checks either the views or the server user's fields. count() and
 * row() from OrderTabsTest read a RecyclerView's item count and one of its rows. Several tests run
 * an activity through pause, stop, restart and resume to act out a return from another screen. The
 * notice tests switch the "shop.backend" system property to make requests fail, then restore it.
 */
package com.norvivex.commerceport.four.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.my.activity.AddNewBankActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import backend.ShopServer;
import me.iwf.photopicker.PhotoPicker;

import static com.norvivex.commerceport.four.fragment.OrderTabsTest.count;
import static com.norvivex.commerceport.four.fragment.OrderTabsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older account screens: bank cards, notices, team, nickname, profile and avatar, messages, share page. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Public so that GrzzFragmentTest signs in the same user.
     */
    public static final String PHONE = "13800000001";
    @Rule
    public AppRule app = new AppRule();

    /** A signed-in user, stored as the sign-in stores it (token and user id). */
    public static ShopServer.User signIn(AppRule app) {
        ShopServer.User u = app.signIn(PHONE);
        // Stores phone, password, a true flag and the server id, so screens that read UserUtils
        // see a full sign-in.
        UserUtils.saveAccount(PHONE, "secret1", true, u.id);
        return u;
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.standard_toolbar).findViewById(R.id.toolbar_title)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bankCardsListAfterAddingOne() {
        ShopServer.User u = signIn(app);
        ActivityController<SeeBankActivity> c = Robolectric.buildActivity(SeeBankActivity.class).setup();
        AppRule.settle();
        // With no cards on the server, the list never gets an adapter.
        assertNull(c.get().rvSeeBank.getAdapter());
        c.get().llAddBank.performClick();
        // The add screen is not run here. The card goes straight onto the server user below.
        assertEquals(AddNewBankActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> card = new HashMap<>();
        card.put("accountNo", "6222020200112233445");
        card.put("bank", "中国工商银行");
        card.put("cardName", "储蓄卡");
        u.cards.add(card);
        // This lifecycle pass acts out a return from the add screen, and the list reloads from the
        // server.
        c.pause().stop().restart().resume();
        AppRule.await(() -> count(c.get().rvSeeBank) == 1);
        // The 19-digit number is shown in groups of four: 6222 0202 0011 2233 445.
        assertEquals("6222 0202 0011 2233 445",
                ((TextView) row(c.get().rvSeeBank, 0).findViewById(R.id.tv_account_no)).getText().toString());
    }

    @Test
    public void noticesPageAndOpenTheirDetail() {
        signIn(app);
        TzActivity a = Robolectric.buildActivity(TzActivity.class).setup().get();
        AppRule.await(() -> count(a.rvTz) == 10);
        // Loads the second page, taking the list from 10 rows to 12.
        a.ptrTz.autoLoadMore();
        AppRule.await(() -> count(a.rvTz) == 12);
        row(a.rvTz, 0).findViewById(R.id.ll_xq_tz).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // Built from the intent the row started, so the detail screen gets the row's extras.
        TzXqActivity detail = Robolectric.buildActivity(TzXqActivity.class, next).setup().get();
        assertEquals("版本更新说明", title(detail));
        AppRule.await(() -> "版本更新说明".equals(text(detail, R.id.tv_tzxq_nr)));
        // The time is shown as year-month-day hours:minutes, for example 2024-01-31 09:05.
        assertTrue(text(detail, R.id.tv_tzxq_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }

    @Test
    public void noticesLoadMoreKeepsTheScrollAndComingBackListsEachOnce() {
        signIn(app);
        ActivityController<TzActivity> c = Robolectric.buildActivity(TzActivity.class).setup();
        TzActivity a = c.get();
        AppRule.await(() -> count(a.rvTz) == 10);
        // Scrolled away from the top so the next check can show that load-more leaves the position
        // alone.
        a.rvTz.scrollToPosition(9);
        assertTrue(AppRule.firstShown(a.rvTz) > 0);
        a.ptrTz.autoLoadMore();
        AppRule.await(() -> count(a.rvTz) == 12);
        assertTrue(AppRule.firstShown(a.rvTz) > 0);
        // Returning reloads only the first page. The count drops from 12 to 10, not to 22, so no
        // notice is listed twice.
        c.pause().stop().restart().resume();
        AppRule.await(() -> count(a.rvTz) != 12);
        assertEquals(10, count(a.rvTz));
    }

    @Test
    public void noticesCatchUpAfterFailedRequests() {
        signIn(app);
        // Points requests at an unreachable address, so the first load fails and leaves the list
        // empty.
        System.setProperty("shop.backend", "http://127.0.0.1:9");
        TzActivity a = Robolectric.buildActivity(TzActivity.class).setup().get();
        AppRule.settle();
        System.setProperty("shop.backend", app.server.url());
        // After the failure, load-more fetches the first page: 10 rows.
        a.ptrTz.autoLoadMore();
        AppRule.await(() -> count(a.rvTz) == 10);
        // Advances the main looper two seconds before the next pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.setProperty("shop.backend", "http://127.0.0.1:9");
        // A second failed load-more, this time on the second page.
        a.ptrTz.autoLoadMore();
        AppRule.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.setProperty("shop.backend", app.server.url());
        a.ptrTz.autoLoadMore();
        // The failed page is fetched again instead of being skipped, giving 12.
        AppRule.await(() -> count(a.rvTz) == 12);
    }

    @Test
    public void cameraOpensOnlyWhenItsPermissionIsGranted() {
        signIn(app);
        MyActivity a = Robolectric.buildActivity(MyActivity.class).setup().get();
        a.llXgtx.performClick();
        // Item 0 of the avatar options is the camera, which first asks for a permission.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        shadowOf(a).getNextStartedActivity(); // the permission prompt
        // A denial starts no activity.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(a).getNextStartedActivity());
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // A grant opens the camera capture intent.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void teamTabsListFirstAndSecondLevel() {
        ShopServer.User me = signIn(app);
        ShopServer.User friend = app.server.addUser("13800000002", "secret2");
        // Builds a chain: friend was invited by me, and the third user by friend. That gives one
        // user at each team level.
        friend.inviterId = me.id;
        app.server.addUser("13800000003", "secret3").inviterId = friend.id;
        VipActivity a = Robolectric.buildActivity(VipActivity.class).setup().get();
        AppRule.await(() -> count(a.findViewById(R.id.rv_vip_one)) == 1 && count(a.findViewById(R.id.rv_vip_two)) == 1);
        // Both lists are filled, but the second-level list is hidden until its tab is chosen.
        assertFalse(a.findViewById(R.id.rv_vip_two).isShown());
        assertEquals("酒友0002", ((TextView) row(a.findViewById(R.id.rv_vip_one), 0).findViewById(R.id.txt_name)).getText().toString());
        assertEquals("酒友0003", ((TextView) row(a.findViewById(R.id.rv_vip_two), 0).findViewById(R.id.txt_name)).getText().toString());
    }

    @Test
    public void nicknameChecksThenSaves() {
        signIn(app);
        XgyhmActivity a = Robolectric.buildActivity(XgyhmActivity.class).setup().get();
        a.btXgyhm.performClick();
        assertEquals("用户名不能为空！", AppRule.toast());
        // Twelve characters, one over the 11 allowed.
        a.etXgyhm.setText("abcdefghijkl");
        // Runs posted work after setText so the click sees the new text.
        idle();
        a.btXgyhm.performClick();
        assertEquals("用户名不能超过11个字！", AppRule.toast());
        a.etXgyhm.setText("老王");
        idle();
        a.btXgyhm.performClick();
        // A dialog marks the save. By then the server holds the new nickname, and the screen
        // closes within two seconds.
        AppRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("老王", app.server.user(PHONE).nickname);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(a.isFinishing());
    }

    @Test
    public void profileShowsUserAndUploadsAvatar() throws Exception {
        // The server user gets a real name before the profile loads, so it appears in tvXgxm.
        signIn(app).username = "张三";
        MyActivity a = Robolectric.buildActivity(MyActivity.class).setup().get();
        AppRule.await(() -> "酒友0001".equals(a.tvXgnc.getText().toString()));
        assertEquals(PHONE, a.tvXgsjh.getText().toString());
        assertEquals("张三", a.tvXgxm.getText().toString());

        a.llXgtx.performClick();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 opens the photo picker instead of the camera.
        shadowOf(options).clickOnItem(1);
        Intent pick = shadowOf(a).getNextStartedActivity();
        File photo = new File(a.getCacheDir(), "avatar.jpg");
        // A small real file, so the path handed back by the picker exists when the screen uploads
        // it.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(photo.getPath()))));
        AppRule.await(() -> app.server.user(PHONE).avatar.endsWith(".jpg"));
    }

    @Test
    public void messagesPageShowsItsTitle() {
        // Needs no sign-in; only the toolbar title is checked.
        XxActivity a = Robolectric.buildActivity(XxActivity.class).setup().get();
        assertEquals("我的消息", title(a));
    }

    @Test
    public void sharePageGetsTheIdAndItsShareCallCopiesAndShares() {
        ShopServer.User u = signIn(app);
        SharActivity a = Robolectric.buildActivity(SharActivity.class).setup().get();
        ShadowWebView web = shadowOf(a.wvShare);
        assertEquals("https://shop.example/app/public/uploads/intro/html/share.html", web.getLastLoadedUrl());
        // Robolectric's WebView loads no page, so the test calls onPageFinished itself. The screen
        // then passes the user id to the page script.
        web.getWebViewClient().onPageFinished(a.wvShare, web.getLastLoadedUrl());
        assertEquals("getFromAndroid('" + u.id + "')", web.getLastEvaluatedJavascript());

        ((SharActivity) web.getJavascriptInterface("android")).getCkhb("红包口令 JYC888");
        // The page's share call copies the text to the clipboard, shows a toast and starts a
        // chooser that wraps a send intent with the same text.
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("红包口令 JYC888", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功，可以发给朋友们了!", AppRule.toast());
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("红包口令 JYC888", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
