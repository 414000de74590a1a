/*
 * Checks the profile screen for a user the fake server has given a name, once the phone text shows
 * the profile has loaded. The first test reads the nickname and name and follows the nickname and
 * agreement rows. The avatar test walks a confirm dialog, a permission request answered by hand,
 * the chooser and the picker. It then hands the picker listener a cropped file directly and
 * follows the upload to the server. Nines, registered on the default EventBus, counts the refresh
 * events the upload causes.
 */
package com.norvivex.commerceport.my.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.globals.base.BaseWebActivity;
import com.norvivex.commerceport.globals.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screen (MyActivity): what it shows, the avatar change, the nickname row and the agreement link. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public AppRule app = new AppRule();
    private MyActivity screen;

    /** Counts the MessageEvent(9) posts, as the personal-centre tab receives them. */
    public static class Nines {
        public int count;

        @Subscribe
        public void on(MessageEvent event) {
            count += event.getValue() == 9 ? 1 : 0;
        }
    }

    @Before
    public void open() {
        // signIn returns the server's user record, so the name can be set before the screen asks
        // for it.
        app.signIn("13800000002").username = "王五";
        screen = Robolectric.buildActivity(MyActivity.class).setup().get();
        AppRule.await(() -> "13800000002".equals(screen.tvXgsjh.getText().toString()));
    }

    @Test
    public void showsNicknamePhoneAndNameAndOpensNicknameAndAgreement() {
        // The nickname shown ends with the last four digits of the signed-in phone number.
        assertEquals("酒友0002", screen.tvXgnc.getText().toString());
        assertEquals("王五", screen.tvXgxm.getText().toString());
        screen.llXgnc.performClick();
        assertEquals(XgyhmActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Running the looper lets the ButterKnife debounce pass, so the next click is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
        screen.tvMyXy.performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/h5/#/rule"));
        assertEquals("隐私协议", web.getStringExtra("name"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void avatarGoesThroughPermissionChooserAndPickerThenUploads() throws Exception {
        Nines nines = new Nines();
        EventBus.getDefault().register(nines);
        screen.llXgtx.performClick();
        AppRule.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The permission request arrives as an activity started for a result. It is answered with
        // the permissions granted and four zeros, PERMISSION_GRANTED, for the four permissions.
        ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", perms)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{0, 0, 0, 0}));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the chooser opens the picture selector.
        shadowOf(chooser).clickOnItem(1);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib.PictureSelector"));

        File cropped = File.createTempFile("crop", ".jpg");
        // A few bytes of file content; the test checks only that the same bytes come back.
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(cropped.toPath(), image);
        LocalMedia media = new LocalMedia();
        media.setCut(true);
        media.setCutPath(cropped.getAbsolutePath());
        // The picker is not run. Its static result listener gets a cropped media item pointing at
        // the file, as the picker would send.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        AppRule.await(() -> !app.server.user("13800000002").avatar.isEmpty());
        // Downloading from the stored avatar URL must return the exact bytes written, so the
        // upload sent the file unchanged.
        try (InputStream in = new URL(app.server.user("13800000002").avatar).openStream()) {
            assertArrayEquals(image, in.readAllBytes());
        }
        // The nickname changes on the server only after the upload, so the new name below must
        // come from a reload after the upload.
        app.server.user("13800000002").nickname = "新头像";
        AppRule.await(() -> ShadowDialog.getLatestDialog().isShowing());
        // One second of looper time lets the dialog shown after the upload run out before the
        // reload is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        AppRule.await(() -> "新头像".equals(screen.tvXgnc.getText().toString()));
        // The upload posts exactly one value-9 event.
        assertEquals(1, nines.count);
        EventBus.getDefault().unregister(nines);
    }
}
