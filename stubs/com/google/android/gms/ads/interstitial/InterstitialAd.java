// Stand-in for the ad network's interstitial: no ad network here; it shows a plain placeholder dialog.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {

    private FullScreenContentCallback callback;

    /**
     * Always succeeds and ignores its arguments, while the SDK requests an ad and can report a
     * load failure.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows a plain dialog instead of an ad, reporting shown before it opens and dismissed when
     * tapped.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdShowedFullScreenContent();
            Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
            TextView placeholder = new TextView(activity);
            placeholder.setText("Ad\nTap to close");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(placeholder);
            dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
            dialog.show();
        });
    }
}
