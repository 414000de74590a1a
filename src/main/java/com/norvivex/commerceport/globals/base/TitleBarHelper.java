/*
 * Sets up a screen's shared toolbar: it looks up the toolbar, its shadow, the title, the back and
 * right images and the right text, installs the toolbar as the support action bar, and pads it
 * below the status bar. Both constructors find views through the activity, so that activity's
 * layout must hold the toolbar. Setters return this so calls can chain, for example new
 * TitleBarHelper(this).setTitle(t).showBackButton(true). Clicks on views that get this helper as
 * their listener come back to onClick, which triggers the activity's back handling for the back
 * button.
 */
package com.norvivex.commerceport.globals.base;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.luck.picture.lib.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.norvivex.commerceport.globals.utils.DensityUtils;

import java.lang.reflect.Field;

public class TitleBarHelper implements View.OnClickListener, Animation.AnimationListener {
    private Toolbar toolbar;
    private TextView titleView;
    private ImageView backButton;
    private ImageView rightButton;
    private TextView rightTextView;
    private boolean visible;
    private View shadowView;
    private AppCompatActivity activity;

    private Interpolator animInterpolator = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();

    public TitleBarHelper(BaseActivity activity) {
        this.activity = activity;
        // The toolbar id must exist in the activity layout; otherwise findViewById returns null
        // and initToolbar fails on its first lookup.
        toolbar = this.activity.findViewById(com.norvivex.commerceport.R.id.toolbar);
        shadowView = this.activity.findViewById(com.norvivex.commerceport.R.id.toolbar_shadow);
        initToolbar();
    }

    public TitleBarHelper(BaseFragment2 fragment){
        // getActivity is null until the fragment is attached, so this constructor must run while
        // it is attached, for example from initData or later.
        activity = (AppCompatActivity)fragment.getActivity();
        toolbar = activity.findViewById(com.norvivex.commerceport.R.id.toolbar);
        shadowView = activity.findViewById(com.norvivex.commerceport.R.id.toolbar_shadow);
        initToolbar();
    }

    public TitleBarHelper hideShadow() {
        // INVISIBLE keeps the shadow's space in the layout, so the content below does not shift.
        shadowView.setVisibility(View.INVISIBLE);
        return this;
    }

    public TitleBarHelper showBackButton(boolean show) {
        // Hiding uses INVISIBLE so the title keeps its position; the listener is only set when
        // showing, and a listener set earlier stays in place after hiding.
        backButton.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if (show) {
            backButton.setOnClickListener(this);
        }
        return this;
    }

    public TitleBarHelper showRightButton(boolean show) {
        // Unlike the back button, the right image uses GONE, which frees its space.
        rightButton.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            rightButton.setOnClickListener(this);
        }
        return this;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void initToolbar() {
        rightTextView = toolbar.findViewById(com.norvivex.commerceport.R.id.toolbar_right_text);
        backButton = toolbar.findViewById(com.norvivex.commerceport.R.id.toolbar_back);
        rightButton = toolbar.findViewById(com.norvivex.commerceport.R.id.right_img);
        // titleView is looked up through the R class imported from the picture library, while the
        // other views use the app's own R.
        titleView = toolbar.findViewById(R.id.toolbar_title);
        // This must run before getActionBarCompat, which reads the action bar created from this
        // toolbar.
        activity.setSupportActionBar(toolbar);
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        int height = layoutParams.height;
        // On KitKat and later, the top padding is replaced by the status bar height, so the
        // toolbar contents sit below the status bar; for a 72 px bar the top padding becomes 72
        // px, whatever it was before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            toolbar.setPadding(
                    toolbar.getPaddingLeft(),
                    getStatusBarHeight(),
                    toolbar.getPaddingRight(),
                    toolbar.getPaddingBottom());
        } else {
            // Below KitKat the height shrinks instead; for example, a 200 px toolbar with a 50 px
            // status bar becomes 150 px.
            height -= getStatusBarHeight();
        }
        // On KitKat and later the height is written back unchanged, so only the older branch
        // changes it.
        layoutParams.height = height;
        // The action bar's built-in title is hidden so that only titleView shows text.
        getActionBarCompat().setDisplayShowTitleEnabled(false);
    }

    public TitleBarHelper setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public TitleBarHelper setTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
        return this;
    }

    public TitleBarHelper setBackgroundColor(@ColorInt int color) {
        toolbar.setBackgroundColor(color);
        return this;
    }

    /** true: dark status-bar icons for a light bar; false: light icons. */
    public TitleBarHelper setLightMode(boolean light) {
        if (light) {
            QMUIStatusBarHelper.setStatusBarLightMode(activity);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(activity);
        }
        return this;
    }

    /** Tints the back arrow white (for a dark bar), or clears the tint. */
    public TitleBarHelper setBackTint(boolean white) {
        if (white) {
            backButton.setColorFilter(android.graphics.Color.WHITE);
        } else {
            backButton.clearColorFilter();
        }
        return this;
    }

    public TitleBarHelper setRightText(String txt) {
        rightTextView.setText(txt);
        return this;
    }

    private ActionBar getActionBarCompat() {
        return activity.getSupportActionBar();
    }

    public TitleBarHelper setToolbarVisible(boolean visible) {
        // The cast requires the toolbar's parent to be a LinearLayout; any other parent type
        // throws a ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
        // Height is the status bar height plus whatever DensityUtils.dp2px returns for 50; for a
        // 75 px status bar and a dp2px result of 150, the toolbar becomes 225 px tall.
        layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(activity) + DensityUtils.dp2px(activity, 50.0F) ;
        toolbar.setLayoutParams(layoutParams);
        // Hiding uses INVISIBLE, so the toolbar keeps its recalculated height in the layout.
        toolbar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * Sets the text and the listener together; setRightText alone leaves any earlier listener in
     * place.
     */
    public TitleBarHelper setRightAction(String txt, View.OnClickListener listener){
        rightTextView.setText(txt);
        rightTextView.setOnClickListener(listener);
        return this;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id; only the toolbar_back id triggers back handling.
        if (v.getId() == com.norvivex.commerceport.R.id.toolbar_back) {
            activity.onBackPressed();
        }
    }

    // reads the system status bar height via the internal dimen resource
    private int getStatusBarHeight() {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            // The dimen class is instantiated only so that its public id field can be read.
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            // The field holds a resource id, parsed from its string form and then resolved to a
            // pixel size.
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = activity.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            // On any failure the error is logged and 0 is returned, so the toolbar is then padded
            // by 0 px or keeps its height unchanged.
            Log.e("Exception", e1 + "");
        }
        return statusBarHeight;
    }
}
