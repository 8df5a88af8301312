/*
 * Loads and shows full-screen interstitial ads through one of three SDKs (Google Mobile Ads,
 * Facebook Audience Network, Unity Ads). It picks the branch by comparing adNetwork with three
 * network names that init reads from the "actresses" preferences file. Two paths share the static
 * state: loadPreloaded loads and then shows through showPreloaded as soon as the SDK reports the
 * ad ready, while loadOnDemand only loads and leaves the caller to poll isOnDemandReady and call
 * showOnDemand. Both show methods add to per-day show counters in SharedPreferences, and the ad
 * listeners add to per-day click counters, which showsToday and clicksToday read back. A nonzero
 * delay starts the lying activity for a result, and onDelayScreenResult then calls showAd, which
 * picks the preloaded or on-demand instance through adPreloaded.
 */
package com.hd.islamicwallpaper.allahwallpaper.islamicimages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

public class Interstitials {

    /**
     * Shared preferences handle that most methods reassign; the SDK listeners read whatever value
     * it holds when they fire, not the one from their own load call.
     */
    private static SharedPreferences prefs;

    private static final String EXTRA_TOKEN="kartik";
    private static final String PREF_TRACE="traces";
    private static final String PREF_PRELOAD_TRACE_SOURCE="jitendra";
    private static final String PREF_SHOW_TRACE_SOURCE="genetic";
    /**
     * Activity passed to the last load call; showAd shows Unity ads on it, showPreloaded starts
     * the delay screen from it, and isOnDemandReady and showOnDemand accept only an activity of
     * the same class.
     */
    private static Activity adActivity;
    /**
     * Set only by showOnDemand; the on-demand delay screen is started from it, so its
     * onActivityResult is where that result arrives.
     */
    private static Activity requestingActivity;
    /**
     * Application context taken in showOnDemand; the Toasts in isOnDemandReady, showOnDemand and
     * showAd use it.
     */
    private static Context appContext;
    /**
     * Set by both load methods to the loading activity; the load-path Toasts and showPreloaded's
     * delay Intent and Toast use it.
     */
    private static Context activityContext;
    /**
     * Lower-cased network name from setNetwork; every dispatch compares it with admobNetwork, then
     * facebookNetwork, then unityNetwork, so if two of those names are equal the earlier branch
     * always wins.
     */
    private static String adNetwork;

    private static AdRequest adRequest;
    /**
     * Instance created by loadPreloaded and shown by showAd while adPreloaded is true.
     */
    private static InterstitialAd admobInterstitial;
    /**
     * Instance created by loadOnDemand; isOnDemandReady checks it and showAd shows it while
     * adPreloaded is false.
     */
    public static InterstitialAd admobInterstitialSecondary;
    /**
     * Audience Network counterpart of admobInterstitial, for the preloaded path.
     */
    private static com.facebook.ads.InterstitialAd facebookInterstitial;
    /**
     * Audience Network counterpart of admobInterstitialSecondary, for the on-demand path.
     */
    private static com.facebook.ads.InterstitialAd facebookInterstitialSecondary;

    /**
     * Network names read once in init; each dispatch compares adNetwork with these.
     */
    private static String admobNetwork;
    private static String facebookNetwork;
    private static String unityNetwork;

    /**
     * Set true by showPreloaded and false by showOnDemand before either may call showAd; the last
     * of the two to run decides which instance showAd shows, including a later show from
     * onDelayScreenResult.
     */
    private static boolean adPreloaded;
    /**
     * Default for string preference lookups and the replacement text when dateSeparator is removed
     * from the date.
     */
    private static String empty;
    private static String adCounterDefault;
    /**
     * Text read in init and appended to logged error codes and messages.
     */
    private static String errorSuffix;
    /**
     * Request code for the delay screen, parsed in init; onDelayScreenResult acts only on results
     * carrying it.
     */
    private static int requestCode;
    /**
     * Separator removed from the date string when building the daily counter keys; null until init
     * has run.
     */
    private static String dateSeparator;
    public static String loadedPlacement;
    public static String shownPlacement;
    /**
     * Unity ids for the on-demand path, filled from the key in loadOnDemand; isOnDemandReady and
     * showAd use the placement.
     */
    public static String unityGameIdSecondary = "";
    public static String unityPlacementSecondary  = "";
    /**
     * Unity ids for the preloaded path, filled in loadPreloaded; the ready callback compares
     * against unityPlacement and showAd shows it.
     */
    public static String unityGameId="";
    public static String unityPlacement = "";
    /**
     * Placement the preloaded listeners append to click keys; it is read when a callback fires, so
     * a later loadPreloaded changes where an earlier ad's clicks are counted.
     */
    public static String preloadedPlacement;
    /**
     * Placement the on-demand listeners append to click keys, read at callback time like
     * preloadedPlacement.
     */
    public static String onDemandPlacement;

