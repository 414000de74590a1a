/*
 * Wraps a toolbar found in an activity or fragment layout with chainable setters for the back
 * icon, share icon, title and divider line. It also makes the toolbar the activity's support
 * action bar with the built-in title hidden. Construction pads the toolbar by the status bar
 * height so it can sit under a transparent status bar. Turning share on builds a bottom popup
 * whose item clicks arrive in onViewClicked through the binding class; showing the popup dims the
 * window to half alpha, and dismissing it restores full alpha. showTitle and hideTitle slide the
 * toolbar vertically instead of changing its visibility.
 */
package com.norvivex.commerceport.globals.base;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Field;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.DensityUtils;
import com.norvivex.commerceport.globals.utils.ToastUtils;

public class TransparentToolbarWrapper implements View.OnClickListener, PopupWindow.OnDismissListener, Animation.AnimationListener {

    /**
     * The host activity, whose window, resources and action bar are used; the fragment constructor
     * casts its activity to BaseActivity to fill this.
     */
    private BaseActivity mActivity;

    private Toolbar mToolbar;
    private ImageView mIvBack;
    private ImageView mIvShare;
    private TextView mTvTitle;
    private View line;
    private TextView tv_item_share;

    /**
     * Null until share is enabled; onClick and onViewClicked check for null before using it.
     */
    private PopupWindow mPopupShare;

    /**
     * Read only by onAnimationEnd to choose between VISIBLE and GONE after a view animation
     * finishes.
     */
    private boolean flag;

    /*标题的渐变动画*/
    private Interpolator mInterpolator = new LinearOutSlowInInterpolator();

    public TransparentToolbarWrapper(@NonNull BaseActivity activity) {
        mActivity = activity;
        mToolbar = activity.findViewById(R.id.standard_toolbar);
        line = activity.findViewById(R.id.line);
        init();
    }

    /**
     * Needs the fragment's view to exist, so call it only after the view is created; with no view,
     * getView() returns null and the lookups throw.
     */
    public TransparentToolbarWrapper(@NonNull Fragment fragment) {
        mActivity = (BaseActivity) fragment.getActivity();
        mToolbar = fragment.getView().findViewById(R.id.standard_toolbar);
        line = fragment.getView().findViewById(R.id.line);
        init();
    }

