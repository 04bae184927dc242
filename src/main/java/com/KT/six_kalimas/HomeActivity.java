/*
 * Runs the launch screen: it gathers ad consent, loads ads unless the remove-ads purchase is
 * recorded, and sends the user on to MainActivity from the start button. onCreate starts the
 * consent check, a Play update check and a billing connection. The consent callbacks decide
 * whether banner and interstitial ads load, then hide the progress bar and show the start button.
 * Billing goes from initBillingClient to queryProductDetails, which stores the product that
 * launchPurchaseFlow sells. Results return through purchasesUpdatedListener, which records the
 * purchase and acknowledges newly completed ones. The flag lives under isPurchased in the
 * removeAdsPref preferences, and setting it recreates the activity so every ad decision is made
 * again.
 */
package com.KT.six_kalimas;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.collect.ImmutableList;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.util.List;

import base.BaseActivity;
import fragments.PrivacyPolicyDialog;
import helpers.AppActions;

public class HomeActivity extends BaseActivity implements MaxAdListener {

    private Button startButton;
    /**
     * Log tag shared by the consent and purchase-update log lines.
     */
    private String tag = HomeActivity.class.getSimpleName();
    /**
     * Set by requestConsent and read again inside the loadConsentForm callbacks, so
     * loadConsentForm only works after requestConsent has run.
     */
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
    private FrameLayout adContainer;
    /**
     * Stays visible until a consent callback hides it, at the same moment the start button is
     * revealed.
     */
    RelativeLayout progressBar;
    LottieAnimationView splashAnimation;
    /**
     * Both are created in onCreate; the editor is kept so setPurchased can write the flag without
     * opening a new one.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Null until queryProductDetails receives a non-empty list; launchPurchaseFlow builds its
     * billing request from it.
     */
    private ProductDetails productDetails;
    private BillingClient billingClient;
    /**
     * Holds the purchase most recently passed to processPurchase, because onPurchaseComplete takes
     * no argument and acknowledges whatever is stored here.
     */
    private Purchase purchase;
    LovelyStandardDialog exitDialog;
    /**
     * Filled by the load callback in loadInterstitialAd, cleared on load failure and once shown;
     * showStartAdThenMain treats null as no AdMob ad ready.
     */
    public InterstitialAdLoadCallback interstitialLoadCallback;
    public InterstitialAd interstitialAd;
    /**
     * Fallback interstitial, used by showStartAdThenMain only when no AdMob interstitial is
     * loaded.
     */
    private MaxInterstitialAd maxInterstitialAd;
    Activity activity;
    private Drawer navigationDrawer;
    ImageView drawerButton;
    /**
     * Registered on the client in initBillingClient, so it receives the outcome of every flow
     * started by launchPurchaseFlow.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener =
            new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(
                        @NonNull BillingResult billingResult,
                        List<Purchase> purchases) {
                    // 0: OK
                    if (billingResult.getResponseCode() == 0
                            && purchases != null) {
                        // Each returned purchase goes through processPurchase, which keeps only
                        // those in the purchased state.
                        for (Purchase purchase : purchases) {
                            processPurchase(purchase);
                        }
                    // 7: item already owned
                    } else if (billingResult.getResponseCode() == 7) {
                        try {
                            // The toast is skipped while the activity is finishing or destroyed,
                            // and a BadTokenException from a dead window is swallowed so the flag
                            // is still recorded below.
                            if (!isFinishing() && !isDestroyed()) {
                                Toast.makeText(getApplicationContext(), "Item Already owned", Toast.LENGTH_SHORT).show();
                            }
                        } catch (WindowManager.BadTokenException ignored) {
                        }
                        // An already owned item is recorded as bought without being acknowledged
                        // here; setPurchased recreates the activity, so ads stop loading from then
                        // on.
                        setPurchased(true);
                    } else {
                        // 1: user canceled
                        if (billingResult.getResponseCode() == 1) {
                            Log.i(tag, "onPurchasesUpdated: Purchase Canceled");
                        } else {
                            // Handle any other error codes.
                            Log.i(tag, "onPurchasesUpdated: Error");
                        }
                    }
                }
            };

    /**
     * Stores the purchase first, then posts onPurchaseComplete to the UI thread, which reads the
     * field. Purchases in any other state, such as pending, are stored but do not complete.
     */
    private void processPurchase(Purchase purchase) {
        HomeActivity.this.purchase = purchase;
        // 1: purchased
        if (purchase.getPurchaseState() == 1) {
            runOnUiThread(HomeActivity.this::onPurchaseComplete);
        }
    }

