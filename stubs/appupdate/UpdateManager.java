// Stand-in for the store's in-app update manager: no update unless a test's own call offers a newer version.
package appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class UpdateManager {

    public interface UpdateInfoRequest {
        void addOnSuccessListener(Consumer<UpdateInfo> listener);
    }

    private static int availableVersion;
    private final Context context;

    UpdateManager(Context context) {
        this.context = context;
    }

    /** For tests only: the version the store offers from now on (0: none). */
    public static void testAvailableVersion(int versionCode) {
        availableVersion = versionCode;
    }

    public UpdateInfoRequest getUpdateInfo() {
        int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        UpdateInfo info = new UpdateInfo(availableVersion > installed ? 2 : 1);
        return listener -> new Handler(Looper.getMainLooper()).post(() -> listener.accept(info));
    }

    public void startUpdateFlow(UpdateInfo info, Activity activity, UpdateOptions options, int requestCode)
            throws IntentSender.SendIntentException {
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, page), requestCode);
    }
}
