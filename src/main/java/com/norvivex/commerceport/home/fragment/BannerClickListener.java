/*
 * Opens ToBannerActivity for a tapped slide, passing that banner's jump value as the "jump" extra;
 * banners is read at click time, so the latest refresh is used.
 */
package com.norvivex.commerceport.home.fragment;

import android.content.Intent;

import com.norvivex.commerceport.home.activity.ToBannerActivity;
import com.youth.banner.listener.OnBannerListener;

class BannerClickListener implements OnBannerListener {
    final JycFragment fragment;

    BannerClickListener(JycFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes banners, which lines up with the image list shown; a jump equal to the
        // empty string leaves the tap with no effect.
        if (!this.fragment.banners.get(position).getJump().equals("")) {
            Intent intent = new Intent();
            intent.putExtra("jump", this.fragment.banners.get(position).getJump());
            intent.setClass(this.fragment.getContext(), ToBannerActivity.class);
            this.fragment.startActivity(intent);
        }
    }
}
