/*
 * Runs GuideNewActivity with the first-run flag at 0. It checks the three page texts in order,
 * then taps the last page. That must start LoginActivity in a new task, finish the guide, and set
 * the flag to 1 so the guide is skipped next time.
 */
package com.norvivex.commerceport.base;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.UserUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first-run guide: three pages in order, the last one's tap opens login, and it is not shown again. */
@RunWith(RobolectricTestRunner.class)
public class GuideNewActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void threePagesThenLogin() {
        UserUtils.setFirst(0);
        GuideNewActivity guide = Robolectric.buildActivity(GuideNewActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_vp);
        // Shows the middle page and idles so all three pages exist as children. ViewPager's
        // default offscreen limit of 1 keeps both neighbours of page 1.
        pager.setCurrentItem(1, false);
        shadowOf(getMainLooper()).idle();
        String[] pages = {"新手指引 1/3", "新手指引 2/3", "点击开始使用"};
        assertEquals(3, pager.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            // Assumes the pager's child order matches page order, which the assertion checks.
            assertEquals(pages[i], ((TextView) pager.getChildAt(i)).getText().toString());
        }
        pager.getChildAt(2).performClick();
        Intent login = shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(guide.isFinishing());
        assertEquals(1, UserUtils.getFirst());
    }
}
