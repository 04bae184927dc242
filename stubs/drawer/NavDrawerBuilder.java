// Stand-in for the drawer library's drawer builder.
package drawer;

import android.app.Activity;

import drawermodel.DrawerEntry;

public class NavDrawerBuilder {

    Activity activity;
    Header header;
    DrawerEntry[] items = {};
    NavDrawer.ItemClickListener listener;

    public NavDrawerBuilder withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public NavDrawerBuilder withHeader(Header header) {
        this.header = header;
        return this;
    }

    public NavDrawerBuilder addItems(DrawerEntry... items) {
        this.items = items;
        return this;
    }

    public NavDrawerBuilder withItemClickListener(NavDrawer.ItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public NavDrawer build() {
        return new NavDrawer(this);
    }
}
