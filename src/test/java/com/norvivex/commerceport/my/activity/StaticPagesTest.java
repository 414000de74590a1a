/*
 * Builds the about-us, messages and cart screens and checks each toolbar title. About-us also
 * waits until its large image view has loaded an image. The private title helper reads the shared
 * toolbar_title view from any of the three screens.
 */
package com.norvivex.commerceport.my.activity;

import android.app.Activity;
import android.widget.TextView;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** About us (the company image), messages and cart: titled pages as written. */
@RunWith(RobolectricTestRunner.class)
public class StaticPagesTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void aboutUsLoadsItsImageAndMessagesAndCartShowTheirTitles() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("公司简介", title(about));
        // hasImage becomes true only once the image is loaded, so await polls it rather than
        // asserting at once.
        AppRule.await(about.subsamplingScaleImageView::hasImage);
        assertEquals("我的消息", title(Robolectric.buildActivity(XxActivity.class).setup().get()));
        assertEquals("购物车", title(Robolectric.buildActivity(GwcActivity.class).setup().get()));
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString();
    }
}
