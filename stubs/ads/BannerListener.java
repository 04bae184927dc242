// Stand-in for the ad network's banner callbacks, empty by default.
package ads;

public abstract class BannerListener {

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
