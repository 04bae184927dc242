// Stand-in for the drawer library's header builder.
package drawer;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import drawermodel.ProfileModel;

public class HeaderBuilder {

    private Activity activity;
    private int headerColor;
    private ProfileModel profile;
    private Header.ProfileClickListener listener;

    public HeaderBuilder withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public HeaderBuilder withHeaderColor(int headerColor) {
        this.headerColor = headerColor;
        return this;
    }

    public HeaderBuilder addProfile(ProfileModel profile) {
        this.profile = profile;
        return this;
    }

    public HeaderBuilder withProfileListener(Header.ProfileClickListener listener) {
        this.listener = listener;
        return this;
    }

    public Header build() {
        FrameLayout view = new FrameLayout(activity);
        view.setBackgroundColor(headerColor);
        view.setPadding(16, 16, 16, 16);
        View row = profile.createRow(activity);
        row.setOnClickListener(v -> listener.onProfileChanged(v, profile, true));
        view.addView(row);
        return new Header(view);
    }
}
