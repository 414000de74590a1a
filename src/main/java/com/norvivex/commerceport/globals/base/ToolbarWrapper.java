/*
 * Wraps the shared toolbar layout of a BaseActivity or a fragment's view. A constructor finds the
 * toolbar and divider, then init caches the child views, installs the toolbar as the support
 * action bar and pads it for the status bar. Callers chain the setters, each returning this, to
 * set title, icons, height, visibility and alpha. Taps on the back and share icons reach onClick
 * unless a caller passes its own listener. The share icon opens a bottom popup whose buttons are
 * bound to onViewClicked, and the window stays dimmed until onDismiss restores it.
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

/**
 * Toolbar封装的类，把复杂的Toolbar初始化放到这里，然后哪里要用就可以调用
 *
 */
public class ToolbarWrapper implements View.OnClickListener, PopupWindow.OnDismissListener, Animation.AnimationListener {
    private BaseActivity mActivity;
    private Toolbar mToolbar;
    private View line;
    private TextView mTvTitle;
    private TextView tv_item_share;
    private ImageView mIvBack;
    private ImageView mIvShare;
    private PopupWindow mPopupShare;
    /**
     * Shared by showTitle and hideTitle so both slides ease the same way.
     */
    private Interpolator mInterpolator = new LinearOutSlowInInterpolator();

    public ToolbarWrapper(@NonNull BaseActivity activity) {
        mActivity = activity;
        mToolbar = mActivity.findViewById(R.id.standard_toolbar);
        line = mActivity.findViewById(R.id.line);
        init();
    }

    /**
     * Needs the fragment's view to exist already, since getView() is dereferenced, and the host
     * activity must be a BaseActivity or the cast throws.
     */
    public ToolbarWrapper(@NonNull Fragment fragment) {
        mActivity = (BaseActivity) fragment.getActivity();
        mToolbar = fragment.getView().findViewById(R.id.standard_toolbar);
        line = fragment.getView().findViewById(R.id.line);
        init();
    }

    private void init() {
        tv_item_share = mToolbar.findViewById(R.id.tv_item_share);
        mIvBack = mToolbar.findViewById(R.id.item_back);
        mIvShare = mToolbar.findViewById(R.id.item_share);
        mTvTitle = mToolbar.findViewById(R.id.toolbar_title);

        // Must run before getSupportActionBar() below, which otherwise would not return an action
        // bar backed by this toolbar.
        mActivity.setSupportActionBar(mToolbar);

        ViewGroup.LayoutParams params = mToolbar.getLayoutParams();
        int height = params.height;
        // From KitKat on, the top padding grows by the status bar height so content sits below it,
        // and the height stays as laid out. Before that, the height shrinks by the same amount
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mToolbar.setPadding(mToolbar.getPaddingLeft(), getStatusBarHeight(), mToolbar.getPaddingRight(),
                    mToolbar.getPaddingBottom());
        } else {
            height = height - getStatusBarHeight();
        }
        // params is the toolbar's own layout params object, so this writes the new height straight
        // into it.
        params.height = height;

