/*
 * ButterKnife view binding for VipTwoFragment: the constructor finds the two views by id in the
 * given root and assigns them to the fragment's fields, failing if either is missing or of the
 * wrong type; unbind clears them.
 */
package com.norvivex.commerceport.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norvivex.commerceport.R;

public class VipTwoFragment_ViewBinding implements Unbinder {

    private VipTwoFragment target;


    public VipTwoFragment_ViewBinding(VipTwoFragment vipTwoFragment, View view) {
        this.target = vipTwoFragment;

        vipTwoFragment.rvYdd = Utils.findRequiredViewAsType(view, R.id.rv_ydd,
                "field 'rvYdd'", RecyclerView.class);
        vipTwoFragment.srlYdd = Utils.findRequiredViewAsType(view,
                R.id.srl_ydd, "field 'srlYdd'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VipTwoFragment vipTwoFragment = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (vipTwoFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            vipTwoFragment.rvYdd = null;
            vipTwoFragment.srlYdd = null;
        }
    }
}
