/*
 * Prints each visible view of the launched screen as its app resource id and text, one per line.
 * If a dialog is showing, it prints that too, taps a button from it, then prints the screen again.
 */
package com.KT.six_kalimas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// The app's start in Robolectric, its host here: launches the manifest's launcher activity as the launcher
// does and prints what shows; answers a consent form as the user would. Run: mvn -B -q test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * print sets this to the last Button met in tree order. After the dialog is printed, it holds
     * the dialog's last button, or an earlier screen's button if the dialog has none.
     */
    private static Button button;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView());
        Dialog form = ShadowDialog.getLatestDialog();
        if (form != null && form.isShowing()) {
            print(form.getWindow().getDecorView());
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            print(activity.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // A view whose parent is not a View is a window's root, so -- separates the activity's
        // output from the dialog's.
        if (!(view.getParent() instanceof View)) {
            System.out.println("--");
        }
        // Ids with 0x7f in the top byte belong to the app's own package, so only those are named.
        // Framework ids and the unset id -1, whose top byte is 0xff, print no id.
        String id = view.getId() >>> 24 == 0x7f ? "#" + view.getResources().getResourceEntryName(view.getId()) + " " : "";
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
        // Views with neither an app id nor text are skipped, but their children are still visited.
        if (view.isShown() && id.length() + text.length() > 0) {
            System.out.println(id + text);
        }
        button = view instanceof Button ? (Button) view : button;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
