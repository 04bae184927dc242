// Stand-in for the drawer library's profile item: icon, name and e-mail on the profile colour.
package draweritems;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import drawermodel.ProfileModel;

public class ProfileEntry implements ProfileModel {

    private int name;
    private int email;
    private Drawable icon;
    private int color;

    public ProfileEntry withProfileName(int name) {
        this.name = name;
        return this;
    }

    public ProfileEntry withProfileEmail(int email) {
        this.email = email;
        return this;
    }

    public ProfileEntry withProfileIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public ProfileEntry withProfileColor(int color) {
        this.color = color;
        return this;
    }

    @Override
    public View createRow(Context context) {
        TextView row = new TextView(context);
        row.setText(context.getString(name) + "\n" + context.getString(email));
        row.setTextColor(Color.WHITE);
        row.setBackgroundColor(color);
        row.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        row.setPadding(32, 32, 32, 32);
        return row;
    }
}