    /**
     * All lookups run against the toolbar, so the back, share, title and text-share views must be
     * children of standard_toolbar.
     */
    private void init() {
        tv_item_share = mToolbar.findViewById(R.id.tv_item_share);
        mIvBack = mToolbar.findViewById(R.id.item_back);
        mIvShare = mToolbar.findViewById(R.id.item_share);
        mTvTitle = mToolbar.findViewById(R.id.toolbar_title);
        mActivity.setSupportActionBar(mToolbar);
        int height = mToolbar.getLayoutParams().height;
        // From KITKAT on, the toolbar keeps its height and moves its content down by the status
        // bar height through top padding; on older versions the height shrinks by that amount
        // instead. Existing top padding is replaced, not added to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mToolbar.setPadding(mToolbar.getPaddingLeft(), getStatusBarHeight(), mToolbar.getPaddingRight(), mToolbar.getPaddingBottom());
        } else {
            height -= getStatusBarHeight();
        }
        mToolbar.getLayoutParams().height = height;
        // Hides the action bar's own title so that only toolbar_title shows text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * From KITKAT on, removes the status bar inset by shrinking the height by the status bar
     * height and splitting the combined vertical padding evenly. For example, top 63 and bottom 0
     * become 31 and 31, because integer division rounds down. Each call subtracts again, so
     * calling it twice shrinks the toolbar twice.
     */
    public TransparentToolbarWrapper setHeight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mToolbar.getLayoutParams().height -= getStatusBarHeight();
            int paddingBottom = mToolbar.getPaddingBottom();
            int paddingTop = mToolbar.getPaddingTop();
            int paddingLeft = mToolbar.getPaddingLeft();
            mToolbar.setPadding(paddingLeft, (paddingTop + paddingBottom) / 2, mToolbar.getPaddingRight(), (paddingTop + paddingBottom) / 2);
        }
        return this;
    }

    public int getHeight() {
        return mToolbar.getLayoutParams().height;
    }

    public TransparentToolbarWrapper showToolbar(boolean visiable) {
        mToolbar.setVisibility(visiable ? View.VISIBLE : View.GONE);
        return this;
    }

    public TransparentToolbarWrapper showTitle() {
        // Starts from the current Y, so a slide begun by hideTitle can be reversed from wherever
        // it stopped; 0 returns the toolbar to its laid-out position.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mToolbar.getY(), 0);
        valueAnimator.setDuration(400);
        valueAnimator.setInterpolator(mInterpolator);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mToolbar.setY((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
        return this;
    }

    public TransparentToolbarWrapper hideTitle() {
        // The target of minus the height moves the toolbar fully above its top edge; the view
        // stays VISIBLE and keeps its layout space.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mToolbar.getY(), -mToolbar.getHeight());
        valueAnimator.setDuration(400);
        valueAnimator.setInterpolator(mInterpolator);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mToolbar.setY((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
        return this;
    }

    public TransparentToolbarWrapper hideLine() {
        line.setVisibility(View.INVISIBLE);
        return this;
    }

    public TransparentToolbarWrapper setTextColor(int color) {
        mTvTitle.setTextColor(color);
        return this;
    }

    /**
     * Each call inflates a fresh popup and binds this object's onViewClicked to the new share
     * items. Focusable true plus a non-null background lets an outside touch or the back key
     * dismiss it.
     */
    private void initPopup() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.search_share, null);
        ButterKnife.bind(this, view);
        mPopupShare = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupShare.setTouchable(true);
        mPopupShare.setBackgroundDrawable(new ColorDrawable());
        mPopupShare.setOutsideTouchable(true);
        mPopupShare.setAnimationStyle(R.style.anim_menu_bottombar);
        mPopupShare.setOnDismissListener(this);
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    /**
     * Changes the alpha of the whole activity window, which is how the screen behind the share
     * popup gets dimmed.
     */
    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(params);
    }

    public TransparentToolbarWrapper setShowBack(boolean showBack) {
        // INVISIBLE rather than GONE keeps the back icon's space, so the title does not shift.
        // Passing false leaves any earlier click listener in place.
        mIvBack.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        if (showBack)
            mIvBack.setOnClickListener(this);
        return this;
    }

    /**
     * Sets the height to the status bar height plus 50 dp in pixels, for example 72 px + 150 px =
     * 222 px at 3x density. The cast throws ClassCastException unless the toolbar's parent is a
     * LinearLayout.
     */
    public TransparentToolbarWrapper setHeight(boolean visiable) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mToolbar.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = QMUIStatusBarHelper.getStatusbarHeight(mActivity) + DensityUtils.dp2px(mActivity, 50);// 高度设为状态栏高度加50dp
        mToolbar.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上

        mToolbar.setVisibility(visiable ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public TransparentToolbarWrapper setShowBack(boolean showBack, View.OnClickListener listener) {
        mIvBack.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        if (showBack)
            mIvBack.setOnClickListener(listener);
        return this;
    }

    public TransparentToolbarWrapper setBackImage(@DrawableRes int resId, float alpha) {
        mIvBack.setImageResource(resId);
        mIvBack.setAlpha(alpha);
        return this;
    }

    public TransparentToolbarWrapper setBackImage(@DrawableRes int resId) {
        mIvBack.setImageResource(resId);
        return this;
    }

    public TransparentToolbarWrapper setShareImage(@DrawableRes int resId, float alpha) {
        mIvShare.setImageResource(resId);
        mIvShare.setAlpha(alpha);
        return this;
    }

    public TransparentToolbarWrapper setShowShare(boolean showShare) {
        // Uses GONE, while the overload with a listener uses INVISIBLE, so the two differ in
        // whether the hidden icon keeps its space.
        mIvShare.setVisibility(showShare ? View.VISIBLE : View.GONE);
        if (showShare) {
            // With this wrapper as the listener, onClick opens the popup built on the next line.
            mIvShare.setOnClickListener(this);
            initPopup();
        }
        return this;
    }

    public TransparentToolbarWrapper setShowShare(boolean showShare, View.OnClickListener listener) {
        mIvShare.setVisibility(showShare ? View.VISIBLE : View.INVISIBLE);
        if (showShare) {
            // The caller's listener takes the place of this wrapper's onClick for the share icon.
            mIvShare.setOnClickListener(listener);
            initPopup();
        }
        return this;
    }

    public TransparentToolbarWrapper setTitle(@StringRes int titleId) {
        return setTitle(mActivity.getString(titleId));
    }

    public TransparentToolbarWrapper setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public TransparentToolbarWrapper setTvShare(String tv, View.OnClickListener listener) {
        tv_item_share.setText(tv);
        tv_item_share.setOnClickListener(listener);
        return this;
    }

    public TransparentToolbarWrapper setTvShare(String tv) {
        tv_item_share.setText(tv);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only the back and share icons reach here, because only setShowBack and setShowShare
        // without a listener register this object.
        switch (v.getId()) {
            case R.id.item_back:
                mActivity.onBackPressed();
                break;
            case R.id.item_share:
                // The isShowing check stops a second tap from opening the popup again while it is
                // open; it is anchored full width to the bottom of the decor view.
                if (mPopupShare != null && !mPopupShare.isShowing()) {
                    mPopupShare.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    setBackgroundAlpha(0.5f);
                }
                break;
        }
    }

    private ActionBar getSupportActionBar() {
        return mActivity.getSupportActionBar();
    }

    /**
     * Reads the platform's internal status_bar_height dimension id by reflection and resolves it
     * to pixels for the current display. Any failure is logged and yields 0, in which case the
     * padding and height changes have no effect.
     */
    private int getStatusBarHeight() {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = mActivity.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            Log.e("Exception", e + "");
        }
        return result;
    }

    @OnClick({R.id.share_wechat, R.id.share_qq, R.id.share_zone, R.id.share_weibo, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Each share choice only shows a toast; cancel does nothing beyond the dismiss below.
        switch (view.getId()) {
            case R.id.share_wechat:
                ToastUtils.showToast("微信分享");
                break;
            case R.id.share_qq:
                ToastUtils.showToast("QQ分享");
                break;
            case R.id.share_zone:
                ToastUtils.showToast("QQ空间分享");
                break;
            case R.id.share_weibo:
                ToastUtils.showToast("微博分享");
                break;
            case R.id.tv_cancel:
                break;
        }
        // Every branch, cancel included, ends by dismissing the popup, which triggers onDismiss
        // and restores the window alpha.
        if (mPopupShare != null) {
            mPopupShare.dismiss();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Takes effect only when this object is set as the listener of a view animation.
        mToolbar.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
