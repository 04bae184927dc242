// Stand-in for the ad network's full-screen ad callbacks.
package com.google.android.gms.ads;

public interface FullScreenContentCallback {

    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent(AdError error);

    void onAdShowedFullScreenContent();
}
