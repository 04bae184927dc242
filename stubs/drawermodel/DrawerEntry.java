// Stand-in for the drawer library's item model: an entry makes its own row.
package drawermodel;

import android.content.Context;
import android.view.View;

public interface DrawerEntry {

    View createRow(Context context);
}
