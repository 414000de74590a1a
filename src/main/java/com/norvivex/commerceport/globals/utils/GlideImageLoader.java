/*
 * Banner image loader that loads each picture with Glide, center-crops it and then rounds its
 * corners by the radius given at construction.
 */
package com.norvivex.commerceport.globals.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    /**
     * Radius passed to RoundedCorners, which runs after CenterCrop, so the cropped image gets the
     * rounded edges.
     */
    private int fillet;

    public GlideImageLoader(int fillet){
        this.fillet = fillet;
    }

    /**
     * Uses the application context, so the load is not tied to an activity's lifecycle.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //加载实现
        Glide.with(context.getApplicationContext()).load(path).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(fillet))).into(imageView);
    }

}
