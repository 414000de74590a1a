/*
 * Connects WineDetailsActivity to its layout. Each view is found by id, checked for type and
 * stored in the matching activity field, and clicks on bt_gm are forwarded to onViewClicked.
 * unbind nulls every bound field, removes the click listener and forgets the button and the
 * activity. A repeat call throws IllegalStateException.
 */
package com.norvivex.commerceport.one.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.AmountView;
import com.youth.banner.Banner;

/**
 * Binds WineDetailsActivity's views and its buy button by required id.
 */
public class WineDetailsActivity_ViewBinding implements Unbinder {
    private WineDetailsActivity activity;

    /**
     * The buy button is kept here as well, because unbind needs it after activity.btGm has been
     * set to null.
     */
    private View buyView;

    public WineDetailsActivity_ViewBinding(final WineDetailsActivity activity, View view) {
        this.activity = activity;
        activity.winDetailsBanner = Utils.findRequiredViewAsType(view, R.id.win_Details_banner, "field 'winDetailsBanner'", Banner.class);
        activity.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        activity.tvOriginalPrice = Utils.findRequiredViewAsType(view, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
        activity.alcoholName = Utils.findRequiredViewAsType(view, R.id.alcohol_name, "field 'alcoholName'", TextView.class);
        activity.amountView = Utils.findRequiredViewAsType(view, R.id.amount_view, "field 'amountView'", AmountView.class);
        activity.tvWineDetailZj = Utils.findRequiredViewAsType(view, R.id.tv_wine_detail_zj, "field 'tvWineDetailZj'", TextView.class);
        // Using findRequiredView and then castView, rather than one typed lookup, lets the error
        // text mention the click method as well as the field.
        buyView = Utils.findRequiredView(view, R.id.bt_gm, "field 'btGm' and method 'onViewClicked'");
        activity.btGm = Utils.castView(buyView, R.id.bt_gm, "field 'btGm'", Button.class);
        // Clicks pass through DebouncingOnClickListener, which ignores a second click until the
        // first is reset on the main thread.
        buyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WineDetailsActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored activity first is what makes a later unbind throw.
        this.activity = null;

        activity.winDetailsBanner = null;
        activity.tvPrice = null;
        activity.tvOriginalPrice = null;
        activity.alcoholName = null;
        activity.amountView = null;
        activity.tvWineDetailZj = null;
        activity.btGm = null;

        buyView.setOnClickListener(null);
        buyView = null;
    }
}
