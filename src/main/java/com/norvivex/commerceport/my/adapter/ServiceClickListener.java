/*
 * Opens the screen for a service-center button. Type "2" does nothing. Otherwise the target
 * activity class is loaded by name from the bean's address, and type "1" also passes url and name
 * extras. If the class is not found, the stack trace is printed and no activity starts.
 */
package com.norvivex.commerceport.my.adapter;

import android.content.Intent;
import android.view.View;

import com.norvivex.commerceport.my.bean.ServiceBean;

/**
 * 功能按钮（服务中心）
 */
class ServiceClickListener implements View.OnClickListener {

    final ServiceAdapter adapter;
    final ServiceBean.MyServiceBean myServiceBean;

    ServiceClickListener(ServiceAdapter adapter, ServiceBean.MyServiceBean myServiceBean) {
        this.adapter = adapter;
        this.myServiceBean = myServiceBean;
    }

    @Override
    public void onClick(View view) {
        // A null type throws NullPointerException.
        if (!myServiceBean.getTyp().equals("2")) {
            Intent intent = null;
            try {
                intent = new Intent(adapter.getAdapterContext(), Class.forName(myServiceBean.getAddress()));
                if (myServiceBean.getTyp().equals("1")) {
                    //跳到web
                    intent.putExtra("url", myServiceBean.getUrl());
                    intent.putExtra("name", myServiceBean.getName());
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (intent != null) {
                adapter.getAdapterContext().startActivity(intent);
            }
        }
    }
}
