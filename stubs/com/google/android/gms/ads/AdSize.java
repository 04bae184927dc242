// Stand-in for the ad network's banner size: the given width and a 50dp height, in pixels.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        float density = context.getResources().getDisplayMetrics().density;
        return new AdSize((int) (widthDp * density), (int) (50 * density));
    }
}
