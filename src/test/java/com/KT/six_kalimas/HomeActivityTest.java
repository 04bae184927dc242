/*
 * Robolectric tests that drive HomeActivity through its consent form, ads, purchase, update check,
 * drawer and exit dialog against the stubbed libraries. Each test launches a fresh activity and
 * taps views found by their text. It then idles the main looper so that callbacks posted by the
 * stubs run before views, started intents, toasts and logs are checked.
 */
package com.KT.six_kalimas;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import fragments.PrivacyPolicyDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.KT.six_kalimas";

    @Before
    public void unpaidStore() {
        // The billing stub keeps owned items and its paying switch in static fields. Without this
        // reset, a purchase made in one test would show as owned in the next.
        BillingClient.testStore(false);
    }

    @Test
    public void consentFormShowsStartAndAsksUntilAnswered() {
        HomeActivity closed = launch().get();
        // Closing the form without answering must still end the wait and show the start button.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(closed.findViewById(R.id.btn_start).isShown());

        HomeActivity first = launch().get();
        assertTrue(first.findViewById(R.id.progress_bar).isShown());
        // This launch shows the form again. Answering Consent hides the progress bar and shows
        // start.
        Dialog form = ShadowDialog.getLatestDialog();
        click(find(form, "Consent"));
        assertFalse(first.findViewById(R.id.progress_bar).isShown());
        assertTrue(first.findViewById(R.id.btn_start).isShown());

        HomeActivity second = launch().get();
        // Once consent is given, a later launch opens no new dialog: the latest dialog is still
        // the answered form.
        assertSame(form, ShadowDialog.getLatestDialog());
        assertTrue(second.findViewById(R.id.btn_start).isShown());
    }

    @Test
    public void consentLoadsAdsAndStartShowsThemInTurn() throws Exception {
        HomeActivity activity = launchWithConsent().get();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView)).getChildCount());
        // The interstitial is a private field, so it is read by reflection to check that loading
        // made it ready.
        Field max = HomeActivity.class.getDeclaredField("maxInterstitialAd");
        max.setAccessible(true);
        assertTrue(((MaxInterstitialAd) max.get(activity)).isReady());

        // The first tap shows the placeholder interstitial dialog instead of opening MainActivity,
        // which starts only once that dialog is closed.
        click(activity.findViewById(R.id.btn_start));
        assertNull(shadow.getNextStartedActivity());
        click(find(ShadowDialog.getLatestDialog(), "Tap to close"));
        assertMainStarted(shadow);
        // The second tap shows the Max ad, which the stub displays and hides at once. MainActivity
        // starts, and that ad is no longer ready.
        click(activity.findViewById(R.id.btn_start));
        assertMainStarted(shadow);
        assertFalse(((MaxInterstitialAd) max.get(activity)).isReady());
        click(activity.findViewById(R.id.btn_start));
        assertMainStarted(shadow);
    }

    @Test
    public void declinedPurchaseStoresNothing() {
        HomeActivity activity = launchWithConsent().get();
        // Product availability is logged under tag s once the billing stub answers the product
        // query.
        assertTrue(logged("s", "PRODUCT AVAILABLE"));
        click(activity.findViewById(R.id.lottieAnimation));
        click(find(ShadowDialog.getLatestDialog(), "Continue"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The store is not paying, so the stub answers code 1. The activity logs this as a cancel
        // and records no purchase.
        purchase(activity);
        assertTrue(logged("HomeActivity", "Purchase Canceled"));
        assertFalse(activity.isPurchased());
    }

    @Test
    public void paidPurchaseRemovesAdsAndCannotBeBoughtTwice() {
        BillingClient.testStore(true);
        ActivityController<HomeActivity> controller = launchWithConsent();
        HomeActivity activity = controller.get();
        purchase(activity);
        assertEquals("Purchase Complete", ShadowToast.getTextOfLatestToast());
        assertTrue(logged("TAG_INAPP", "response code: 0"));
        assertTrue(activity.isPurchased());

        HomeActivity recreated = controller.get();
        // After a purchase the banner container is empty, and the purchase dialog offers
        // Purchased, which only closes it.
        assertEquals(0, ((ViewGroup) recreated.findViewById(R.id.adView)).getChildCount());
        click(recreated.findViewById(R.id.lottieAnimation));
        click(find(ShadowDialog.getLatestDialog(), "Purchased"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Clearing preferences drops the app's own record of the purchase, while the stub still
        // holds the item. Buying again gets code 7, shown as Item Already owned, and the activity
        // counts as purchased again.
        recreated.preferences.edit().clear().commit();
        HomeActivity reinstalled = launch().get();
        purchase(reinstalled);
        assertEquals("Item Already owned", ShadowToast.getTextOfLatestToast());
        assertTrue(reinstalled.isPurchased());
    }

    @Test
    public void updateFlowStartsOnlyForANewerVersion() {
        assertNull(shadowOf(launch().get()).getNextStartedActivityForResult());
        // Version 2 is newer than the installed app, so the update flow opens the store page with
        // request code 100. The finally block restores the static default for later tests.
        AppUpdateManager.testAvailableVersion(2);
        try {
            ShadowActivity.IntentForResult update = shadowOf(launch().get()).getNextStartedActivityForResult();
            assertEquals(100, update.requestCode);
            assertEquals(STORE_PAGE, update.intent.getDataString());
        } finally {
            AppUpdateManager.testAvailableVersion(0);
        }
    }

    @Test
    public void drawerOpensClosesAndItsItemsDoTheirJobs() {
        HomeActivity activity = launch().get();
        ShadowActivity shadow = shadowOf(activity);
        View screen = activity.getWindow().getDecorView();
        // The header text sits inside the drawer, so its visibility tells whether the drawer is
        // open.
        View header = find(screen, "contact@example.com");
        click(activity.findViewById(R.id.drawer));
        assertTrue(header.isShown());
        click(activity.findViewById(R.id.drawer));
        assertFalse(header.isShown());
        click(activity.findViewById(R.id.drawer));
        // Choosing a row closes the drawer. This row adds the privacy dialog under tag
        // frg_privacy_policy.
        clickRow(screen, "Privacy Policy");
        assertFalse(header.isShown());
        PrivacyPolicyDialog policy = (PrivacyPolicyDialog) activity.getSupportFragmentManager().findFragmentByTag("frg_privacy_policy");
        assertEquals("https://www.google.com", shadowOf((WebView) policy.getView()).getLastLoadedUrl());

        clickRow(screen, "More Apps");
        assertEquals("https://play.google.com/store/apps/developer?id=KT", shadow.getNextStartedActivity().getDataString());
        clickRow(screen, "Share App");
        // Share and Feedback wrap their intents in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Six Kalimas " + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        clickRow(screen, "Rate App");
        assertEquals(STORE_PAGE, shadow.getNextStartedActivity().getDataString());
        clickRow(screen, "Feedback");
        Intent mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("contact@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        clickRow(screen, "Exit");
        assertNotNull(find(ShadowDialog.getLatestDialog(), "DO YOU WANT TO EXIT!"));
    }

    @Test
    public void backAsksBeforeExitAndNoStays() {
        HomeActivity activity = launch().get();
        // Back opens the exit dialog instead of finishing, and answering no closes that dialog.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNotNull(find(exit, "Exit"));
        click(find(exit, activity.getString(android.R.string.no)));
        assertFalse(exit.isShowing());
    }

    private static ActivityController<HomeActivity> launch() {
        // setup() runs create, start and resume. Idling then runs what the stubs posted, such as
        // billing setup and ad loads.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static ActivityController<HomeActivity> launchWithConsent() {
        ActivityController<HomeActivity> controller = launch();
        click(find(ShadowDialog.getLatestDialog(), "Consent"));
        return controller;
    }

    private static void purchase(HomeActivity activity) {
        click(activity.findViewById(R.id.lottieAnimation));
        click(find(ShadowDialog.getLatestDialog(), "Purchase"));
    }

    private static void click(View view) {
        view.performClick();
        View drawer = view.getRootView().findViewById(R.id.material_drawer_layout);
        // 60 steps of 16 ms, about one second, let posted callbacks and timed animations finish. A
        // dialog's root view has no drawer, so drawer is null there and only the looper runs.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (drawer != null) {
                drawer.computeScroll(); // the drawer slides as frames are drawn, and none are drawn here
            }
        }
    }

    private static void clickRow(View screen, String title) {
        // Clicks the title's parent, the drawer row, rather than the title text itself.
        click((View) find(screen, title).getParent());
    }

    private static void assertMainStarted(ShadowActivity shadow) {
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    private static View find(Dialog dialog, String text) {
        return find(dialog.getWindow().getDecorView(), text);
    }

    /** The view whose text ends with the given text. */
    private static View find(View view, String text) {
        // Searches depth first in child order and returns the first match, or null. Matching the
        // end lets "Tap to close" find the placeholder text "Ad\nTap to close".
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
