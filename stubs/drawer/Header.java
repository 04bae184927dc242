// Stand-in for the drawer library's header: the profile's view on the header colour.
package drawer;

import android.view.View;

import drawermodel.ProfileModel;

public class Header {

    public interface ProfileClickListener {
        boolean onProfileChanged(View view, ProfileModel profile, boolean current);
    }

    final View view;

    Header(View view) {
        this.view = view;
    }
}
