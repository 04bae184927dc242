// Stand-in for the drawer library's menu item: an icon and a title in its colour.
package draweritems;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import drawermodel.DrawerEntry;

public class MenuEntry implements DrawerEntry {

    private int title;
    private int titleColor;
    private int iconRes;

    public MenuEntry withTitle(int title) {
        this.title = title;
        return this;
    }

    public MenuEntry withTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public MenuEntry withIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    @Override
    public View createRow(Context context) {
        TextView row = new TextView(context);
        row.setText(title);
        row.setTextColor(titleColor);
        row.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        row.setPadding(32, 16, 32, 16);
        return row;
    }
}
