/*
 * Handles the banner request started by the fragment's loadData. Page-state changes are passed on
 * to the fragment. A body with code 200 replaces the fragment's banner list, rebuilds its URL list
 * and rebuilds the carousel through initBanner. Any other code shows the body's message as a
 * toast.
 */
package com.norvivex.commerceport.home.fragment;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.norvivex.commerceport.common.callback.BaseCallback;
import com.norvivex.commerceport.globals.utils.ToastUtils;
import com.norvivex.commerceport.home.bean.GetBanner;

class BannerCallback extends BaseCallback<GetBanner> {
    final JycFragment fragment;

    BannerCallback(JycFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onPageState(Class<?> cls) {
        super.onPageState(cls);
        this.fragment.showCallback(cls);
    }

    @Override
    public void onSuccess(Response<GetBanner> response) {
        this.fragment.showContent();
        if (response.body().getCode() == 200) {
            this.fragment.banners = response.body().getData();
            // Clearing first stops repeated refreshes from appending to the old URLs, so
            // bannerUrls stays index-aligned with banners; for example, a banner image of /a.png
            // becomes the fixed host prefix followed by /a.png.
            this.fragment.bannerUrls.clear();
            for (int i = 0; i < this.fragment.banners.size(); i++) {
                this.fragment.bannerUrls.add("https://images.mall.example" + this.fragment.banners.get(i).getImage());
            }
            this.fragment.initBanner();
            return;
        }
        ToastUtils.showToast(response.body().getMsg());
    }
}
