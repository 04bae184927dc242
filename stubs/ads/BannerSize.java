// Stand-in for the ad network's banner size: the given width and a 50dp height, in pixels.
package ads;

import android.content.Context;

public class BannerSize {

    final int width;
    final int height;

    private BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerSize anchoredAdaptive(Context context, int widthDp) {
        float density = context.getResources().getDisplayMetrics().density;
        return new BannerSize((int) (widthDp * density), (int) (50 * density));
    }
}
