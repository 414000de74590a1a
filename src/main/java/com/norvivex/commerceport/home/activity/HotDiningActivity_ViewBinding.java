/*
 * Assigns the list, refresh layout and loop video player to HotDiningActivity's fields and sets
 * them back to null on unbind. The player is looked up as JZVideoPlayerStandardLoopVideo, so the
 * layout's view must be that type or the required lookup fails. A second unbind throws
 * IllegalStateException, because the stored activity is cleared before the fields.
 */
package com.norvivex.commerceport.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.utils.JZVideoPlayerStandardLoopVideo;

public class HotDiningActivity_ViewBinding implements Unbinder {
    private HotDiningActivity activity;

    public HotDiningActivity_ViewBinding(HotDiningActivity activity, View view) {
        this.activity = activity;
        activity.rvHbsp = Utils.findRequiredViewAsType(view, R.id.rv_hbsp, "field 'rvHbsp'", RecyclerView.class);
        activity.ptrClassicFrameLayout = Utils.findRequiredViewAsType(view, R.id.ptrClassicFrameLayout, "field 'ptrClassicFrameLayout'", SmartRefreshLayout.class);
        activity.jzVideo = Utils.findRequiredViewAsType(view, R.id.jz_video, "field 'jzVideo'", JZVideoPlayerStandardLoopVideo.class);
    }

    @Override
    public void unbind() {
        HotDiningActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.rvHbsp = null;
        activity.ptrClassicFrameLayout = null;
        activity.jzVideo = null;
    }
}
