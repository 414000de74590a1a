/*
 * Opens the main screen's third tab and checks the rules fragment's toolbar sizing and that its
 * image loads. The toolbar's top padding must equal the status bar height and its height must be
 * the status bar plus 50 dp, so its content sits below the status bar. The final wait ends once
 * the image view knows the source image's width.
 */
package com.norvivex.commerceport.rule.fragment;

import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.base.MainActivity;
import com.norvivex.commerceport.globals.utils.DensityUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The "平台规则" tab: the rules image under the toolbar padded below the status bar. */
@RunWith(RobolectricTestRunner.class)
public class PtgzFragmentTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void showsTheRulesImageUnderThePaddedToolbar() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_2)).getChildAt(0);
        // Index 2 among the tab strip's tab views is the rules tab.
        tabs.getChildAt(2).performClick();
        // Waits until the fragment's view is in the hierarchy before fetching the fragment.
        AppRule.await(() -> main.findViewById(R.id.ssiv_ptgz) != null);
        PtgzFragment rules = AppRule.fragment(main, PtgzFragment.class);
        assertEquals(BarUtils.getStatusBarHeight(), rules.standardToolbar.getPaddingTop());
        assertEquals(QMUIStatusBarHelper.getStatusbarHeight(main) + DensityUtils.dpToPx(main, 50.0F),
                rules.standardToolbar.getLayoutParams().height);
        AppRule.await(() -> rules.ssivPtgz.getSWidth() > 0);
    }
}