    /**
     * Number of load calls since init first ran; isOnDemandReady treats zero as nothing loaded,
     * and only init's first run sets it back to zero.
     */
    private static int loadCount;

    /**
     * Must run before any load, readiness check or show; while adNetwork is null, release returns
     * early and the other methods' equals calls throw into their own catch blocks. A null value
     * throws NullPointerException here.
     */
    public static void setNetwork(String value) {
        // Lower-cased here, so the network names loaded in init must also be lower-case for the
        // equals checks to match.
        adNetwork=value.toLowerCase();
    }

    /**
     * Reads the network names, error suffix and request code from the "actresses" preferences
     * once; later calls do nothing because facebookNetwork stops being null after the first run,
     * as getString returns its non-null default when the key is absent.
     */
    public static  void init(Activity activity) {
        if(facebookNetwork==null) {
            prefs = activity.getSharedPreferences("actresses", Context.MODE_PRIVATE);
            loadCount = 0;
            empty = "";
            errorSuffix = prefs.getString("fracture", empty);
            adCounterDefault = prefs.getString("azhagar", empty);
            facebookNetwork = prefs.getString("chandrakishore", empty);
            admobNetwork = prefs.getString("pianist", empty);
            unityNetwork = prefs.getString("cheat", empty);
            // Integer.parseInt throws NumberFormatException if the "graduation" value, or the
            // "azhagar" default used when it is absent, is not a decimal integer; facebookNetwork
            // is already set by then, so a later init does not run this block again.
            requestCode = Integer.parseInt(prefs.getString("graduation", adCounterDefault));
            dateSeparator = "-";
        }
    }

