// Stand-in for the ad network's banner view: no ad network here; load shows a plain placeholder.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BaseBannerView extends FrameLayout {

    private BannerListener listener;
    private BannerSize size;

    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(BannerListener listener) {
        this.listener = listener;
    }

    public void setAdSize(BannerSize size) {
        this.size = size;
    }

    public void load(AdLoadRequest request) {
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        addView(placeholder, new LayoutParams(size.width, size.height));
        new Handler(Looper.getMainLooper()).post(listener::onAdLoaded);
    }
}
