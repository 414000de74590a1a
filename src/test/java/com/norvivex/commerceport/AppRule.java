package com.norvivex.commerceport;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norvivex.commerceport.globals.utils.UserUtils;

import com.norvivex.commerceport.globals.utils.AppSettings;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import backend.ShopServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test rule: starts the shop backend stand-in on loopback and points the app's requests at it; the screens behind
 * the splash see the state the splash sets.
 */
public class AppRule extends ExternalResource {

    public ShopServer server;

    @Override
    protected void before() throws Throwable {
        // Port 0 asks the system for any free port; the app learns the address only through the
        // property below.
        server = ShopServer.start("127.0.0.1", 0);
        // Points the app's requests at the test server; must be set before any screen sends one.
        System.setProperty("shop.backend", server.url());
        // Sets what the splash would, so screens opened directly behave as after it.
        AppSettings.getInstance().setValue(1);
    }

    @Override
    protected void after() {
        // runs what the test left posted (ButterKnife re-enables its clicks so), as the next screen would
        shadowOf(Looper.getMainLooper()).idle();
        // Stopped after the idle, so work posted while the server was up still runs against it.
        server.stop();
        // Cleared so a later test class cannot reach a stopped server.
        System.clearProperty("shop.backend");
    }

    /** A user of the backend stand-in, signed in as the app keeps it (its token). */
    public ShopServer.User signIn(String phone) {
        // Fixed password; only the token from login is kept as the signed-in state.
        ShopServer.User u = server.addUser(phone, "secret1");
        UserUtils.setToken(server.login(phone));
        return u;
    }

    /** The screen's fragment of the type. */
    public static <T> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row's view at position, the list laid out on a 1080 x 4000 screen. */
    public static View row(RecyclerView list, int position) {
        // 4000 px high so rows up to position are on screen; getChildAt counts from the first
        // shown row, not the adapter start.
        layOut(list, 4000);
        return list.getChildAt(position);
    }

    /** Lays the list out 1080 px wide and height px high. */
    public static void layOut(RecyclerView list, int height) {
        // EXACTLY specs give the list this size whatever its layout params say.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** The first row the list shows, laid out 300 px high. */
    public static int firstShown(RecyclerView list) {
        // 300 px high, so only the first few rows fit and scroll position shows.
        layOut(list, 300);
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /** The text of the QR code the image shows. */
    public static String qr(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // PURE_BARCODE tells ZXing the image is only the code, unrotated, which holds for a
        // generated bitmap.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** Gives the installed package a signing certificate, as Android has for every installed app. */
    public static void signApp() {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(info.signingInfo).setSignatures(new Signature[]{new Signature("30820122")});
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        // Wall-clock deadline, since requests finish on real threads while the paused looper's
        // clock does not move on its own.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idle before the check so results posted by finished requests are handled first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            try {
                // Short sleep gives OkHttp threads time instead of spinning.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the pending requests answer, then runs what they posted. */
    public static void settle() {
        // No condition to wait on: a fixed 300 ms only suits requests that answer quickly.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The TextView under view showing text, or null. */
    public static TextView withText(View view, String text) {
        // Whole-text, exact match; the root itself counts, and the first hit depth-first wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the latest toast, also when it shows a custom view (utilcode's ToastUtils). */
    public static String toast() {
        // Idles first so a toast posted from a callback has been shown.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // Null when the toast has a custom view, as ToastUtils uses; the text is then read from
        // that view.
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text != null ? text.toString() : textOf(toast.getView());
    }

    /** The first non-empty text shown under view. */
    public static String textOf(View view) {
        // A TextView returns its text even when empty; only children inside a ViewGroup skip empty
        // text.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String s = textOf(((ViewGroup) view).getChildAt(i));
            if (s != null && !s.isEmpty()) {
                return s;
            }
        }
        return null;
    }
}
