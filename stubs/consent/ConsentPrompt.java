// Stand-in for the consent form: a plain dialog whose button stores consent obtained (3).
package consent;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

public class ConsentPrompt {

    public interface DismissListener {
        void onDismissed(ConsentError error);
    }

    public void show(Activity activity, DismissListener listener) {
        Dialog dialog = new Dialog(activity);
        Button consent = new Button(activity);
        consent.setText("Consent");
        consent.setOnClickListener(v -> {
            ConsentPlatform.getConsentInfo(activity).preferences.edit().putInt("status", 3).apply();
            dialog.dismiss();
        });
        dialog.setTitle("Consent to ads");
        dialog.setContentView(consent);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(d -> listener.onDismissed(null));
        dialog.show();
    }
}
