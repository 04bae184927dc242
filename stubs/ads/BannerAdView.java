// Stand-in for the ad network's banner view class that the app creates.
package ads;

import android.content.Context;

public class BannerAdView extends BaseBannerView {

    public BannerAdView(Context context) {
        super(context);
    }
}
