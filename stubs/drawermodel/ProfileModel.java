// Stand-in for the drawer library's profile model: a profile makes its own view.
package drawermodel;

import android.content.Context;
import android.view.View;

public interface ProfileModel {

    View createRow(Context context);
}
