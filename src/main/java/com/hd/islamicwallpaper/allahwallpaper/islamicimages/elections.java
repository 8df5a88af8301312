package com.hd.islamicwallpaper.allahwallpaper.islamicimages;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

// Shows the message that the last job stored under "amounts".
public class elections extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Shows an empty text when no job has stored a message under "amounts" yet.
        setContentView(R.layout.message);
        ((TextView) findViewById(R.id.message)).setText(getSharedPreferences("actresses", MODE_PRIVATE).getString("amounts", ""));
    }
}
