/*
 * Tests DynamicFragment, the news tab inside MainActivity. open() signs in, builds the main
 * screen, clicks the second tab view and returns the fragment. The first test checks the ten-row
 * first page, the first row's title, and that a row opens TzXqActivity with the notice's id and
 * name. It then loads more to get 12 rows and refreshes back to 10. The second test empties the
 * server's notices and expects the empty view in place of the list.
 */
package com.norvivex.commerceport.dynamic.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.base.MainActivity;
import com.norvivex.commerceport.my.activity.TzXqActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The "新闻中心" tab: the notices, paged; a row opens the notice. */
@RunWith(RobolectricTestRunner.class)
public class DynamicFragmentTest {

    @Rule
    public AppRule app = new AppRule();
    private MainActivity main;

    private DynamicFragment open() {
        app.signIn("13800000001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_2)).getChildAt(0)).getChildAt(1).performClick();
        return AppRule.fragment(main, DynamicFragment.class);
    }

    @Test
    public void noticesLoadPageByPageAndARowOpensItsNotice() {
        DynamicFragment news = open();
        // The adapter is set only once the first page has arrived.
        AppRule.await(() -> news.adapter != null);
        assertEquals(10, news.adapter.getItemCount());
        View row = AppRule.row(news.rvDynamic, 0);
        assertEquals("版本更新说明", ((TextView) row.findViewById(R.id.titleView)).getText().toString());
        row.findViewById(R.id.itemLayout).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(TzXqActivity.class.getName(), open.getComponent().getClassName());
        // The first row carries notice id 12 on the fake server, and its title is passed as
        // "name".
        assertEquals(12, open.getIntExtra("id", 0));
        assertEquals("版本更新说明", open.getStringExtra("name"));
        news.onLoadMore(news.srlDynamic);
        // Load more appends the second page: 10 rows plus 2 makes 12.
        AppRule.await(() -> news.adapter.getItemCount() == 12);
        news.onRefresh(news.srlDynamic);
        // Refresh replaces the list with the first page, bringing the count back to 10 instead of
        // adding rows.
        AppRule.await(() -> news.adapter.getItemCount() == 10);
    }

    @Test
    public void noNoticesShowTheEmptyPage() {
        app.server.empty("notices");
        DynamicFragment news = open();
        ViewGroup page = (ViewGroup) news.getView();
        AppRule.await(() -> news.adapter != null);
        // The fragment root keeps the empty view as its last child and the list as its first.
        View empty = page.getChildAt(page.getChildCount() - 1);
        assertEquals(View.GONE, page.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无数据", ((TextView) empty).getText().toString());
    }
}
