/*
 * Static cart-screen helpers with no shared state. clearCar asks for confirmation.
 * playAddAnimation adds a temporary 16 dp dot to the given CoordinatorLayout, moves it, and
 * removes it when the animation ends. The remaining methods turn dp or sp into whole pixels, and
 * dip2px and dpToPx give the same result.
 */
package com.k.neleme.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norvivex.commerceport.globals.utils.DensityUtils;

/**
 * Cart helpers: the clear-cart confirmation, the "fly into the cart" dot and dp/sp conversions.
 */
public class CartAnimUtils {

    /**
     * Asks before emptying the cart; only the confirm button runs the listener.
     */
    public static void clearCar(Context context, DialogInterface.OnClickListener listener) {
        // The cancel button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setMessage("清空购物车？")
                .setNegativeButton("取消", null)
                .setPositiveButton("清空", listener)
                .show();
    }

    /**
     * Moves a dot along an arc from the tapped view to the cart icon, then removes it.
     */
    public static void playAddAnimation(View startView, View endView, Context context, final CoordinatorLayout rootView) {
        // All three locations are window coordinates; subtracting rootLoc makes them relative to
        // rootView, where the dot lives.
        int[] rootLoc = new int[2];
        int[] startLoc = new int[2];
        int[] endLoc = new int[2];
        rootView.getLocationInWindow(rootLoc);
        startView.getLocationInWindow(startLoc);
        endView.getLocationInWindow(endLoc);
        int size = dip2px(context, 16);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.parseColor("#0097FF"));
        final View ball = new View(context);
        ball.setBackground(dot);
        // The dot is added with default params at the root's top-left, so its translation alone
        // places it.
        rootView.addView(ball, new CoordinatorLayout.LayoutParams(size, size));

        // Centres the dot on each view. For example, a 100 px wide view at x 300 in the root, with
        // a 48 px dot (16 dp at density 3), gives startX = 300 + (100 - 48) / 2 = 326.
        float startX = startLoc[0] - rootLoc[0] + (startView.getWidth() - size) / 2f;
        float startY = startLoc[1] - rootLoc[1] + (startView.getHeight() - size) / 2f;
        float endX = endLoc[0] - rootLoc[0] + (endView.getWidth() - size) / 2f;
        float endY = endLoc[1] - rootLoc[1] + (endView.getHeight() - size) / 2f;
        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point (endX, startY) makes the dot leave moving horizontally and arrive at
        // the cart moving vertically.
        path.quadTo(endX, startY, endX, endY);
        final PathMeasure pathMeasure = new PathMeasure(path, false);
        final float[] pos = new float[2];

        // The animated value is a distance along the path, which getPosTan turns into a point.
        // Over 500 ms the interpolator speeds the dot up toward the cart.
        ValueAnimator animator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // pos is reused every frame; the point is already in root coordinates, so it
                // becomes the translation directly.
                pathMeasure.getPosTan((float) animation.getAnimatedValue(), pos, null);
                ball.setTranslationX(pos[0]);
                ball.setTranslationY(pos[1]);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the dot on end keeps each tap from leaving a view behind in the root.
                rootView.removeView(ball);
            }
        });
        animator.start();
    }

    public static int dip2px(Context context, float dpValue) {
        return DensityUtils.dp2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 13 sp at
        // scaledDensity 2.75 is 35.75, plus 0.5 is 36.25, which gives 36.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
