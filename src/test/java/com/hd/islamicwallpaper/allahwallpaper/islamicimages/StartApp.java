/*
 * Starts whichever activity the manifest names as launcher, found through the package manager
 * rather than by class. It then prints the gallery size, whether the preview holds an image and
 * the button labels. It asserts nothing, so it fails only when starting or reading a view throws.
 */
package com.hd.islamicwallpaper.allahwallpaper.islamicimages;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does and prints its main screen: mvn test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws when the package declares no launcher activity.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> main = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(main, launch).setup().get();
        // Idling runs the work posted during start, so the printed views show their state after
        // start.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Started " + main.getSimpleName());
        System.out.println("Wallpapers in the gallery: " + ((Gallery) screen.findViewById(R.id.motor)).getCount());
        System.out.println("Preview shows an image: " + (((ImageView) screen.findViewById(R.id.paramesh)).getDrawable() != null));
        for (int id : new int[]{R.id.warrant, R.id.samar, R.id.ekaaksha}) {
            System.out.println("Button: " + ((Button) screen.findViewById(id)).getText());
        }
    }
}