    // Number of ad shows recorded today for the given key.
    public static  long showsToday(Activity activity, String adKey) {
       // java.sql.Date.toString gives yyyy-mm-dd, and removing the separator makes the key carry
       // yyyymmdd, so a new set of counters starts each day. dateSeparator is only set in init,
       // and replace throws NullPointerException while it is still null.
       String hashedPlacement = "hoped" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, empty) + adKey;
        // Also replaces the shared prefs handle that the ad listeners read.
        prefs =activity.getSharedPreferences("actresses", Context.MODE_PRIVATE);
        return prefs.getLong(hashedPlacement, 0);
    }

    // Number of ad clicks recorded today for the given key.
    public static  long clicksToday(Activity activity, String adKey) {
        // Same daily key scheme as showsToday, but with the click prefix used by the ad callbacks.
        String hashedPlacement = "pitcairn" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, empty) + adKey;
        prefs =activity.getSharedPreferences("actresses", Context.MODE_PRIVATE);
        return prefs.getLong(hashedPlacement, 0);
    }

    /**
     * Counts one more call for placementName and answers whether this call is a slot for an ad:
     * true when the call number is past positionIndex, lands on every frequency-th call from
     * there, and fewer than maxCount shows are stored under "lights" plus the placement. Example
     * with positionIndex 2 and frequency 3: calls 3, 6 and 9 give remainders 0, 3 and 6 and pass,
     * while calls 4 and 5 give 1 and 2 and fail.
     */
    public static Boolean isDisplaySlot(Activity activity,String placementName,Long positionIndex,Long frequency, Long maxCount) {
        prefs =activity.getSharedPreferences("actresses", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();

        String placementKey = "stolen" + placementName;
        // The counter rises on every call, whatever the answer, so the cadence counts requests
        // rather than shown ads.
        Long count = prefs.getLong(placementKey, 0) + 1;
        edit.putLong(placementKey, count);
        edit.apply();

        prefs =activity.getSharedPreferences("actresses", Context.MODE_PRIVATE);
        Long shownCount=prefs.getLong("lights" + placementName, 0);
        // remainder is the number of calls since the first eligible one, which is call
        // positionIndex+1.
        Long remainder = count - positionIndex-1;

        // positionIndex, frequency and maxCount are unboxed, so a null one throws
        // NullPointerException, and a zero frequency throws ArithmeticException from the modulo.
        if(count > positionIndex && remainder % frequency == 0 && shownCount < maxCount) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Preloaded path: loads an interstitial on the configured network and shows it as soon as it
     * is ready. frequency is passed on to showPreloaded as the display delay, not used as a call
     * count.
     */
    public  static  void loadPreloaded(String key,Activity activity, Long frequency,String placementName) {
        // Refreshes the shared handle that the listeners below read later.
        prefs =activity.getSharedPreferences("actresses", Context.MODE_PRIVATE);
        try{
            adActivity=activity;
            activityContext=activity;
            preloadedPlacement = placementName;
            loadedPlacement = placementName;
            // Both load methods add to loadCount, which isOnDemandReady needs to be nonzero.
            loadCount++;

            // The three branches are tried in order; an adNetwork matching none of them makes this
            // method do nothing and show no message, unlike loadOnDemand.
            if(adNetwork.equals(admobNetwork)) {
                // Each call replaces any previous preloaded instance, and the listener checks the
                // static field, so it tests whichever instance is current when the load finishes.
                admobInterstitial = new InterstitialAd(activity);
                admobInterstitial.setAdUnitId(key);
                adRequest = new AdRequest.Builder().build();
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // If release has nulled the field before the load completes, no show
                        // happens.
                        if(admobInterstitial !=null) {
                            // Showing goes through showPreloaded so the daily show counters are
                            // updated and any delay screen runs before the ad appears.
                            Interstitials.showPreloaded(adActivity, frequency, placementName);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // A failed load prints the error code plus errorSuffix and shows it as a
                        // Toast only when the "oldsmobile" preference is true; no retry follows.
                        System.out.println(errorCode+errorSuffix);
                        if(prefs.getBoolean("oldsmobile",false)) Toast.makeText(activityContext,errorCode+errorSuffix,Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAdOpened() { }

                    @Override
                    public void onAdLeftApplication() {
                        // A click that leaves the app adds one to two daily "pitcairn" counters in
                        // one edit: the one for the current preloadedPlacement and the one named
                        // by the "hasbro" preference. Both reads see values from before this edit,
                        // so if the two keys are the same string the counter rises by one, not
                        // two.
                        SharedPreferences.Editor edit = prefs.edit();
                        String hashedPlacement = "pitcairn" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + preloadedPlacement;
                        Long dbCount = prefs.getLong(hashedPlacement,0) + 1;
                        edit.putLong(hashedPlacement, dbCount);

                        hashedPlacement = "pitcairn" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty)
                                +prefs.getString("hasbro", empty);
                        dbCount = prefs.getLong(hashedPlacement,0) + 1;
                        edit.putLong(hashedPlacement, dbCount);
                        edit.apply();
                        // Refreshes the shared handle from adActivity after the write.
                        prefs =adActivity.getSharedPreferences("actresses", Context.MODE_PRIVATE);

                    }

                    @Override
                    public void onAdClosed() { }
                });
                admobInterstitial.loadAd(adRequest);
            }
            else if(adNetwork.equals(facebookNetwork)){
                // Same flow as the branch above on the Audience Network SDK: the instance is
                // created with key as its placement id and shown from onAdLoaded.
                facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, key);
                facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) { }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) { }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Counts a click as the AdMob branch does, keyed by preloadedPlacement and
                        // by the "hasbro" value.
                        SharedPreferences.Editor edit = prefs.edit();
                        String hashedPlacement = "pitcairn" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + preloadedPlacement;
                        Long dbCount = prefs.getLong(hashedPlacement,0) + 1;
                        edit.putLong(hashedPlacement,dbCount);

                        hashedPlacement = "pitcairn" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty)
                                +prefs.getString("hasbro", empty);
                        dbCount = prefs.getLong(hashedPlacement,0) + 1;
                        edit.putLong(hashedPlacement, dbCount);
                        edit.apply();
                        prefs =adActivity.getSharedPreferences("actresses", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) { }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Prints the SDK message; a Toast follows only when "oldsmobile" is true.
                        System.out.println(adError.getErrorMessage());
                        if(prefs.getBoolean("oldsmobile",false)) {
                            Toast.makeText(activityContext,adError.getErrorMessage(),Toast.LENGTH_LONG).show();
                        }
                    }
                    @Override
                    public void onAdLoaded(Ad ad) {
                        if (facebookInterstitial !=null) {
                            Interstitials.showPreloaded(adActivity, frequency, placementName);
                        }
                    }
                });
                facebookInterstitial.loadAd();
            }
            else if(adNetwork.equals(unityNetwork)) {
                // key holds "gameId#placementId"
                String[] idSet = key.split("#");
                // Both ids are cleared before the split, so a key that does not split into exactly
                // two parts takes the else branch below with them empty; a trailing '#' with
                // nothing after it also gives one part, since split drops trailing empty strings.
                unityGameId ="";
                unityPlacement = "";
                if(idSet.length==2) {
                    unityGameId =idSet[0];
                    unityPlacement = idSet[1];
                    // When the placement already reports ready, neither initialize nor any
                    // listener runs, so this call does not reach showPreloaded.
                    if(!UnityAds.isReady(unityPlacement)) {
                        // The last argument passes the "oldsmobile" flag as the SDK's test-mode
                        // switch.
                        UnityAds.initialize(adActivity, unityGameId , new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String placementId) {
                                // Ready callbacks can arrive for other placements of the same
                                // game; only the one parsed from key leads to a show.
                                if (placementId.equals(unityPlacement)) Interstitials.showPreloaded(adActivity, frequency, placementName);
                            }

                            @Override public void onUnityAdsStart(String s) { }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState state) {
                                // COMPLETED and ERROR finishes both add to the same two "pitcairn"
                                // counters the other networks use for clicks; SKIPPED adds
                                // nothing.
                                if (state ==  UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor edit = prefs.edit();
                                    String hashedPlacement = "pitcairn" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, empty) + preloadedPlacement;
                                    long dbCount = prefs.getLong(hashedPlacement, 0) + 1;
                                    edit.putLong(hashedPlacement, dbCount);

                                    hashedPlacement = "pitcairn" +
                                            new Date(System.currentTimeMillis()).toString().replace(dateSeparator, empty)
                                            +prefs.getString("hasbro", empty);
                                    dbCount = prefs.getLong(hashedPlacement, 0) + 1;
                                    edit.putLong(hashedPlacement, dbCount);
                                    edit.apply();
                                    prefs =adActivity.getSharedPreferences("actresses", Context.MODE_PRIVATE);
                                } else if (state == UnityAds.FinishState.SKIPPED) {
                                } else if (state == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor edit = prefs.edit();
                                    String hashedPlacement = "pitcairn" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, empty) + preloadedPlacement;
                                    long dbCount = prefs.getLong(hashedPlacement, 0) + 1;
                                    edit.putLong(hashedPlacement, dbCount);

                                    hashedPlacement = "pitcairn" +
                                            new Date(System.currentTimeMillis()).toString().replace(dateSeparator, empty)
                                            +prefs.getString("hasbro", empty);
                                    dbCount = prefs.getLong(hashedPlacement, 0) + 1;
                                    edit.putLong(hashedPlacement, dbCount);
                                    edit.apply();
                                    prefs =adActivity.getSharedPreferences("actresses", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                // Error text from the SDK is printed and, when "oldsmobile" is
                                // true, shown as a Toast.
                                System.out.println(s);
                                if(prefs.getBoolean("oldsmobile",false)) {
                                    Toast.makeText(activityContext,s,Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("oldsmobile",false));
                    }
                }
                else if(prefs.getBoolean("oldsmobile",false)) {
                    // Shown only for a key that did not split into two ids, with the text stored
                    // under "iowa".
                    Toast.makeText(activityContext,prefs.getString("iowa",empty),Toast.LENGTH_LONG).show();
                }
            }

        } catch (Exception e) {
            // Only setup errors land here, such as a null adNetwork before setNetwork; the
            // listener bodies run later, outside this try, so their exceptions are not caught by
            // it.
            System.out.println(e.getMessage());
            if(prefs.getBoolean("oldsmobile",false)) {
                Toast.makeText(activityContext,e.getMessage(),Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * On-demand path: only loads the ad. Showing waits for isOnDemandReady to report it is ready
     * and showOnDemand to display it. The fields set here are the ones isOnDemandReady and showAd
     * later read for this path.
     */
    public  static  void loadOnDemand(String key,Activity activity, String placementName) {
        // Refreshes the shared handle that this path's listeners read.
        prefs =activity.getSharedPreferences("actresses", Context.MODE_PRIVATE);
        try{
            adActivity=activity;
            activityContext=activity;
            // Stored separately from preloadedPlacement so that clicks from this path are counted
            // under their own placement.
            Interstitials.onDemandPlacement = placementName;
            loadedPlacement = placementName;
            loadCount++;
            // Same order of network checks as loadPreloaded; here an unmatched name reaches the
            // else branch at the end.
            if(adNetwork.equals(admobNetwork)) {
                // Replaces the previous on-demand instance; isOnDemandReady and showAd read this
                // field.
                admobInterstitialSecondary = new InterstitialAd(activity);
                admobInterstitialSecondary.setAdUnitId(key);
                adRequest = new AdRequest.Builder().build();
                admobInterstitialSecondary.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() { }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Failures are logged under tag "mehr" with errorSuffix; nothing retries,
                        // so isOnDemandReady stays false for this instance.
                        Log.e("mehr",errorCode+errorSuffix);
                        if(prefs.getBoolean("oldsmobile",false)) Toast.makeText(activityContext,errorCode+errorSuffix,Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAdOpened() { }

                    @Override
                    public void onAdLeftApplication() {
                        // Clicks on this path use the "pitcairn" counter keyed by
                        // onDemandPlacement as it stands when the click happens, plus the "hasbro"
                        // counter.
                        SharedPreferences.Editor edit = prefs.edit();
                        String hashedPlacement = "pitcairn" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + Interstitials.onDemandPlacement;
                        Long dbCount = prefs.getLong(hashedPlacement,0) + 1;
                        edit.putLong(hashedPlacement, dbCount);

                        hashedPlacement = "pitcairn" +
                                new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty)
                                +prefs.getString("hasbro", empty);
                        dbCount = prefs.getLong(hashedPlacement,0) + 1;
                        edit.putLong(hashedPlacement, dbCount);
                        edit.apply();
                        prefs =adActivity.getSharedPreferences("actresses", Context.MODE_PRIVATE);

                    }

                    @Override
                    public void onAdClosed() { }
                });
                admobInterstitialSecondary.loadAd(adRequest);
            }
            else if(adNetwork.equals(facebookNetwork)){
                // Audience Network instance for the on-demand path, which isOnDemandReady checks
                // with isAdLoaded.
                facebookInterstitialSecondary = new com.facebook.ads.InterstitialAd(activity, key);
                facebookInterstitialSecondary.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) { }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) { }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Same two-counter click update as the AdMob branch of this method.
                        SharedPreferences.Editor edit = prefs.edit();
                        String hashedPlacement = "pitcairn" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + Interstitials.onDemandPlacement;
                        Long dbCount = prefs.getLong(hashedPlacement,0) + 1;
                        edit.putLong(hashedPlacement,dbCount);

                        hashedPlacement = "pitcairn" +
                                new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty)
                                +prefs.getString("hasbro", empty);
                        dbCount = prefs.getLong(hashedPlacement,0) + 1;
                        edit.putLong(hashedPlacement, dbCount);
                        edit.apply();
                        prefs =adActivity.getSharedPreferences("actresses", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) { }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Logged with errorSuffix under "mehr", then an optional Toast.
                        Log.e("mehr",adError.getErrorMessage()+errorSuffix);
                        if(prefs.getBoolean("oldsmobile",false)) {
                            Toast.makeText(activityContext,adError.getErrorMessage(),Toast.LENGTH_LONG).show();
                        }
                    }
                    // No auto-show here, unlike the preloaded listener; showOnDemand triggers the
                    // display.
                    @Override
                    public void onAdLoaded(Ad ad) { }

                });
                // Starts the load only; readiness is reported later through isAdLoaded.
                facebookInterstitialSecondary.loadAd();
            }
            else if(adNetwork.equals(unityNetwork)) {
                // key holds "gameId#placementId"
                String[] idSet = key.split("#");
                // As in loadPreloaded, both ids are cleared first, so a key that does not split
                // into two parts leaves them empty; here no message is shown for that case.
                unityGameIdSecondary ="";
                unityPlacementSecondary = "";
                if(idSet.length==2) {
                    unityGameIdSecondary =idSet[0];
                    unityPlacementSecondary = idSet[1];
                    // The ready callback does nothing on this path; readiness is polled through
                    // isOnDemandReady.
                    if(!UnityAds.isReady(unityPlacementSecondary)) {
                        // Initializes with the on-demand game id and the "oldsmobile" flag as test
                        // mode, only when the placement is not already ready.
                        UnityAds.initialize(adActivity, unityGameIdSecondary, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String placementId) { }

                            @Override public void onUnityAdsStart(String s) { }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState state) {
                                // Completed and errored finishes add to the click counters for
                                // onDemandPlacement and for the "hasbro" value; skipped ones add
                                // nothing.
                                if (state ==  UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor edit = prefs.edit();
                                    String hashedPlacement = "pitcairn" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, empty) + Interstitials.onDemandPlacement;
                                    long dbCount = prefs.getLong(hashedPlacement, 0) + 1;
                                    edit.putLong(hashedPlacement, dbCount);

                                    hashedPlacement = "pitcairn" +
                                            new Date(System.currentTimeMillis()).toString().replace(dateSeparator, empty)
                                            +prefs.getString("hasbro", empty);
                                    dbCount = prefs.getLong(hashedPlacement, 0) + 1;
                                    edit.putLong(hashedPlacement, dbCount);
                                    edit.apply();
                                    prefs =adActivity.getSharedPreferences("actresses", Context.MODE_PRIVATE);
                                } else if (state == UnityAds.FinishState.SKIPPED) {
                                } else if (state == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor edit = prefs.edit();
                                    String hashedPlacement = "pitcairn" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, empty) + Interstitials.onDemandPlacement;
                                    long dbCount = prefs.getLong(hashedPlacement, 0) + 1;
                                    edit.putLong(hashedPlacement, dbCount);

                                    hashedPlacement = "pitcairn" +
                                            new Date(System.currentTimeMillis()).toString().replace(dateSeparator, empty)
                                            +prefs.getString("hasbro", empty);
                                    dbCount = prefs.getLong(hashedPlacement, 0) + 1;
                                    edit.putLong(hashedPlacement, dbCount);
                                    edit.apply();
                                    prefs =adActivity.getSharedPreferences("actresses", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                System.out.println(s);
                                if(prefs.getBoolean("oldsmobile",false)) {
                                    Toast.makeText(activityContext,s,Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("oldsmobile",false));
                    }
                }
            }
            else {
                // Reached when adNetwork matches none of the three names; the "iowa" text is shown
                // only when "oldsmobile" is true.
                if(prefs.getBoolean("oldsmobile",false)) {
                    // Reads through activityContext, which here points at the same activity that
                    // prefs was taken from.
                    SharedPreferences sharedPrefs = activityContext.getSharedPreferences("actresses", Context.MODE_PRIVATE);
                    Toast.makeText(activityContext,sharedPrefs.getString("iowa",empty),Toast.LENGTH_LONG).show();
                }
            }

        }catch (Exception e) {
            // Setup errors are both printed and logged under "mehr"; as in loadPreloaded, listener
            // code runs later and outside this try.
            System.out.println(e.getMessage());
            Log.e("mehr",e.getMessage()+errorSuffix);
            if(prefs.getBoolean("oldsmobile",false)) {
                Toast.makeText(activityContext,e.getMessage(),Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * True only when an on-demand ad from loadOnDemand is loaded and the given activity is the same
     * class that requested it. Any exception or unknown network gives false.
     */
    public static boolean isOnDemandReady(Activity activity) {
        // adActivity is set only by a load method, so before any load nothing can be ready.
        if(adActivity==null) return false;
        if(activity==null) return false;
        prefs =activity.getSharedPreferences("actresses", Context.MODE_PRIVATE);
        // An activity of a different class from the loader gets false, so an ad loaded on one
        // screen is not reported as ready on another.
        if(!adActivity.getLocalClassName().equals(activity.getLocalClassName())) return false;
        try {
            // loadCount is zero until a load method has run since init.
            if(loadCount==0) return false;
            if(adNetwork.equals(admobNetwork)) {
                if(admobInterstitialSecondary==null) {
                    return false;
                } else {
                    // isLoaded turns true only once the SDK has finished the load.
                    return admobInterstitialSecondary.isLoaded();
                }
            }
            else if(adNetwork.equals(facebookNetwork)) {
                if(facebookInterstitialSecondary==null) {
                    return false;
                } else {
                    return facebookInterstitialSecondary.isAdLoaded();
                }
            }
            else if(adNetwork.equals(unityNetwork)) {
                // Polls the SDK with the on-demand placement, which is empty when the key did not
                // split into two parts.
                return UnityAds.isReady(unityPlacementSecondary);
            } else {
                // Unknown network: optional "iowa" Toast through appContext, then false.
                if(prefs.getBoolean("oldsmobile",false)) Toast.makeText(appContext,prefs.getString("iowa",empty),Toast.LENGTH_LONG).show();
                return false;
            }
        }catch (Exception e) {
            // Any exception, such as adNetwork still null, is logged and answered with false.
            Log.e("mehr",e.getMessage()+errorSuffix);
            if(prefs.getBoolean("oldsmobile",false)) {
                Toast.makeText(appContext,e.getMessage(),Toast.LENGTH_LONG).show();
            }
            return false;
        }
    }

    /**
     * Shows the ad loaded by loadOnDemand: it refuses a different activity class, records the show
     * in the daily "hoped" counters, then shows at once or after the delay screen. Nothing here
     * checks that loading finished; isOnDemandReady is where that is tested, and showAd only skips
     * a null instance.
     */
    public static void showOnDemand(Activity activity, long adDisplayDelay,String eventKey) {

        prefs =activity.getSharedPreferences("actresses", Context.MODE_PRIVATE);

        // False tells showAd to use the on-demand instances rather than the preloaded ones.
        adPreloaded = false;
        try{
            requestingActivity =activity;
            appContext = activity.getApplicationContext();
            // Compares class names, not instances, so a new instance of the same activity class
            // passes; if no load has run, adActivity is null and the exception goes to the catch
            // below.
            if(!adActivity.getLocalClassName().equals(requestingActivity.getLocalClassName())) {
                // A mismatch is reported with the "designer" text when "oldsmobile" is true, and
                // nothing is counted.
                if(prefs.getBoolean("oldsmobile",false))Toast.makeText(appContext,prefs.getString("designer",empty),Toast.LENGTH_LONG).show();
                return;
            }
            Interstitials.shownPlacement = eventKey;

            SharedPreferences.Editor edit = prefs.edit();
            // Adds one to two daily show counters in a single edit: "hoped" plus date plus
            // eventKey, and "hoped" plus date plus the "hasbro" value; as with clicks, equal keys
            // rise by one. showsToday reads the first kind back.
            String hashedPlacement = "hoped" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + eventKey;
            Long dbCount = prefs.getLong(hashedPlacement,0) + 1;
            edit.putLong(hashedPlacement, dbCount);

            hashedPlacement = "hoped" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty)
                    +prefs.getString("hasbro", empty);
            dbCount = prefs.getLong(hashedPlacement,0) + 1;
            edit.putLong(hashedPlacement, dbCount);
            edit.apply();
            prefs =activity.getSharedPreferences("actresses", Context.MODE_PRIVATE);

            // A nonzero delay routes through lying, and the ad is shown later in onDelayScreenResult
            // when that screen returns RESULT_OK with the same requestCode.
            if(adDisplayDelay!=0) {
                // The delay length goes in the "bryan" extra, and the EXTRA_TOKEN preference value
                // is copied into the extra of the same name.
                Intent intent = new Intent(appContext, lying.class);
                intent.putExtra("bryan",adDisplayDelay);
                intent.putExtra(EXTRA_TOKEN,prefs.getString(EXTRA_TOKEN,empty ));
                // The result goes to requestingActivity, which must forward onActivityResult to
                // onDelayScreenResult or the ad is never shown.
                requestingActivity.startActivityForResult(intent,requestCode);
            } else {
                // With zero delay the ad is shown at once, with adPreloaded false selecting the
                // on-demand instance.
                showAd();
            }
        }catch (Exception e) {
            // Errors are logged under "mehr" with errorSuffix; counters already written above stay
            // raised if starting the delay screen fails.
            Log.e("mehr",e.getMessage()+errorSuffix);
            if(prefs.getBoolean("oldsmobile",false)) {
                Toast.makeText(appContext,e.getMessage(),Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Preloaded counterpart of showOnDemand: counts the show the same way, but starts the delay
     * screen from adActivity and marks the preloaded instances for showAd.
     */
    public static void showPreloaded(Activity activity, long adDisplayDelay,String eventKey) {
        // The preloaded listeners call this with adActivity and loadPreloaded's frequency as the
        // delay.
        prefs =activity.getSharedPreferences("actresses", Context.MODE_PRIVATE);
        // Marks the preloaded instances for showAd, including a show that comes later through
        // onDelayScreenResult.
        adPreloaded = true;
        try{
            Interstitials.shownPlacement = eventKey;

            SharedPreferences.Editor edit = prefs.edit();
            // Same two daily "hoped" counters as showOnDemand, keyed by eventKey and by the
            // "hasbro" value.
            String hashedPlacement = "hoped" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty) + eventKey;
            Long dbCount = prefs.getLong(hashedPlacement,0) + 1;
            edit.putLong(hashedPlacement, dbCount);

            hashedPlacement = "hoped" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator,empty)
                    +prefs.getString("hasbro", empty);
            dbCount = prefs.getLong(hashedPlacement,0) + 1;
            edit.putLong(hashedPlacement, dbCount);
            edit.apply();
            prefs =activity.getSharedPreferences("actresses", Context.MODE_PRIVATE);

            if(adDisplayDelay!=0) {
                // The trace value is written before the delay screen starts. showAd overwrites it
                // again when the ad is actually shown.
                prefs.edit().putString(PREF_TRACE, prefs.getString(PREF_PRELOAD_TRACE_SOURCE,empty)).apply();
                // The Intent carries the same "bryan" delay and EXTRA_TOKEN extras as on the
                // on-demand path.
                Intent intent = new Intent(activityContext, lying.class);
                intent.putExtra("bryan",adDisplayDelay);
                intent.putExtra(EXTRA_TOKEN,prefs.getString(EXTRA_TOKEN,empty ));
                // Started from adActivity, so that activity's onActivityResult must reach
                // onDelayScreenResult for the ad to appear.
                adActivity.startActivityForResult(intent,requestCode);
            } else {
                // Immediate show when the delay is zero.
                showAd();
            }
        }catch (Exception e) {
            // Unlike the other catch blocks nothing is logged here; the message appears only as an
            // optional Toast.
            if(prefs.getBoolean("oldsmobile",false)) {
                Toast.makeText(activityContext,e.getMessage(),Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Drops the ads for the current network: AdMob references are cleared, Audience Network
     * instances are destroyed, and the Unity branch does nothing. The activity parameter is used
     * only for Toasts.
     */
    public static void release(Activity activity) {
        try {
            // Returns before init-dependent fields are touched if no network was ever chosen.
            if(adNetwork==null) return;
            // Nulling both AdMob fields makes isOnDemandReady return false and showAd skip them
            // until the next load.
            if(adNetwork.equals(admobNetwork)){
                if(admobInterstitialSecondary!=null) {
                    admobInterstitialSecondary =null;
                }
                if(admobInterstitial!=null) {
                    admobInterstitial =null;
                }
            }
            else if(adNetwork.equals(facebookNetwork)) {
                if(facebookInterstitialSecondary!=null) {
                    // The Audience Network fields keep their destroyed instances, so later null
                    // checks still see them as present.
                    facebookInterstitialSecondary.destroy();
                }
                if(facebookInterstitial!=null) {
                    facebookInterstitial.destroy();
                }
            }
            else if(adNetwork.equals(unityNetwork)) {
            } else {
                // Unknown network: optional "iowa" Toast on the given activity.
                if(prefs.getBoolean("oldsmobile",false)) Toast.makeText(activity,prefs.getString("iowa",empty),Toast.LENGTH_LONG).show();
            }
        }catch (Exception e) {
            // Exceptions are logged under "mehr" without errorSuffix.
            Log.e("mehr",e.getMessage());
            if(prefs.getBoolean("oldsmobile",false)) {
                Toast.makeText(activity,e.getMessage(),Toast.LENGTH_LONG).show();
            }
        }
    }

    // Shows the pending ad once the delay screen finishes successfully.
    static void onDelayScreenResult(int recCode, int resultCode, Intent intent) {
        // Other activity results pass through untouched; only the code from init with RESULT_OK
        // leads to a show.
        if(recCode == requestCode) {
            // Any other result code, such as RESULT_CANCELED when the delay screen finishes
            // without setting a result, leaves the ad unshown although its show was already
            // counted.
            if (resultCode == Activity.RESULT_OK) {
                // Which instance appears depends on adPreloaded as last set by a show method.
                showAd();
            }
        }
    }

    /**
     * Shows whichever instance adPreloaded selects: the one from loadPreloaded when true, the one
     * from loadOnDemand when false. A null instance is skipped silently.
     */
    static void showAd() {
        // Uses prefs as last assigned, so a load or show method must have set it before this runs.
        try {
            // The "genetic" preference value is read once and copied to "traces" just before the
            // SDK show call in each network branch.
            String traceValue=prefs.getString(PREF_SHOW_TRACE_SOURCE,empty);
            if(adNetwork.equals(admobNetwork)) {
                if(adPreloaded) {
                    if(admobInterstitial !=null) {
                        prefs.edit().putString(PREF_TRACE,traceValue).apply();
                        admobInterstitial.show();
                    }
                }
                else {
                    if(admobInterstitialSecondary!=null) {
                        prefs.edit().putString(PREF_TRACE,traceValue).apply();
                        admobInterstitialSecondary.show();
                    }
                }
            }
            else if(adNetwork.equals(facebookNetwork)) {
                if(adPreloaded) {
                    if(facebookInterstitial!=null) {
                        prefs.edit().putString(PREF_TRACE,traceValue).apply();
                        facebookInterstitial.show();
                    }
                }
                else {
                    if(facebookInterstitialSecondary!=null) {
                        prefs.edit().putString(PREF_TRACE,traceValue).apply();
                        facebookInterstitialSecondary.show();
                    }
                }
            }
            else if(adNetwork.equals(unityNetwork)) {
                if(adPreloaded) {
                    prefs.edit().putString(PREF_TRACE,traceValue).apply();
                    // Unlike the other two networks, no field is checked before the Unity show;
                    // the SDK is given adActivity and the placement parsed by the matching load.
                    UnityAds.show(adActivity, unityPlacement);
                }
                else {
                    prefs.edit().putString(PREF_TRACE,traceValue).apply();
                    UnityAds.show(adActivity, unityPlacementSecondary);
                }
            } else {
                // Unknown network: optional "iowa" Toast through appContext.
                if(prefs.getBoolean("oldsmobile",false)) Toast.makeText(appContext,prefs.getString("iowa",empty),Toast.LENGTH_LONG).show();
            }
        } catch(Exception e) {
            // Failures from any SDK show call are logged under "mehr" and, when "oldsmobile" is
            // true, shown as a Toast.
            Log.e("mehr",e.getMessage());
            if(prefs.getBoolean("oldsmobile",false)) {
                Toast.makeText(appContext,e.getMessage(),Toast.LENGTH_LONG).show();
            }
        }
    }
}