    /**
     * Back does not finish the activity directly; it asks for confirmation through the exit
     * dialog.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }



    /**
     * Converts the screen width from pixels to dp for the adaptive banner. For example, 1080 px at
     * density 2.625 gives 411.43, truncated to 411 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Acknowledges only a purchase that is in the purchased state and not yet acknowledged. The
     * result is logged and nothing else depends on it, so a failed acknowledgement leaves the
     * local flag unchanged.
     */
    private void acknowledgePurchase(Purchase purchase) {
        Log.e("TAG_INAPP", "handlePurchase : $purchase");
        //if item purchased and not yet acknowledged
        if (purchase.getPurchaseState() == 1) {
            if (!purchase.isAcknowledged()) {

                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                billingClient.acknowledgePurchase(
                        acknowledgePurchaseParams, billingResult -> {
                            int response = billingResult.getResponseCode();
                            String debugMessage = billingResult.getDebugMessage();
                            Log.e("TAG_INAPP", "response code: " + response);
                            Log.e("TAG_INAPP", "debugMessage : " + debugMessage);
                        });
            }
        }
    }

    /**
     * Starts the immediate update flow only when an update is available and the immediate type is
     * allowed, using request code 100. A failure to send the intent is ignored, so the screen
     * carries on as if no update existed.
     */
    private void startAppUpdate(AppUpdateManager appUpdateManager,
                                AppUpdateInfo appUpdateInfo) {
        // 2: update available, 1: immediate update
        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
            try {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        this,
                        AppUpdateOptions.newBuilder(1).setAllowAssetPackDeletion(true).build()
                        , 100);
            } catch (IntentSender.SendIntentException e) {
            }
        }
    }


    /**
     * Shows a toast, acknowledges the stored purchase, then records the flag; setPurchased
     * recreates the activity, so it must come last.
     */
    private void onPurchaseComplete() {
        try {
            if (!isFinishing() && !isDestroyed()) {
                Toast.makeText(getApplicationContext(), "Purchase Complete", Toast.LENGTH_SHORT).show();
            }
        } catch (WindowManager.BadTokenException ignored) {
        }
        acknowledgePurchase(purchase);
        setPurchased(true);
    }


    /**
     * apply() updates the in-memory preferences at once, so the recreated activity's isPurchased()
     * already returns true. It therefore skips all ad loading when its consent callbacks run.
     */
    private void setPurchased(boolean purchased) {
        preferencesEditor.putBoolean("isPurchased", purchased);
        preferencesEditor.apply();
        recreate();
    }

    /**
     * Builds a new banner each call and adds it to adContainer. The size from getAdSize is set
     * before loadAd, and load results are only logged.
     */
    public void loadBannerAd() {
        final BaseAdView adView = new AdView(HomeActivity.this);
        adView.setAdUnitId(getResources().getString(R.string.admob_banner1));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(loadAdError);
                Log.e("admobAd", "onAdFailedToLoad: " + loadAdError.getMessage());
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Code to be executed when an ad closes an overlay that it opened in response to a user click.
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Code to be executed when an ad is loaded into this app.
                Log.e("admobAd", "onAdLoaded: ");
            }
        });
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // get adaptive ad size
        adView.setAdSize(getAdSize());
        adView.loadAd(adRequest);
    }

    /**
     * Loading is asynchronous; showStartAdThenMain only sees the ad after onAdLoaded has stored it
     * in the field.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                interstitialAd = null;
                Log.e(tag, "onAdFailedToLoad: " + adError);

            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                HomeActivity.this.interstitialAd = interstitialAd;
            }
        };
        InterstitialAd.load(HomeActivity.this, getResources().getString(R.string.admob_intersit_Start), adRequest, interstitialLoadCallback);


    }

    /**
     * Creates a fresh update manager on each call. Only the success of the info request is
     * handled, so a failed check is silently ignored.
     */
    void checkAppUpdate() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(HomeActivity.this);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            startAppUpdate(appUpdateManager, appUpdateInfo);
        });
    }

    /**
     * Pending purchases are enabled on the client. Product details are queried only once the
     * connection reports OK.
     */
    public void initBillingClient() {
        billingClient = BillingClient.newBuilder(getApplicationContext())
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases() // Enable pending purchases
                .build();
        billingClient.startConnection(
                new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {

                        // 0 is OK. On any other result, or after a disconnect (which is not
                        // retried), productDetails stays null and launchPurchaseFlow shows its
                        // toast.
                        if (billingResult.getResponseCode() == 0) {
                            queryProductDetails();

                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                    }
                });


    }

    /**
     * This activity is the listener, and the ad is loaded once here; showStartAdThenMain checks
     * isReady() before using it.
     */
    public void loadMaxInterstitialAd() {

        maxInterstitialAd = new MaxInterstitialAd("YOUR_MAX_AD_UNIT_ID", this);
        maxInterstitialAd.setListener(this);

        // Load the first ad
        maxInterstitialAd.loadAd();
    }

    /**
     * Offers the remove-ads purchase: the purchase button starts the billing flow and closes the
     * dialog, while continue only closes it.
     */
    void showPurchaseDialog() {

        final Dialog dialog = new Dialog(this, R.style.AppTheme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.custom_app_purchase_dialog);

        Button purchaseButton = dialog.findViewById(R.id.btnPurchase);
        Button continueButton = dialog.findViewById(R.id.btnContinue);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        purchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The billing flow is launched before the dialog is dismissed; its result comes
                // back through purchasesUpdatedListener, not through this dialog.
                launchPurchaseFlow();
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Shown instead of the purchase dialog when the flag is already set; its single button only
     * closes it.
     */
    void showPaymentSuccessDialog() {

        final Dialog dialog = new Dialog(this, R.style.AppTheme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_paymentsucess);

        Button purchaseButton = dialog.findViewById(R.id.buttonPurchase);

        purchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }
    /**
     * The MAX callbacks do nothing. The start button path polls isReady() instead of reacting to
     * load or hide events.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    /**
     * Builds the drawer with an app profile header and six items. The click listener maps
     * positions 1 to 6 onto those items in the order they are added below.
     */
    public void setupNavigationDrawer() {

        Drawer.OnDrawerItemClickListener customClickListener =
                new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View v, int position, IDrawerItem drawerItem) {
                        // Position 1 is the privacy policy, then more apps, share, rate, feedback
                        // and exit. Any other position does nothing.
                        switch (position) {
                            case 1:

                                FragmentManager fm = getSupportFragmentManager();
                                PrivacyPolicyDialog.newInstance("www.google.com").showDialog(fm, "frg_privacy_policy");
                                break;

                            case 2:
                                openMoreApps();
                                break;

                            case 3:
                                shareApp();
                                break;

                            case 4:
                                rateApp();
                                break;
                            case 5:
                                sendFeedbackEmail();
                                break;
                            case 6:
                                showExitDialog();
                                break;

                        }

                        // Returning false leaves the drawer's default handling of the click in
                        // place.
                        return false;
                    }
                };
        // The header holds a single profile built from the app name and contact email string; its
        // profile-change listener returns false and does nothing else.
        AccountHeader accountHeader = new AccountHeaderBuilder()
                .withActivity(this)
                .withTextColor(getResources().getColor(R.color.colorPrimary))
                .addProfiles(new ProfileDrawerItem().withName(R.string.app_name).withEmail(R.string.cutter_contact_email).withIcon(getResources().getDrawable(R.drawable.ic_launcher)).withSelectedColor(getResources().getColor(R.color.colorPrimary)))
                .withOnAccountHeaderListener(new AccountHeader.OnAccountHeaderListener() {
                    @Override
                    public boolean onProfileChanged(View view, IProfile profile, boolean current) {
                        return false;
                    }
                })
                .build();

        // Builds a plain drawer that is not kept
        new DrawerBuilder().withActivity(this).build();
        navigationDrawer = new DrawerBuilder()
                .withAccountHeader(accountHeader)
                .withActivity(this)
                .addDrawerItems(
                        new PrimaryDrawerItem().withName(R.string.cutter_privacy_policy).withTextColor(getResources().getColor(R.color.colorPrimary)).withIcon(R.drawable.drawer_cutter_ic_privacy),
                        new PrimaryDrawerItem().withName(R.string.cutter_more_apps).withTextColor(getResources().getColor(R.color.colorPrimary)).withIcon(R.drawable.drawer_cutter_ic_apps),
                        new PrimaryDrawerItem().withName(R.string.cutter_share_app).withTextColor(getResources().getColor(R.color.colorPrimary)).withIcon(R.drawable.drawer_cutter_ic_share),
                        new PrimaryDrawerItem().withName(R.string.cutter_rate_app).withTextColor(getResources().getColor(R.color.colorPrimary)).withIcon(R.drawable.ic_cutter_rate),
                        new PrimaryDrawerItem().withName(R.string.cutter_feedback).withTextColor(getResources().getColor(R.color.colorPrimary)).withIcon(R.drawable.ic_cutter_feedback),
                        new PrimaryDrawerItem().withName(R.string.cutter_rate_neutral).withTextColor(getResources().getColor(R.color.colorPrimary)).withIcon(R.drawable.ic_cutter_exit)
                )
                .withOnDrawerItemClickListener(customClickListener)
                .build();
    }

    /**
     * Prefers a loaded AdMob interstitial, then a ready MAX one, and otherwise opens MainActivity
     * directly. No new AdMob ad is loaded here, so once one is shown, later taps fall through to
     * the other branches.
     */
    public void showStartAdThenMain() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
            // With AdMob, MainActivity opens only when the ad is dismissed or fails to show, so
            // the ad always comes before the next screen.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when the ad is dismissed.
                    Intent intent = new Intent(HomeActivity.this, MainActivity.class);
                    startActivity(intent);
                    Log.d("Admob_Start", "The ad was dismissed.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when the ad failed to show full screen content.
                    Log.d("Admob_Start", "The ad failed to show.");
                    startActivity(new Intent(HomeActivity.this, MainActivity.class));
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when the ad is showing full screen content.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    interstitialAd = null;
                    Log.d("Admob_Start", "The ad was shown.");
                }
            });
        } else if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            // On the MAX path, MainActivity is started right after showAd(), without waiting for
            // the ad to be hidden.
            maxInterstitialAd.showAd();
            Intent intent = new Intent(HomeActivity.this, MainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(HomeActivity.this, MainActivity.class);
            startActivity(intent);
        }


    }


    /**
     * Asks UMP for the current consent state. Success either loads the form or, when consent is
     * not required, loads ads and reveals the start button. Failure still loads ads and reveals
     * the button, so a consent error does not block the screen.
     */
    public void requestConsent() {
        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        // Debug settings are built but not applied to the request
        new ConsentDebugSettings.Builder(HomeActivity.this)
                .setDebugGeography(1)
                .addTestDeviceHashedId("91FBEA715DB79A19C86466A83AEE2354")
                .build();

        // Set tag for underage of consent. false means users are not underage.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();


        consentInformation.requestConsentInfoUpdate(
                HomeActivity.this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        Log.i(tag, "->onConsentInfoUpdateSuccess");
                        // loadConsentForm then handles consent statuses 3, 2 and 0 itself.
                        if (consentInformation.isConsentFormAvailable()) {
                            Log.i(tag, "->ConsentFormAvailable->" + consentInformation.isConsentFormAvailable());
                            loadConsentForm();
                        }
                        // 1: consent not required
                        if (consentInformation.getConsentStatus() == 1) {
                            Log.i(tag, "->ConsentFormAvailable->1");
                            // Ads load only when the remove-ads flag is unset; the start button is
                            // revealed either way.
                            if (!isPurchased()) {
                                loadBannerAd();
                                loadInterstitialAd();
                                loadMaxInterstitialAd();
                            }

                            progressBar.setVisibility(View.GONE);
                            startButton.setVisibility(View.VISIBLE);

                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    @SuppressLint("LongLogTag")
                    public void onConsentInfoUpdateFailure(FormError error) {
                        Log.i(tag, "->onConsentInfoUpdateFailure->" + error.getErrorCode());

                        // Even when the consent update fails, ads still load unless purchased, and
                        // the screen is unlocked.
                        if (!isPurchased()) {
                            loadBannerAd();
                            loadInterstitialAd();
                            loadMaxInterstitialAd();
                        }
                        progressBar.setVisibility(View.GONE);
                        startButton.setVisibility(View.VISIBLE);


                    }
                });
    }

    /**
     * Missing key reads as false, so a fresh install shows ads.
     */
    public boolean isPurchased() {
        return preferences.getBoolean("isPurchased", false);
    }

    /**
     * Requests consent, initialises preferences, checks for updates and connects billing before
     * wiring the views. The drawer is built last, ahead of any click on its button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_splash_screen);

        // Consent results arrive later through callbacks, which load ads and reveal the start
        // button.
        requestConsent();

        preferences = getSharedPreferences("removeAdsPref", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        // Writes the flag back with its own value, default false, so the key exists in the file
        // without changing a recorded purchase.
        preferencesEditor.putBoolean("isPurchased", preferences.getBoolean("isPurchased", false));
        preferencesEditor.apply();


        checkAppUpdate();
        initBillingClient();


        adContainer = findViewById(R.id.adView);
        splashAnimation = findViewById(R.id.lottieAnimation);
        progressBar = findViewById(R.id.progress_bar);

        startButton = findViewById(R.id.btn_start);
        // The start button leads on to MainActivity, showing an interstitial first when one is
        // available.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStartAdThenMain();
            }
        });

        drawerButton = findViewById(R.id.drawer);

        // Toggles the drawer; navigationDrawer is assigned by setupNavigationDrawer at the end of
        // onCreate.
        drawerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!navigationDrawer.isDrawerOpen()) {
                    navigationDrawer.openDrawer();
                } else {
                    navigationDrawer.closeDrawer();
                }
            }
        });


        // Tapping the animation is the entry to purchasing: the purchase offer when unpaid, the
        // success dialog once paid.
        splashAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isPurchased()) {
                    showPurchaseDialog();
                } else {
                    showPaymentSuccessDialog();
                }

            }
        });


        setupNavigationDrawer();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Ends the billing connection; this also runs when setPurchased recreates the activity,
        // and the new instance builds a fresh client in onCreate.
        billingClient.endConnection();
        super.onDestroy();
    }

    /**
     * An AppActions instance is built from this activity just before the static call; the instance
     * itself is not kept.
     */
    public void openMoreApps() {
        new AppActions(this);
        AppActions.moreApps();
    }

    /**
     * Requests details for the single in-app product whose id comes from resources. The result
     * arrives on a billing callback, and logging is then posted to the UI thread.
     */
    public void queryProductDetails() {
        List<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(getResources().getString(R.string.PRODUCT_ID_INAPP))
                        .setProductType("inapp")
                        .build());

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                (billingResult, productDetailsList) -> {
                    // process returned productDetailsList
                    if (!productDetailsList.isEmpty()) {
                        HomeActivity.this.productDetails = productDetailsList.get(0);
                        runOnUiThread(HomeActivity.this::logProductAvailable);
                    } else {
                        Log.e("TAG", "onProductDetailsResponse: No products");
                    }
                }
        );
    }

    private void logProductAvailable() {
        Log.e("s", "queryProduct: sdkfjghdsfjkgfd      PRODUCT AVAILABLE");
    }

    /**
     * Loads the consent form and acts on the status. Status 3 loads ads at once. Statuses 2 and 0
     * show the form and load ads only if the status is 3 after dismissal. In those paths and on
     * load failure the progress bar is hidden and the start button revealed.
     */
    public void loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(@NonNull ConsentForm consentForm) {
                        Log.i(tag, "->formLoadSuccess->" + "Success");
                        HomeActivity.this.consentForm = consentForm;
                        // 3: consent obtained
                        if (consentInformation.getConsentStatus() == 3) {
                            Log.i(tag, "->ConsentStatus->3");
                            if (!isPurchased()) {
                                loadBannerAd();
                                loadInterstitialAd();
                                loadMaxInterstitialAd();
                            }
                            progressBar.setVisibility(View.GONE);
                            startButton.setVisibility(View.VISIBLE);

                        }

                        // 2: consent required
                        if (consentInformation.getConsentStatus() == 2) {
                            Log.i(tag, "->ConsentStatus->2");
                                // Ads load only when the user actually gave consent in the form,
                                // but the screen is unlocked whatever the outcome.
                                consentForm.show(HomeActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                                    @Override
                                    public void onConsentFormDismissed(@Nullable FormError loadError)
                                    {
                                    if (consentInformation.getConsentStatus() == 3)
                                    {
                                        Log.i(tag, "->ConsentStatus on Dismissed->3");
                                        if (!isPurchased()) {
                                            loadBannerAd();
                                            loadInterstitialAd();
                                            loadMaxInterstitialAd();
                                        }


                                    }
                                    progressBar.setVisibility(View.GONE);
                                    startButton.setVisibility(View.VISIBLE);
                                    }
                                });
                        }

                        // 0: consent status unknown
                        if (consentInformation.getConsentStatus() == 0) {
                            Log.i(tag, "->ConsentStatus->0");
                            // Same handling as the required case; unlike it, no log line is
                            // written on dismissal.
                            consentForm.show(HomeActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(@Nullable FormError loadError)
                                {
                                    if (consentInformation.getConsentStatus() == 3)
                                    {
                                        if (!isPurchased()) {
                                            loadBannerAd();
                                            loadInterstitialAd();
                                            loadMaxInterstitialAd();
                                        }


                                    }
                                    progressBar.setVisibility(View.GONE);
                                    startButton.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(@NonNull FormError formError) {

                        // Handle the error.
                        progressBar.setVisibility(View.GONE);
                        startButton.setVisibility(View.VISIBLE);
                        Log.i(tag, "->formLoadFail->" + formError.getMessage());
                    }
                }
        );

    }

    /**
     * Uses productDetails from queryProductDetails. Any NullPointerException raised while building
     * or launching the flow, for example before the product has arrived, is shown as a toast
     * instead of crashing.
     */
    public void launchPurchaseFlow() {
        try {
            // Create and launch the billing flow
            BillingFlowParams billingFlowParams =
                    BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                    ImmutableList.of(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetails)
                                                    .build()
                                    )
                            )
                            .build();

            billingClient.launchBillingFlow(HomeActivity.this, billingFlowParams);
        } catch (NullPointerException e) {
            Toast.makeText(getApplicationContext(), "Product not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same pattern as openMoreApps: build AppActions from this activity, then call its static rate
     * action.
     */
    public void rateApp() {
        new AppActions(this);
        AppActions.rate();
    }

    /**
     * Sends the app name as the subject to the feedback address held by AppActions, letting the
     * user pick a mail app through a chooser.
     */
    public void sendFeedbackEmail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("vnd.android.cursor.item/email");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{AppActions.feedbackEmail});
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        startActivity(Intent.createChooser(intent, "Send mail using..."));
    }

    /**
     * Reached from the back button and from the drawer's last item. YES dismisses the dialog and
     * ends the whole process, while the negative button has no listener of its own.
     */
    public void showExitDialog() {
        exitDialog = new LovelyStandardDialog(HomeActivity.this, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.colorPrimary)
                .setButtonsColor(Color.BLACK)
                .setTitleColor(Color.WHITE)
                .setTitle("Exit")
                .setMessage("DO YOU WANT TO EXIT!")
                .setPositiveButton("YES", v -> {
                    exitDialog.dismiss();
                    System.exit(0);
                })
                .setNegativeButton(android.R.string.no, null);
        exitDialog.show();
    }

    /**
     * Same pattern as openMoreApps, calling the static share action.
     */
    public void shareApp() {
        new AppActions(this);
        AppActions.share();
    }

}
