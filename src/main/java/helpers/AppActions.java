/*
 * Opens store pages and a share chooser through a context held in a static field. Constructing an
 * instance sets that field, and each static method then starts an activity with it, so an instance
 * must be constructed before any call.
 */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.KT.six_kalimas.R;

public class AppActions {

    public static final String feedbackEmail = "contact@example.com";
    private static final String STORE = "https://play.google.com/store/apps/";
    private static Context context;

    public AppActions(Context context) {
        AppActions.context = context;
    }

    public static void moreApps() {
        open(STORE + "developer?id=KT");
    }

    public static void rate() {
        open(STORE + "details?id=" + context.getPackageName());
    }

    public static void share() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + " " + STORE + "details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, null));
    }

    private static void open(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
