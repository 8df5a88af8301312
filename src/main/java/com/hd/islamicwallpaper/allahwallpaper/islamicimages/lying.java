/*
 * Ties one delayed main-thread callback to this screen's lifetime. That callback is the only path
 * to RESULT_OK, and onDestroy cancels it, so leaving early with back ends with Activity's default
 * RESULT_CANCELED.
 */
package com.hd.islamicwallpaper.allahwallpaper.islamicimages;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

// The delay screen before an interstitial: shows the "kartik" text, waits "bryan" ms, then returns RESULT_OK.
public class lying extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.message);
        ((TextView) findViewById(R.id.message)).setText(getIntent().getStringExtra("kartik"));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        }, getIntent().getLongExtra("bryan", 0));
    }

    @Override
    protected void onDestroy() {
        // Without this, a screen closed before the delay ends would still run setResult and finish
        // later, on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
