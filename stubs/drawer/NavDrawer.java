// Stand-in for the drawer library's drawer: a plain side panel, header at position 0, items from 1.
package drawer;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import drawermodel.DrawerEntry;

public class NavDrawer {

    public interface ItemClickListener {
        boolean onItemClick(View view, int position, DrawerEntry drawerItem);
    }

    private final LinearLayout panel;

    NavDrawer(NavDrawerBuilder builder) {
        panel = new LinearLayout(builder.activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setVisibility(View.GONE);
        panel.setClickable(true);
        if (builder.header != null) {
            panel.addView(builder.header.view);
        }
        for (int i = 0; i < builder.items.length; i++) {
            DrawerEntry item = builder.items[i];
            int position = i + 1;
            View row = item.createRow(builder.activity);
            row.setOnClickListener(v -> {
                if (!builder.listener.onItemClick(v, position, item)) {
                    close();
                }
            });
            panel.addView(row);
        }
        int width = (int) (280 * builder.activity.getResources().getDisplayMetrics().density);
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        content.addView(panel, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isOpen() {
        return panel.getVisibility() == View.VISIBLE;
    }

    public void open() {
        panel.setVisibility(View.VISIBLE);
    }

    public void close() {
        panel.setVisibility(View.GONE);
        panel.setClickable(true);
    }
}
