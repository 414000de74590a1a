/** Stand-in for Banner 1.4.x's OnBannerListener (com.youth.banner:banner 1.4 is not served). */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
