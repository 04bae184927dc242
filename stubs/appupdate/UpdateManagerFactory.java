// Stand-in for the store's in-app update service: no store here.
package appupdate;

import android.content.Context;

public class UpdateManagerFactory {

    public static UpdateManager create(Context context) {
        return new UpdateManager(context);
    }
}
