/*
 * Click handler that checks whether a map app is installed. If it is, it starts a route-planning
 * view intent toward the hotel; if not, it shows a short toast asking the user to install it.
 * Hotel fields are read from the stored response only at click time. The host callback's activity
 * serves for the package check, the launch and the toast.
 */
package com.k.neleme;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.k.neleme.bean.HoteldetailsBean;
import com.k.neleme.utils.PackageUtils;
import com.lzy.okgo.model.Response;

/**
 * Opens a route plan to the hotel in the Amap app, using coordinates and name from the details
 * response it holds.
 */
class HotelMapClickListener implements View.OnClickListener {
         final HotelDetailsCallback host;
        final Response<HoteldetailsBean> response;

         HotelMapClickListener(HotelDetailsCallback host, Response<HoteldetailsBean> response) {
               this.host = host;
               this.response = response;
           }

        @Override
         public void onClick(View v) {
             if(PackageUtils.isAppInstalled(host.activity,"com.autonavi.minimap")){
                     // Destination latitude, longitude and name come from the response body, while
                     // dev and t are fixed at 0.
                     Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + this.response.body().getData().getLatitude()
                            + "&dlon=" + this.response.body().getData().getLongitude() + "&dname="
                             + this.response.body().getData().getCompany_name() + "&dev=0&t=0");
                   Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                     host.activity.startActivity(intent);
                }else{
                    Toast.makeText(host.activity.context,"检测到暂未安装高德地图，请先下载高德地图！",Toast.LENGTH_SHORT).show();
                }


         }
     }
