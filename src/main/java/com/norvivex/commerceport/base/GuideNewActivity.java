/*
 * Shows the three-page new-user guide in a ViewPager. initViews first records that the guide has
 * been seen, then inflates the pages once and gives those same View objects to GuidePagerAdapter,
 * which adds and removes them as the pager asks. Clicks on the third page go to
 * GuideNewClickListener, and page changes go to GuideNewPageChangeListener.
 */
package com.norvivex.commerceport.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <新手指引页>
 */
public class GuideNewActivity extends BaseActivity {

    @BindView(R.id.guide_vp)
    ViewPager mViewPager;

    private View firstPage, secondPage, thirdPage;

    /**
     * List order is pager order; the adapter indexes this list by position.
     */
    private List<View> pageViews = new ArrayList<>();

    // 绑定事件，页面，适配器
    private void initView() {
        firstPage = View.inflate(this, R.layout.page_new_first, null);
        secondPage = View.inflate(this, R.layout.page_new_second, null);
        thirdPage = View.inflate(this, R.layout.page_new_third, null);
        pageViews.add(firstPage);
        pageViews.add(secondPage);
        pageViews.add(thirdPage);
        // Only the third page takes clicks.
        thirdPage.setOnClickListener(new GuideNewClickListener(this));
        // 适配器
        GuidePagerAdapter mPagerAdapter = new GuidePagerAdapter();
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new GuideNewPageChangeListener(this));
    }

    /**
     * The seen flag is stored before pages are built, so leaving the guide early still keeps
     * GuideActivity from routing here again.
     */
    @Override
    protected void initViews() {
        // 新手指引显示过，不再显示
        UserUtils.setFirst(1);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_new;
    }

    /**
     * Reuses the pre-inflated views: instantiateItem adds pageViews at that position and returns
     * it as the key, destroyItem removes it, and isViewFromObject compares by identity.
     */
    class GuidePagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
