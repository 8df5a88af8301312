/*
 * Checks how a start reconciles the config record in the database with the config kept in the
 * preferences. The default version comes from the decoded "casual" setting. A stored version equal
 * to it keeps the local config, while any other version is fetched into "trainees" and "safe". An
 * empty database gets the default record written back, and an offline start neither reads nor
 * writes.
 */
package com.hd.islamicwallpaper.allahwallpaper.islamicimages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private SharedPreferences settings;
    private long defaultVersion;

    @Before
    public void setUp() {
        settings = App.settings();
        defaultVersion = Long.parseLong(settings.getString("casual", ""));
        // Clearing the record first makes each test start from an empty config path.
        App.publish(null, null);
    }

    private RemoteConfig debugConfig() {
        RemoteConfig config = App.config("", "");
        config.israeli = settings.getString("counted", "");
        return config;
    }

    private RemoteConfig used() {
        return new Gson().fromJson(App.prefs().getString("trainees", ""), RemoteConfig.class);
    }

    @Test
    public void emptyDatabaseGetsTheDefaultRecord() {
        App.start();
        ConfigRecord record = App.stored();
        assertEquals(defaultVersion, record.awhile);
        assertEquals(settings.getString("fucks", "?"), record.heritage.israeli);
        assertEquals(defaultVersion, App.prefs().getLong("safe", 0));
        // The written record and the local copy must be the same JSON, so both sides hold one
        // config.
        assertEquals(new Gson().toJson(record.heritage), App.prefs().getString("trainees", ""));
    }

    @Test
    public void anotherVersionIsFetchedAndUsed() {
        App.publish(defaultVersion + 1, debugConfig());
        App.start();
        assertEquals(defaultVersion + 1, App.prefs().getLong("safe", 0));
        assertEquals(debugConfig().israeli, used().israeli);
        // A fetched config also sets the "oldsmobile" flag, which stays false when the version
        // matches.
        assertTrue(App.prefs().getBoolean("oldsmobile", false));
    }

    @Test
    public void sameVersionKeepsTheStoredConfig() {
        App.publish(defaultVersion, debugConfig());
        App.start();
        assertEquals(settings.getString("fucks", "?"), used().israeli);
        assertFalse(App.prefs().getBoolean("oldsmobile", true));
    }

    @Test
    public void offlineStartKeepsLocalDefaultsAndReadsNothing() {
        App.online(false);
        App.start();
        // Null means the offline start wrote no record either.
        assertNull(App.stored());
        assertEquals(defaultVersion, App.prefs().getLong("safe", 0));
        assertEquals(settings.getString("fucks", "?"), used().israeli);
    }
}
