package com.hd.islamicwallpaper.allahwallpaper.islamicimages;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Starts the app as the launcher does, and sets up what it finds at start. */
class App {
    static ActivityController<consumers> start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() runs create, start and resume; the idle that follows drains what those steps
        // posted.
        ActivityController<consumers> app = Robolectric.buildActivity(consumers.class, launch).setup();
        idle();
        return app;
    }

    static void idle() {
        // Runs everything queued on the main looper, so posted callbacks have run before a test
        // reads their results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("actresses", Context.MODE_PRIVATE);
    }

    static void online(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) {
            shadowOf(connectivity).setActiveNetworkInfo(null);
        } else if (connectivity.getActiveNetworkInfo() == null) {
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        }
    }

    /** A first start without network: the app decodes its settings into the preferences and reads nothing else. */
    static SharedPreferences settings() {
        online(false);
        // Without network the app decodes its settings into the preferences but skips the remote
        // read, so tests can read keys before the real start.
        Robolectric.buildActivity(consumers.class).create().destroy();
        online(true);
        return prefs();
    }

    /** Where the app keeps its config record; the settings must have been decoded (settings()). */
    static String configPath() {
        // The path is two preference values joined with nothing between them; both are empty
        // before settings() has run.
        return prefs().getString("troubled", "") + prefs().getString("muddy", "");
    }

    /** Writes the config record that the app reads at start; null clears it. */
    static void publish(Long version, RemoteConfig config) {
        ConfigRecord record = null;
        if (version != null) {
            record = new ConfigRecord();
            record.awhile = version;
            record.heritage = config;
        }
        // Writing null removes the node, which leaves the database empty at the path.
        FirebaseDatabase.getInstance().getReference(configPath()).setValue(record);
    }

    /** What the database holds at the config path now. */
    static ConfigRecord stored() {
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals.
        final ConfigRecord[] record = new ConfigRecord[1];
        FirebaseDatabase.getInstance().getReference(configPath()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                record[0] = snapshot.getValue(ConfigRecord.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        // Null when nothing is stored at the path.
        return record[0];
    }

    /** A config that lets ads through, with the preloaded and on-demand slots given. */
    static RemoteConfig config(String preloaded, String onDemand) {
        RemoteConfig config = new RemoteConfig();
        config.kunja = 100;
        config.mriganka = 3;
        config.satire = 5;
        config.israeli = "";
        config.oxley21 = preloaded;
        config.oxley22 = onDemand;
        return config;
    }
}
