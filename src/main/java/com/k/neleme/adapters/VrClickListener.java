/*
 * Opens the VR view for one merchant image: on click it starts a web activity, named by class
 * within the app's own package, passing the bean's VR address and a fixed title.
 */
package com.k.neleme.adapters;

import android.content.Intent;
import android.view.View;

import com.k.neleme.bean.VrBean;

class VrClickListener implements View.OnClickListener {
    final MerchantAdapter adapter;
    final VrBean bean;

    VrClickListener(MerchantAdapter adapter,VrBean bean){
        this.adapter = adapter;
        this.bean = bean;
    }


    @Override
    public void onClick(View view) {
        // The target is chosen by class name at click time, so the activity must exist in this
        // package under that exact name.
        Intent intent=new Intent();
        intent.putExtra("url",bean.getVrImage());
        intent.putExtra("name","VR全景图");
        intent.setClassName(view.getContext().getPackageName(),"com.norvivex.commerceport.globals.base.BaseWebActivity");
        // CLEAR_TOP makes Android finish the activities above an existing instance of the target,
        // if there is one, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        view.getContext().startActivity(intent);
    }
}
