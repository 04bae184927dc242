// Stand-in for the ad network's interstitial load callbacks.
package interstitial;

import ads.LoadError;

public interface InterstitialLoadCallback {

    void onFailedToLoad(LoadError error);

    void onLoaded(FullScreenAd ad);
}
