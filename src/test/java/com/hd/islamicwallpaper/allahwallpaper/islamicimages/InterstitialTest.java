/*
 * Drives the interstitial flow of the main screen under Robolectric. Each test decodes the
 * settings with an offline first start, publishes a config record with chosen ad slots and starts
 * the app. It then runs the lying screen that the app opened for a result and hands that result
 * back. Counts are checked with Interstitials.showsToday and clicksToday under the two ids read
 * from the settings. The outcome of a show is checked through the "traces" preference.
 */
package com.hd.islamicwallpaper.allahwallpaper.islamicimages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Gallery;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    /**
     * Used both as the slot's delay and as the time the tests advance the clock by.
     */
    private static final long DELAY = 1500;
    private SharedPreferences settings;
    private String launch, browse;

    @Before
    public void setUp() {
        settings = App.settings();
        // launch is the id counts are kept under for the preloaded slot (oxley21), browse for the
        // on-demand one (oxley22).
        launch = settings.getString("saturdays", "");
        browse = settings.getString("purposes", "");
    }

    /** One ad slot: network (by its settings key), ad key, daily caps, slot rule and delay. */
    private String slot(String network, String key, int cap) {
        // For example slot("pianist", "admob-unit", 5) gives the network value stored under
        // "pianist", then "admob-unit,5,5,0,1,1000,1500", in AdSlot's order: both caps 5, position
        // 0, frequency 1, max count 1000, delay 1500 ms.
        return settings.getString(network, "") + "," + key + "," + cap + "," + cap + ",0,1,1000," + DELAY;
    }

    private consumers startWith(String preloaded, String onDemand) {
        App.publish(7L, App.config(preloaded, onDemand));
        return App.start().get();
    }

    /** Runs the delay screen that the app opened and hands its result back; returns the delay screen. */
    private static Activity delayScreen(consumers screen, boolean wait) {
        // This takes the pending request off the shadow, so each call consumes one start by the
        // app.
        IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(lying.class.getName(), started.intent.getComponent().getClassName());
        // The lying screen is built from the app's own intent, so its message and wait come from
        // the extras the app set.
        Activity delay = Robolectric.buildActivity(lying.class, started.intent).setup().get();
        if (wait) {
            // After 750 of 1500 ms the screen must still be open; idling another 1500 ms passes
            // the delay and lets the posted callback finish it.
            ShadowLooper.idleMainLooper(DELAY / 2, TimeUnit.MILLISECONDS);
            assertFalse(delay.isFinishing());
            ShadowLooper.idleMainLooper(DELAY, TimeUnit.MILLISECONDS);
        } else {
            // Back finishes without setResult, so the code handed back stays at Activity's
            // default, RESULT_CANCELED.
            delay.onBackPressed();
        }
        assertTrue(delay.isFinishing());
        // This delivers the delay screen's code to the main screen's onActivityResult; the idle
        // then runs whatever that posts.
        shadowOf(screen).receiveResult(started.intent, shadowOf(delay).getResultCode(), null);
        App.idle();
        return delay;
    }

    private void preloadedIsCountedDelayedAndShown(String network, String key) {
        consumers screen = startWith(slot(network, key, 5), "");
        // The show is already counted right after start, before the delay screen has run.
        assertEquals(1, Interstitials.showsToday(screen, launch));
        Activity delay = delayScreen(screen, true);
        assertEquals(settings.getString("ministry", "?"), ((TextView) delay.findViewById(R.id.message)).getText().toString());
        assertEquals(settings.getString("genetic", "?"), App.prefs().getString("traces", ""));
    }

    @Test
    public void preloadedAdmob() {
        preloadedIsCountedDelayedAndShown("pianist", "admob-unit");
    }

    @Test
    public void preloadedFacebook() {
        preloadedIsCountedDelayedAndShown("chandrakishore", "facebook-placement");
    }

    @Test
    public void preloadedUnityAndItsCompletion() {
        preloadedIsCountedDelayedAndShown("cheat", "game#preloaded");
        // The completion count is read through a fresh Activity rather than the main screen.
        assertEquals(1, Interstitials.clicksToday(Robolectric.buildActivity(Activity.class).get(), launch));
    }

    @Test
    public void backingOutOfTheDelayShowsNothing() {
        consumers screen = startWith(slot("pianist", "admob-unit", 5), "");
        delayScreen(screen, false);
        assertEquals(settings.getString("jitendra", "?"), App.prefs().getString("traces", ""));
    }

    @Test
    public void dailyShowCapStopsLoading() {
        // With both caps at 1, the first start uses up the day's single show.
        consumers first = startWith(slot("chandrakishore", "facebook-placement", 1), "");
        assertNotNull(shadowOf(first).getNextStartedActivityForResult());
        consumers second = App.start().get();
        // The second start opens no delay screen, and the count stays at 1.
        assertNull(shadowOf(second).getNextStartedActivityForResult());
        assertEquals(1, Interstitials.showsToday(second, launch));
    }

    @Test
    public void preloadedUnityReadyAfterAnOnDemandCheckIsShown() {
        consumers screen = startWith("", "");
        Interstitials.setNetwork(settings.getString("cheat", ""));
        // Loads a preloaded ad by hand after start, with no on-demand slot configured.
        Interstitials.loadPreloaded("game#late", screen, DELAY, launch);
        Interstitials.isOnDemandReady(screen);
        App.idle();
        assertNotNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    @Test
    public void onDemandShowsWhileScrollingCountsItsCompletionAndReloadsOnResume() {
        App.publish(7L, App.config("", slot("cheat", "game#on-demand", 5)));
        ActivityController<consumers> app = App.start();
        consumers screen = app.get();
        Gallery gallery = screen.findViewById(R.id.motor);
        // Cycles the selection through the gallery, up to 30 times, until the app asks to open the
        // delay screen. Peeking leaves the request in place for delayScreen to consume.
        for (int i = 0; i < 30 && shadowOf(screen).peekNextStartedActivityForResult() == null; i++) {
            gallery.setSelection(i % gallery.getCount());
            App.idle();
        }
        delayScreen(screen, true);
        assertEquals(1, Interstitials.showsToday(screen, browse));
        assertEquals(1, Interstitials.clicksToday(screen, browse));
        assertEquals(0, Interstitials.clicksToday(screen, launch));
        // After its show the on-demand ad is spent; only the pause and resume below bring it back
        // to ready.
        assertFalse(Interstitials.isOnDemandReady(screen));

        app.pause().resume();
        App.idle();
        assertTrue(Interstitials.isOnDemandReady(screen));
    }

    @Test
    public void onDemandIsReleasedOnDestroy() {
        App.publish(7L, App.config("", slot("pianist", "admob-unit", 5)));
        ActivityController<consumers> app = App.start();
        // With a non-empty AdMob key the stub load succeeds once the looper idles during start.
        assertTrue(Interstitials.admobInterstitialSecondary.isLoaded());
        app.pause().stop().destroy();
        assertNull(Interstitials.admobInterstitialSecondary);
    }

    @Test
    public void refusedKeyShowsItsErrorInDebugMode() {
        // An empty ad key makes the AdMob stub's load fail. Setting israeli to the "counted"
        // setting is what makes the failure appear as a toast.
        RemoteConfig config = App.config("", slot("pianist", "", 5));
        config.israeli = settings.getString("counted", "");
        App.publish(7L, config);
        ActivityController<consumers> app = App.start();
        app.pause().resume();
        App.idle();
        assertFalse(Interstitials.isOnDemandReady(app.get()));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(settings.getString("fracture", "?")));
    }

    @Test
    public void slotRuleStartsAfterPositionRepeatsAndStopsAtMax() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        StringBuilder slots = new StringBuilder();
        for (int call = 1; call <= 8; call++) {
            // With 2, 3 and 1 the eight calls give "..x..x..": calls 1 and 2 are skipped, then
            // every third call, 3 and 6, is a slot.
            slots.append(Interstitials.isDisplaySlot(activity, "rule", 2L, 3L, 1L) ? 'x' : '.');
        }
        assertEquals("..x..x..", slots.toString());
        // Storing 1 under "lights" plus the rule name meets the last argument, 1, so the next call
        // is no longer a slot.
        activity.getSharedPreferences("actresses", 0).edit().putLong("lightsrule", 1).apply();
        assertFalse(Interstitials.isDisplaySlot(activity, "rule", 2L, 3L, 1L));
    }
}
