// Stand-in for the consent form: a plain dialog whose button stores consent obtained (3).
package com.google.android.ump;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

public class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        // A plain one-button dialog replaces the real form, and any dismissal reports no error.
        Dialog dialog = new Dialog(activity);
        Button consent = new Button(activity);
        consent.setText("Consent");
        consent.setOnClickListener(v -> {
            UserMessagingPlatform.getConsentInformation(activity).preferences.edit().putInt("status", 3).apply();
            dialog.dismiss();
        });
        dialog.setTitle("Consent to ads");
        dialog.setContentView(consent);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(d -> listener.onConsentFormDismissed(null));
        dialog.show();
    }
}
