package com.norvivex.commerceport.home.fragment;

import android.content.Context;

import c.e.a.i.d_2;

import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.bean.GetBanner;
import com.norvivex.commerceport.net.callback.DialogCallback;

/**
 * Handles the banner request: stores the entries, builds image URLs and restarts the carousel.
 */
class BannerCallback extends DialogCallback<GetBanner> {
    final JycFragment fragment;

    BannerCallback(JycFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void a(Class<?> cls) {
        super.a(cls);
        this.fragment.onRequestStart(cls);
    }

    @Override
    public void b(d_2<GetBanner> response) {
        // The loading dialog is closed before the code is checked, so it closes on failure too.
        this.fragment.dismissLoading();
        if (response.a().getCode() == 200) {
            this.fragment.banners = response.a().getData();
            this.fragment.bannerUrls.clear();
            // Server image paths are relative; the host is prepended, so "/a.png" becomes the host
            // URL followed by "/a.png".
            for (int i = 0; i < this.fragment.banners.size(); i++) {
                this.fragment.bannerUrls.add("https://images.mall.example" + this.fragment.banners.get(i).getImage());
            }
            this.fragment.initBanner();
            return;
        }
        // Any code other than 200 shows the server message and leaves the previous banner in
        // place.
        ToastUtils.show(response.a().getMsg());
    }
}
