// Stand-in for the consent platform's status: 2 (required) until the user answers the form, then 3 (obtained).
package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInfo {

    public interface UpdateSuccessListener {
        void onUpdateSuccess();
    }

    public interface UpdateFailureListener {
        void onUpdateFailure(ConsentError error);
    }

    final SharedPreferences preferences;

    ConsentInfo(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public void requestUpdate(Activity activity, ConsentRequest request, UpdateSuccessListener success, UpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(success::onUpdateSuccess);
    }

    public boolean isFormAvailable() {
        return true;
    }

    public int getStatus() {
        return preferences.getInt("status", 2);
    }
}
