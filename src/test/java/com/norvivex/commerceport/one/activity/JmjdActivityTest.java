/*
 * Walks from the hotel list to a hotel page and exercises the page's gallery, map and phone
 * actions. The map action first finds no map app, toasts, and opens the store page for that
 * package. Once the package is installed on the shadow package manager, the same action opens a
 * navigation URI with the hotel's coordinates. The phone action first goes through the permission
 * library's screen, where answerPermission denies and cancels the tip dialog; after the permission
 * is granted directly, the click starts an ACTION_CALL intent.
 */
package com.norvivex.commerceport.one.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.dfqin.grantor.PermissionActivity;
import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older hotel list and hotel page: rows, the page's images, the map (Amap or its store page), the call behind the phone permission. */
@RunWith(RobolectricTestRunner.class)
public class JmjdActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /** The user answers the system's permission dialog that grantor's screen asks for. */
    private static void answerPermission(Intent ask, int result) {
        // Builds the library's permission screen from the intent the hotel page started, so the
        // request it makes can be read from its shadow.
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        // Only the call permission is expected, so only index 0 is checked and a single result is
        // passed back.
        assertEquals(Manifest.permission.CALL_PHONE, asked[0]);
        // Feeds the result back with the request code the screen used, as the system would.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, asked, new int[]{result});
        if (result == PackageManager.PERMISSION_DENIED) {
            // grantor's tip dialog: the user cancels instead of opening the settings
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
    }

    @Test
    public void aRowOpensTheHotelPageWithImagesMapAndCall() {
        JmjdActivity list = Robolectric.buildActivity(JmjdActivity.class).setup().get();
        AppRule.await(() -> list.rvJmjd.getAdapter() != null);
        // The row at position 1, the second hotel in the list.
        View row = AppRule.row(list.rvJmjd, 1);
        assertEquals("御膳坊酒楼", ((TextView) row.findViewById(R.id.tv_merchant)).getText().toString());
        row.performClick();

        ItemJmjdActivity hotel = Robolectric.buildActivity(ItemJmjdActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("上海市黄浦区南京东路100号", hotel.itemJmjdDz.getText().toString());
        assertEquals("20/瓶", hotel.tvItemJmjdHe2.getText().toString());
        AppRule.await(() -> hotel.rvJdxq.getAdapter() != null);
        // The hotel's three images fill its gallery list.
        assertEquals(3, hotel.rvJdxq.getAdapter().getItemCount());

        hotel.llMap.performClick();
        assertEquals("您尚未安装高德地图", AppRule.toast());
        assertEquals("market://details?id=com.autonavi.minimap", shadowOf(hotel).getNextStartedActivity().getDataString());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        // Settles pending work so the next click sees the newly installed package.
        AppRule.settle();
        hotel.llMap.performClick();
        // The destination latitude and longitude in the URI come from the hotel's data.
        assertTrue(shadowOf(hotel).getNextStartedActivity().getDataString().contains("dlat=31.238&dlon=121.484"));

        AppRule.settle();
        hotel.llPhoto.performClick();
        answerPermission(shadowOf(hotel).getNextStartedActivity(), PackageManager.PERMISSION_DENIED);
        assertEquals("用户拒绝了打电话权限！", AppRule.toast());
        AppRule.settle();
        // Granting the permission to the application makes the permission check pass, so the click
        // places the call without the permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        hotel.llPhoto.performClick();
        Intent call = shadowOf(hotel).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:021-66668888", call.getDataString());
    }
}
