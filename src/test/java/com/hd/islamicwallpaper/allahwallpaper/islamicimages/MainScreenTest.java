/*
 * Checks the main screen's gallery, preview and three buttons: set as wallpaper, save to Downloads
 * and share. Each test starts the app fresh and selects a gallery position. It compares the
 * outcome with the drawable named at that position in R.array.believe. Messages are checked by
 * building the elections screen from the intent the app started, since it shows what the app
 * stored under "amounts".
 */
package com.hd.islamicwallpaper.allahwallpaper.islamicimages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * Native graphics decode real pixels, which the sameAs comparisons of bitmaps below rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private static consumers select(int position) {
        consumers screen = App.start().get();
        ((Gallery) screen.findViewById(R.id.motor)).setSelection(position);
        // Idling lets the work the selection triggers run before the caller looks at the screen.
        App.idle();
        return screen;
    }

    private static Bitmap wallpaper(int position) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), wallpaperId(position));
    }

    private static int wallpaperId(int position) {
        // Assumes gallery position n shows the drawable whose name is entry n of R.array.believe.
        String name = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.believe)[position];
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "drawable", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static byte[] wallpaperBytes(int position) throws Exception {
        // The raw resource bytes are what a saved file must equal byte for byte, so saving must
        // copy the resource, not re-encode it.
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(wallpaperId(position))) {
            return in.readAllBytes();
        }
    }

    private static String shownMessage(Intent started) {
        Activity message = Robolectric.buildActivity(elections.class, started).setup().get();
        return ((TextView) message.findViewById(R.id.message)).getText().toString();
    }

    private static File[] downloads() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        // listFiles returns null when the Downloads directory does not exist yet; that counts as
        // no files.
        return files == null ? new File[0] : files;
    }

    @Test
    public void startShowsGalleryPreviewAndButtons() {
        consumers screen = App.start().get();
        assertEquals(3, ((Gallery) screen.findViewById(R.id.motor)).getCount());
        assertTrue(((ImageView) screen.findViewById(R.id.paramesh)).getDrawable() != null);
        assertEquals("Set", ((TextView) screen.findViewById(R.id.warrant)).getText().toString());
    }

    @Test
    public void browseShowsSelectedWallpaper() throws Exception {
        consumers screen = select(2);
        ImageView preview = screen.findViewById(R.id.paramesh);
        // Polls up to 200 times with a 10 ms sleep, about 2 s in all. The sleep leaves time for
        // work outside the main looper as well as idling it.
        for (int i = 0; i < 200 && !(preview.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) preview.getDrawable()).getBitmap().sameAs(wallpaper(2))); i++) {
            Thread.sleep(10);
            App.idle();
        }
        assertTrue(((BitmapDrawable) preview.getDrawable()).getBitmap().sameAs(wallpaper(2)));
    }

    @Test
    public void setWallpaperSetsSelectedImageAndShowsMessage() throws Exception {
        consumers screen = select(1);
        screen.findViewById(R.id.warrant).performClick();

        // The shadow keeps the bitmap last set for the system wallpaper, which must match position
        // 1 pixel for pixel.
        Bitmap set = shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(set.sameAs(wallpaper(1)));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(elections.class.getName(), started.getComponent().getClassName());
        assertEquals(App.prefs().getString("vitro", "?"), shownMessage(started));
    }

    @Test
    public void saveAsksForStorageThenCopiesImageOnceAndShowsPath() throws Exception {
        consumers screen = select(2);
        screen.findViewById(R.id.samar).performClick();
        assertTrue(java.util.Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions).contains(STORAGE));
        // The first click only asks for the storage permission; nothing may be written before the
        // answer.
        assertEquals(0, downloads().length);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // The permission is granted in the shadow and reported through the callback, and then save
        // is clicked again.
        screen.onRequestPermissionsResult(0, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        screen.findViewById(R.id.samar).performClick();

        File[] saved = downloads();
        // Exactly one file shows that the refused first click wrote nothing and the second wrote a
        // single copy.
        assertEquals(1, saved.length);
        assertArrayEquals(wallpaperBytes(2), Files.readAllBytes(saved[0].toPath()));
        // The copy must also be registered in MediaStore under its file name, with type image/png.
        try (Cursor media = screen.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.MIME_TYPE}, MediaStore.MediaColumns.DISPLAY_NAME + "=?",
                new String[]{saved[0].getName()}, null)) {
            assertTrue(media.moveToFirst());
            assertEquals("image/png", media.getString(0));
        }
        assertTrue(shownMessage(shadowOf(screen).getNextStartedActivity()).endsWith(saved[0].getName()));
    }

    @Test
    public void saveDeniedWritesNothing() throws Exception {
        consumers screen = select(1);
        screen.findViewById(R.id.samar).performClick();
        screen.onRequestPermissionsResult(0, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, downloads().length);
        // After a refusal the only started activity is the permission request itself; no message
        // screen follows.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void shareSendsPngThroughFileProvider() throws Exception {
        // Granted before start, so sharing does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        consumers screen = select(1);
        screen.findViewById(R.id.ekaaksha).performClick();

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The content Uri's authority must equal the package name, as the FileProvider is expected
        // to be registered under it.
        assertEquals(screen.getPackageName(), stream.getAuthority());
        assertEquals("image/png", screen.getContentResolver().getType(stream));
        try (InputStream in = screen.getContentResolver().openInputStream(stream)) {
            assertTrue(BitmapFactory.decodeStream(in).sameAs(wallpaper(1)));
        }
    }
}