        // Hides the action bar's built-in title so only mTvTitle shows text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Undoes the status bar allowance and centres the content vertically. Example: height 200,
     * status bar 60, padding top 60 and bottom 0 gives height 140 with 30 padding above and below.
     */
    public ToolbarWrapper setHeight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mToolbar.getLayoutParams().height = mToolbar.getLayoutParams().height - getStatusBarHeight();
            int bottom = mToolbar.getPaddingBottom();
            int top = mToolbar.getPaddingTop();
            mToolbar.setPadding(mToolbar.getPaddingLeft(),
                    (top + bottom) / 2,
                    mToolbar.getPaddingRight(),
                    (top + bottom) / 2);
        }
        return this;
    }

    public int getHeight() {
        return mToolbar.getLayoutParams().height;
    }


    /**
     * Takes 0–255 and changes only the toolbar background drawable, unlike the private float
     * overload, which dims the whole window.
     */
    public ToolbarWrapper setBackgroundAlpha(int alpha) {
        mToolbar.getBackground().setAlpha(alpha);
        return this;
    }

    public ToolbarWrapper showToolbar(boolean isShow) {
        mToolbar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    public ToolbarWrapper showTitle() {
        // Slides from the current Y back to 0 over 400 ms; the update listener moves the toolbar
        // on every frame.
        ValueAnimator animator = ValueAnimator.ofFloat(mToolbar.getY(), 0);
        animator.setDuration(400);
        animator.setInterpolator(mInterpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mToolbar.setY((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
        return this;
    }

    public ToolbarWrapper hideTitle() {
        // Slides up by the toolbar's full height. Example: Y 0 and height 150 animates to -150,
        // fully off the top.
        ValueAnimator animator = ValueAnimator.ofFloat(mToolbar.getY(), -mToolbar.getHeight());
        animator.setDuration(400);
        animator.setInterpolator(mInterpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mToolbar.setY((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
        return this;
    }

    public ToolbarWrapper hideLine() {
        line.setVisibility(View.INVISIBLE);
        return this;
    }


    public ToolbarWrapper setTextColor(int color) {
        mTvTitle.setTextColor(color);
        return this;
    }

    /**
     * Inflates the share sheet and binds its buttons to onViewClicked. The popup is focusable, and
     * the background drawable plus outside touch let a tap outside dismiss it.
     */
    private void initPopup() {
        View shareView = LayoutInflater.from(mActivity).inflate(R.layout.search_share, null);
        ButterKnife.bind(this, shareView);
        mPopupShare = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupShare.setTouchable(true);
        mPopupShare.setBackgroundDrawable(new ColorDrawable());
        mPopupShare.setOutsideTouchable(true);
        mPopupShare.setAnimationStyle(R.style.anim_menu_bottombar);
        mPopupShare.setOnDismissListener(this);
    }

    @Override
    public void onDismiss() {
        // Undoes the 0.5 dimming applied when onClick shows the popup.
        setBackgroundAlpha(1f);
    }

    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }


    private boolean flag;

    /**
     * Sets the height to the status bar height plus 50 dp; INVISIBLE still keeps that space in the
     * layout. The params cast needs the toolbar's parent to be a LinearLayout.
     */
    public ToolbarWrapper setHeight(boolean isShow) {
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) mToolbar.getLayoutParams();
        params.height = QMUIStatusBarHelper.getStatusbarHeight(mActivity) + DensityUtils.dp2px(mActivity, 50);
        mToolbar.setLayoutParams(params);

        mToolbar.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * Passing false hides the icon but leaves any listener set earlier.
     */
    public ToolbarWrapper setShowBack(boolean isShow) {
        mIvBack.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        if (isShow) {
            mIvBack.setOnClickListener(this);
        }
        return this;
    }

    public ToolbarWrapper setShowBack(boolean isShow, View.OnClickListener listener) {
        mIvBack.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        if (isShow) {
            mIvBack.setOnClickListener(listener);
        }
        return this;
    }

    public ToolbarWrapper setBackImage(@DrawableRes int image, float alpha) {
        mIvBack.setImageResource(image);
        mIvBack.setAlpha(alpha);
        return this;
    }

    public ToolbarWrapper setBackImage(@DrawableRes int image) {
        mIvBack.setImageResource(image);
        return this;
    }


    public ToolbarWrapper setShareImage(@DrawableRes int image, float alpha) {
        mIvShare.setImageResource(image);
        mIvShare.setAlpha(alpha);
        return this;
    }

    /**
     * Each true call builds a new popup and a new binding. GONE frees the icon's space, while the
     * overload below uses INVISIBLE and keeps it.
     */
    public ToolbarWrapper setShowShare(boolean isShow) {
        mIvShare.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            mIvShare.setOnClickListener(this);
            initPopup();
        }
        return this;
    }

    public ToolbarWrapper setShowShare(boolean isShow, View.OnClickListener listener) {
        mIvShare.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        if (isShow) {
            mIvShare.setOnClickListener(listener);
            initPopup();
        }
        return this;
    }

    public ToolbarWrapper setTitle(@StringRes int title) {
        return setTitle(mActivity.getString(title));
    }

    public ToolbarWrapper setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    /**
     * Only this overload sets a listener on the text item; the other changes the text alone.
     */
    public ToolbarWrapper setTvShare(String tvShare, View.OnClickListener listener) {
        tv_item_share.setText(tvShare);
        tv_item_share.setOnClickListener(listener);
        return this;
    }

    public ToolbarWrapper setTvShare(String tvShare) {
        tv_item_share.setText(tvShare);
        return this;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_back:
                mActivity.onBackPressed();
                break;
            case R.id.item_share:
                // The isShowing check stops a second tap from showing the popup again and
                // re-dimming the window.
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
     * Looks up the status bar dimension through reflection on the platform's internal resources.
     * Any failure is logged and gives 0, so padding and height then stay unchanged.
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

    /**
     * Each share button shows its own toast, and every button, including cancel, then dismisses
     * the popup, which calls onDismiss.
     */
    @OnClick({R.id.share_wechat, R.id.share_qq, R.id.share_zone, R.id.share_weibo, R.id.tv_cancel})
    public void onViewClicked(View view) {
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
            default:
                break;
        }

        if (mPopupShare != null) {
            mPopupShare.dismiss();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Visible when flag is true, GONE otherwise.
        mToolbar.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
