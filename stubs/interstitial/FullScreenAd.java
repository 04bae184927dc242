// Stand-in for the ad network's interstitial: no ad network here; it shows a plain placeholder dialog.
package interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import ads.AdLoadRequest;
import ads.FullScreenCallback;

public class FullScreenAd {

    private FullScreenCallback callback;

    public static void load(Context context, String adUnitId, AdLoadRequest request, InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new FullScreenAd()));
    }

    public void setCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onShown();
            Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
            TextView placeholder = new TextView(activity);
            placeholder.setText("Ad\nTap to close");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(placeholder);
            dialog.setOnDismissListener(d -> callback.onDismissed());
            dialog.show();
        });
    }
}
