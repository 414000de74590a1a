/*
 * Hosts each fragment in a plain FragmentActivity. The first test signs in a user with 3 bottles
 * and checks the info fragment: the bottle count and value, the buy button passing a quantity of 7
 * to the purchase form, and the statement button passing the mass page URL with the user's id. The
 * second test checks that the intro image and the rules image both decode.
 */
package com.norvivex.commerceport.two.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.one.activity.GmJthActivity;
import com.norvivex.commerceport.one.activity.JthActivityTest;
import com.norvivex.commerceport.one.activity.ShActivity;
import com.norvivex.commerceport.three.fragment.PtgzFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The older fragments: mass-entrepreneurship info and its buttons, the company-intro and rules images. */
@RunWith(RobolectricTestRunner.class)
public class GsjjFragmentTest {

    @Rule
    public AppRule app = new AppRule();

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction synchronously, so the fragment's views exist when host
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void infoFromInfouserAndItsButtons() {
        ShopServer.User u = JthActivityTest.signIn(app, 3);
        GsjjFragment info = new GsjjFragment();
        FragmentActivity host = host(info);
        AppRule.await(() -> "持有瓶：3".equals(info.tvJthPs.getText().toString()));
        // Three bottles at 100.00 each give 300.00.
        assertEquals("现价值：300.00", info.tvJthJz.getText().toString());
        AppRule.await(() -> { info.tvJthGm.performClick(); return shadowOf(host).peekNextStartedActivity() != null; });
        Intent buy = shadowOf(host).getNextStartedActivity();
        assertEquals(GmJthActivity.class.getName(), buy.getComponent().getClassName());
        // 7 is the quota of 10 less the 3 bottles held.
        assertEquals(7, buy.getIntExtra("ps", 0));
        AppRule.settle();
        info.tvItemShare.performClick();
        Intent statement = shadowOf(host).getNextStartedActivity();
        assertEquals(ShActivity.class.getName(), statement.getComponent().getClassName());
        // Unlike the activity test, this checks the url extra rather than the page the web view
        // loaded.
        assertEquals(app.server.url() + "/h5/#/mass?id=" + u.id, statement.getStringExtra("url"));
    }

    @Test
    public void companyIntroAndRulesImagesLoad() {
        Gsjj2Fragment intro = new Gsjj2Fragment();
        host(intro);
        AppRule.await(() -> intro.ssivGsjj.getSWidth() > 0);
        PtgzFragment rules = new PtgzFragment();
        host(rules);
        // The rules image is found by its id rather than through a field.
        SubsamplingScaleImageView image = rules.getView().findViewById(R.id.ssiv_ptgz);
        AppRule.await(() -> image.getSWidth() > 0);
    }
}
