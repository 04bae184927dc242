// Stand-in for the consent platform's entry point: no consent server here; the answer lives in SharedPreferences.
package consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentPlatform {

    public interface FormLoadSuccessListener {
        void onFormLoaded(ConsentPrompt form);
    }

    public interface FormLoadFailureListener {
        void onFormLoadFailed(ConsentError error);
    }

    public static ConsentInfo getConsentInfo(Context context) {
        return new ConsentInfo(context);
    }

    public static void loadForm(Context context, FormLoadSuccessListener success, FormLoadFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> success.onFormLoaded(new ConsentPrompt()));
    }
}
