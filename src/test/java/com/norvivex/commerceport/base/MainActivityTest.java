/*
 * Signs in a user, builds MainActivity and clicks each of its four tab views in turn. After each
 * click it checks the current tab index, the tab title, and that the matching fragment is no
 * longer hidden. It then waits for each fragment to show backend data: three banner pages and four
 * home rows, ten news rows, a decoded rules image, and the user's display name. The titles and
 * pages arrays are indexed together, so the position of each entry ties a title to its fragment.
 */
package com.norvivex.commerceport.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.dynamic.fragment.DynamicFragment;
import com.norvivex.commerceport.home.fragment.JycFragment;
import com.norvivex.commerceport.my.fragment.GrzzFragment;
import com.norvivex.commerceport.rule.fragment.PtgzFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The main screen behind the signature check: four tabs, each showing its content from the backend. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void fourTabsShowTheirContentFromTheBackend() {
        // Signing in before the activity is built makes the screen start as that user.
        app.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first child of tl2 holds the four tab views; clicking those views is how a user
        // switches tabs.
        ViewGroup tabs = (ViewGroup) main.tl2.getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        String[] titles = {"酒友财", "新闻中心", "平台规则", "个人中心"};
        Class<?>[] pages = {JycFragment.class, DynamicFragment.class, PtgzFragment.class, GrzzFragment.class};
        for (int i = 0; i < 4; i++) {
            tabs.getChildAt(i).performClick();
            assertEquals(i, main.tl2.getCurrentTab());
            assertEquals(titles[i], main.tl2.getTitleView(i).getText().toString());
            // Copied into a local because the lambda below needs a variable that does not change,
            // and i does.
            Class<?> page = pages[i];
            // Switching tabs hides the other fragments, so "not hidden" marks the selected page.
            AppRule.await(() -> !((Fragment) AppRule.fragment(main, page)).isHidden());
        }
        View home = AppRule.fragment(main, JycFragment.class).getView();
        // The banner's first child is its ViewPager. The test waits until it has 3 pages and the
        // home list has an adapter, since both are filled only after their requests return.
        AppRule.await(() -> ((ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getAdapter()
                .getCount() == 3 && ((RecyclerView) home.findViewById(R.id.rv_home)).getAdapter() != null);
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.rv_home)).getAdapter().getItemCount());
        View news = AppRule.fragment(main, DynamicFragment.class).getView();
        AppRule.await(() -> ((RecyclerView) news.findViewById(R.id.rv_dynamic)).getAdapter() != null);
        // Ten is the first page of notices; DynamicFragmentTest loads a second page to reach 12.
        assertEquals(10, ((RecyclerView) news.findViewById(R.id.rv_dynamic)).getAdapter().getItemCount());
        View rules = AppRule.fragment(main, PtgzFragment.class).getView();
        // A source width above zero means the rules image has been decoded.
        AppRule.await(() -> ((SubsamplingScaleImageView) rules.findViewById(R.id.ssiv_ptgz)).getSWidth() > 0);
        View mine = AppRule.fragment(main, GrzzFragment.class).getView();
        AppRule.await(() -> "酒友0001".equals(((TextView) mine.findViewById(R.id.tv_grmc)).getText().toString()));
    }
}
