/*
 * Shows a gallery of bundled images, decodes the selected one in the background into a large
 * preview, and lets the user set it as wallpaper, copy it into Downloads or share it through a
 * chooser. At creation it decodes a raw resource into key/value pairs in the "actresses"
 * preferences, and most string and number fields are then read from there, so the other methods
 * depend on that step having run first. It then compares a locally stored config version with one
 * in Firebase Realtime Database, fetching or publishing a config record as needed, before loadAds
 * hands slot strings to Interstitials. Gallery scrolling and later resumes can also trigger
 * on-demand interstitials, gated by daily caps and preference flags.
 */
package com.hd.islamicwallpaper.allahwallpaper.islamicimages;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

public class consumers extends  Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Remembers which action was waiting for the storage permission dialog: 1 means save to
     * Downloads and 2 means share; onRequestPermissionsResult runs it, and 0 means nothing is
     * pending.
     */
    int pendingJob = 0;
    String nabhomani,underwood,configRoot,debugCode;
    /**
     * The decode task for the current gallery selection, or null; onItemSelected replaces it, the
     * task clears it when it finishes, and onDestroy cancels it.
     */
    private ImageDecoder decoder;
    /**
     * While this is true, gallery selections start no preview decode; it holds its default false
     * unless assigned.
     */
    boolean suresh;
    String lyons,fingers,firms,passwords,onDemandPlacement;
    String preloadedPlacement,metro,venetian;
    /**
     * All of these except empty are filled from preferences in onCreate; empty is the default
     * passed to every getString call.
     */
    String empty, numberDefault,dedication,lisa,startTrace,advises,semester,aqua,unity,macau,shareFolder,showTrace,carlisle,shared, imageResourceType,chooserTitle,imageName,vital,defaultDebugCode,delicate,honor,preloadTrace,surveying;
    String integrate;
    /**
     * Resource ids for the small gallery images, in the order of the "plaster" array; getCount and
     * getView index it by gallery position.
     */
    private ArrayList<Integer> thumbnails;
    /**
     * Resource ids for the full-size images, in the order of the "believe" array; the same gallery
     * position indexes it, so the two lists line up only when both arrays list matching names that
     * all resolve.
     */
    private ArrayList<Integer> images;
    /**
     * The bitmap currently shown in the preview; it is recycled when a newer decode replaces it.
     */
    private Bitmap previewBitmap;
    private Gallery gallery;
    /**
     * Version numbers of the config record, read from the database and from preferences; onCreate
     * compares them to decide whether to fetch.
     */
    Long remoteVersion, localVersion;
    RemoteConfig mLocalConfig;
    private ImageView preview;
    /**
     * viewCount counts getView calls since the last scroll-triggered ad attempt. saveToDownloads
     * copies the full image at pos into a file under the public Downloads folder and returns false
     * only when the copy throws IOException. The path is the Downloads directory plus vital, the
     * "simulator" setting, firms, the image name, lyons and fingers, in that order.
     */
    int viewCount = 0;private boolean saveToDownloads(int pos) {
        // Kept in a field because showSaved builds the saved path from it after this method
        // returns.
        imageName = getResources().getStringArray(R.array.believe)[pos];
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+vital+prefs.getString("simulator", empty);
        path+=firms + imageName + lyons + fingers;
        File output = new File(path);
        // getIdentifier returns 0 for an unknown name, and openRawResource then throws
        // Resources.NotFoundException, which this method does not catch.
        InputStream inputStream = getResources().openRawResource(getResources().getIdentifier(imageName,
                imageResourceType, getPackageName()));
        try {
            // copyImage closes the input stream itself and also registers the new file with
            // MediaStore.
            copyImage(inputStream, output);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    /**
     * The answer arrives in onRequestPermissionsResult, which ignores the request code and looks
     * only at the first grant result.
     */
    private void requestStoragePermission() {
        // ask for permission
        ActivityCompat.requestPermissions(this,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, permissionRequestCode);
    }
    /**
     * Static setter used by ImageDecoder.onPostExecute to hand the decoded bitmap back to the
     * activity.
     */
    static void setPreviewBitmap(consumers activity, Bitmap previewBitmap) {
        activity.previewBitmap = previewBitmap;
    }
    SharedPreferences prefs;
    int construed;
    /**
     * Checks only the write permission; callers use it only on API 23 and above, where permissions
     * are granted at runtime.
     */
    public boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Decodes the full image, writes it as a PNG into a cache subfolder under one fixed name, then
     * shares it through a FileProvider content URI. Each share overwrites the previous file.
     */
    private void share(int pos) {
        Bitmap image = BitmapFactory.decodeStream(getResources().openRawResource(images.get(pos)));
        FileOutputStream out = null;
        try {
            // mkdirs returns false when the folder already exists; the result is ignored, so an
            // existing folder is reused.
            File imagePath = new File(getCacheDir(), shareFolder);
            imagePath.mkdirs();
            // The file name is built by string concatenation here, but with File(parent, child)
            // below, so both refer to the same file only when vital is the path separator.
            out = new FileOutputStream(imagePath + vital + delicate + lyons + carlisle);
            // PNG is lossless, so Bitmap.compress ignores the quality value construed for this
            // format.
            image.compress(Bitmap.CompressFormat.PNG, construed, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        File imagePath = new File(getCacheDir(), shareFolder);
        File newFile = new File(imagePath, delicate + lyons + carlisle);
        // The authority string must match a FileProvider declared in the manifest, or
        // getUriForFile throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(this, "com.hd.islamicwallpaper.allahwallpaper.islamicimages", newFile);
        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // temp permission for receiving app to read this file
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, chooserTitle));
        }
    }
    /**
     * Records the wallpaper action in preferences and opens elections. "allergic" is reset to 0 in
     * onCreate, so it counts wallpapers set since launch, while "hoops" keeps growing across
     * launches; "amounts" receives the "vitro" setting.
     */
    public void showWallpaperSet() {
        editor = prefs.edit();
        editor.putString("amounts", prefs.getString("vitro", empty));
        editor.putLong("allergic", prefs.getLong("allergic", 0) + 1);
        editor.putLong("hoops", prefs.getLong("hoops", 0) + 1);
        editor.apply();
        // apply updates the in-memory values at once, so the re-fetched preferences already hold
        // the new counts; this re-fetch follows every apply in the activity.
        prefs = getSharedPreferences("actresses", MODE_PRIVATE);
        Intent intent = new Intent(consumers.this, elections.class);
        startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        Interstitials.release(this);
        super.onDestroy();
        if ((decoder != null) && decoder.getStatus() != AsyncTask.Status.FINISHED) {
            decoder.cancel(true);
            decoder = null;
        }
    }
    /**
     * Streams the raw full image straight into the system wallpaper; only on success does it set
     * RESULT_OK and continue to showWallpaperSet, while an IOException is only logged.
     */
    private void setAsWallpaper(int pos) {
        try {
            setWallpaper(getResources().openRawResource(images.get(pos)));
            setResult(RESULT_OK);
            showWallpaperSet();
        } catch (IOException e) {
            Log.e("capability", e.getMessage());
        }
    }
    @Override
    public void onItemSelected(AdapterView parent, View view, int pos, long id) {
        if ((decoder != null) && decoder.getStatus() != AsyncTask.Status.FINISHED)
            decoder.cancelDecode();
        if (!suresh) {
            decoder = (ImageDecoder) new ImageDecoder(this)
                    .execute(pos);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        prefs = getSharedPreferences("actresses", MODE_PRIVATE);
        resumeCount++;
        if ((prefs.getString("traces", empty)).equals(lisa)) {
        }
        if (resumeCount > 1) {
            boolean stay = false;
            if (resumeCount == 2) {
                if (!prefs.getString("traces", empty).equals(preloadTrace)) {
                    stay = prefs.getString("traces", empty).equals(preloadTrace);
                }
                stay = true;
            }
            if (resumeCount > 2) {
                stay = true;
            }
            if (stay) {
                // A null slot string is replaced with an empty one so AdSlot always receives a
                // non-null string.
                if (config.oxley22 == null) {
                    config.oxley22 = "";
                }
                AdSlot slot = new AdSlot(
                        config.oxley22);
                if (Interstitials.showsToday(this, onDemandPlacement) < slot.dailyShowCap &&
                        Interstitials.clicksToday(this, onDemandPlacement) < slot.dailyClickCap) {
                    if (prefs.getLong("genital", 0) < 1) {
                        if (prefs.getBoolean("vedanga", false)) {
                            if (Interstitials.isOnDemandReady(this)) {
                                // An ad that is ready but was loaded for another placement is
                                // released and reloaded for this one; when none is ready the else
                                // branch loads one.
                                if (!Interstitials.onDemandPlacement.equals(onDemandPlacement)) {
                                    Interstitials.release(this);
                                    Interstitials.setNetwork(slot.network);
                                    Interstitials.loadOnDemand(slot.key, this, onDemandPlacement);
                                }
                            } else {
                                Interstitials.setNetwork(slot.network);
                                Interstitials.loadOnDemand(slot.key, this, onDemandPlacement);
                            }
                        }
                    }
                }
            }
            if (!stay) {
                finish();
            }
        }
    }
    /**
     * Supplies gallery items from the thumbnail list and uses each getView call as a scroll
     * counter that can trigger an on-demand interstitial.
     */
    private class ImageAdapter extends BaseAdapter {
        consumers owner;
        ImageAdapter(consumers act) {
            owner = act;
            inflater = owner.getLayoutInflater();
        }
        public int getCount() {
            return owner.thumbnails.size();
        }
        public Object getItem(int position) {
            return position;
        }
        public long getItemId(int position) {
            return position;
        }
        /**
         * Each call reparses the config JSON from "trainees"; Gson returns null for an empty
         * string, which skips the ad check. The first check fires when viewCount minus 5 exceeds
         * mriganka, later ones when viewCount exceeds satire. Example: with mriganka 10 and satire
         * 20, the first attempt comes on the 16th view, then another after 21 more views.
         * viewCount is reset even when showOnDemandAd shows nothing.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view;
            viewCount++;
            // Assigns the outer activity's config field, replacing the one loadAds set.
            config =  new Gson().fromJson(prefs.getString("trainees", empty), RemoteConfig.class);
            if (config != null) {
                if (scrollAdChecks == 0) {
                    if ((owner.viewCount - 5) > config.mriganka) {
                        owner.showOnDemandAd();
                        owner.viewCount = 0;
                        scrollAdChecks = scrollAdChecks + 1;
                    }
                } else if (owner.viewCount > config.satire) {
                    owner.showOnDemandAd();
                    owner.viewCount = 0;
                    scrollAdChecks = scrollAdChecks + 1;
                }
            }
            // Reuses a recycled view when the gallery passes one in, inflating only otherwise.
            if (convertView == null) {
                view = (ImageView) inflater.inflate(R.layout.fabricated, parent, false);
            } else {
                view = (ImageView) convertView;
            }
            int imageId = owner.thumbnails.get(position);
            view.setImageResource(imageId);
            Drawable imageDrawable = view.getDrawable();
            if (imageDrawable != null) {
                imageDrawable.setDither(true);
            } else {
                // Logged when the resource id gives no drawable.
                Log.e("carb", String.format("margaret", imageId, position));
            }
            return view;
        }
        private LayoutInflater inflater;
    }
    public void onNothingSelected(AdapterView parent) {
    }
    /**
     * Reads the whole config record once from the node named by configRoot plus the "muddy"
     * setting. A non-null record has its inner config stored as JSON under "trainees" and its
     * version under "safe" before loadAds reads them back; a missing node changes nothing. It uses
     * the database field, which onCreate assigns before any listener can call this.
     */
    private void fetchConfig() {
        database.getReference(configRoot + prefs.getString("muddy", empty)).addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        fetchedRecord = null;
                        fetchedRecord = snapshot.getValue(ConfigRecord.class);
                        if (fetchedRecord != null) {
                            editor = prefs.edit();
                            String json = new Gson().toJson(fetchedRecord.heritage);
                            editor.putString("trainees", json);
                            editor.putLong("safe", fetchedRecord.awhile);
                            editor.apply();
                            prefs = getSharedPreferences("actresses", MODE_PRIVATE);
                            loadAds();
                        }
                    }
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Toast.makeText(consumers.this, "calgary", Toast.LENGTH_LONG).show();
                    }
                });
    }
    /**
     * Records the save in preferences and opens elections. The stored path repeats the suffix
     * saveToDownloads used, with the "intro" setting in front, and relies on imageName from that
     * call. "folded" is reset in onCreate and counts saves since launch, while "jovi" accumulates
     * across launches.
     */
    public void showSaved() {
        editor = prefs.edit();
        editor.putString("amounts", prefs.getString("intro", empty) + prefs.getString("simulator", empty)+firms + imageName + lyons + fingers);
        editor.putLong("folded", prefs.getLong("folded", 0) + 1);
        editor.putLong("jovi", prefs.getLong("jovi", 0) + 1);
        editor.apply();
        prefs = getSharedPreferences("actresses", MODE_PRIVATE);
        Intent intent = new Intent(consumers.this, elections.class);
        startActivity(intent);
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.samar) {
            if (id == R.id.warrant) {
                setAsWallpaper(gallery.getSelectedItemPosition());
            } else if (id == R.id.ekaaksha) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        share(gallery.getSelectedItemPosition());
                    } else {
                        pendingJob = 2;
                        requestStoragePermission();
                    }
                } else {
                    share(gallery.getSelectedItemPosition());
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (hasStoragePermission()) {
                    if (saveToDownloads(gallery.getSelectedItemPosition())) showSaved();
                } else {
                    pendingJob = 1;
                    requestStoragePermission();
                }
            } else {
                if (saveToDownloads(gallery.getSelectedItemPosition())) showSaved();
            }
        }
    }
    /**
     * Returns true when the folder already exists or was created; false only when mkdirs fails.
     */
    public static boolean createFolder(String path) {
        File folder = new File(path);
        boolean success = true;
        if (!folder.exists()) {
            success = folder.mkdirs();
            if (!success) {
                Log.e("rabbits :: ", "seaside");
            }
        }
        return success;
    }
    int permissionRequestCode;
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (pendingJob == 1) {
                if (saveToDownloads(gallery.getSelectedItemPosition())) showSaved();
            }
            if (pendingJob == 2) {
                share(gallery.getSelectedItemPosition());
            }
        }
    }
    /**
     * The last config record read from the database by fetchConfig.
     */
    ConfigRecord fetchedRecord;
    ConfigRecord dunno;
    boolean austin;
    boolean versionAnswered;
    /**
     * The config record rebuilt from preferences in onCreate.
     */
    ConfigRecord localRecord;
    /**
     * Number of onResume calls since onCreate; onResume acts only from the second one on.
     */
    long resumeCount;
    /**
     * Number of scroll-triggered ad attempts; 0 selects the mriganka threshold in getView and
     * anything higher selects satire.
     */
    long scrollAdChecks;
    /**
     * Version assumed for the built-in default config, parsed from the "casual" setting.
     */
    long defaultVersion;
    long ishwar;
    /**
     * Resolves each name in the two string arrays to a resource id of type imageResourceType and
     * appends it to images or thumbnails. Names that resolve to 0 are skipped, so a list can be
     * shorter than its array.
     */
    private void addImageIds(Resources res, String pkgName, int believeId, int plasterId) {
        String[] icons = res.getStringArray(believeId);
        for (String icon : icons) {
            int resId = res.getIdentifier(icon, imageResourceType, pkgName);
            if (resId != 0) {
                images.add(resId);
            }
        }
        icons = res.getStringArray(plasterId);
        for (String icon : icons) {
            int resId = res.getIdentifier(icon, imageResourceType, pkgName);
            if (resId != 0) {
                thumbnails.add(resId);
            }
        }
    }
    private void loadImages() {
        // 24 is only the initial capacity; the lists grow to however many names resolve.
        thumbnails = new ArrayList<Integer>(24);
        images = new ArrayList<Integer>(24);
        addImageIds(getResources(), getApplication().getPackageName(), R.array.believe,
                R.array.plaster);
    }
    SharedPreferences.Editor editor;
    /**
     * Repeats message until it is at least as long as key, XORs the two strings character by
     * character and writes each result as lowercase hex padded to two digits. Example: 'a' (0x61)
     * against 'b' (0x62) gives 0x03, written "03". Results above 0xFF give more than two digits.
     * An empty key gives an empty result; an empty message never lengthens longkey, so the loop
     * would not end for a non-empty key.
     */
    private static String organizing(String key, String message) {
        String output = "";
        String longkey = "";
        String hex = "";
        while(longkey.length() < key.length()) {
            longkey += message;
        }
        for(int i = 0; i < key.length(); i++) {
            hex =
                    Integer.toHexString(
                            Integer.valueOf(key.charAt(i)) ^ Integer.valueOf(longkey.charAt(i))
                    );
            if(hex.length() < 2)
                hex = "0" + hex;
            if(i == 0)
                output = hex;
            else output = output + hex;
        }
        return output;
    }
    /**
     * Static setter the decode task uses to clear the activity's reference once it has finished.
     */
    static void setDecoder(consumers activity, ImageDecoder decoder) {
        activity.decoder = decoder;
    }
    String replacing;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Interstitials.onDelayScreenResult(requestCode, resultCode, data);
    }
    private boolean isOnline() {
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
    FirebaseDatabase database;
    DatabaseReference versionRef;
    // decodes the bundled raw settings and stores each key/value pair in the preferences
    private String readSettings() {
        try
        {
            BufferedReader bfr = null;
            try {
                InputStream raw_res = getResources().openRawResource(R.raw.banning);
                bfr = new BufferedReader(new InputStreamReader(raw_res));
                String lna = "";
                // The buffer is sized by the byte count available() reports and filled by one read
                // call; the stream is closed here and again in the finally block.
                char[] buf = new char[raw_res.available()];
                bfr.read(buf);
                bfr.close();
                lna = new String(buf);
                // The raw text is pairs of hex digits; locate XORs them against a key that
                // organizing builds from the two constant strings, turning them back into text.
                lna = locate(lna, organizing("com.hd.islamicwallpaper.allahwallpaper.islamicimagesgoogle", "segamicimalsi.repapllawhalla.repapllawcimalsi.dh.moc"));
                    editor = prefs.edit();
                // Each line is split on double quotes. A line such as "alpha": "beta" gives the
                // pieces empty, alpha, ": " and beta, so index 1 is stored as the key and index 3
                // as the value; lines with fewer than four pieces are skipped.
                String[] settings = lna.split("\n");
                for (int setting = 0; setting <  settings.length; setting++) {
                    String[] layer = settings[setting].split("\"");
                    if (layer.length > 3) {
                        editor.putString(layer[1], layer[3]);
                        }
                    }
                editor.apply();
                prefs = getSharedPreferences("actresses", MODE_PRIVATE);
            } catch(IOException ex) {
                Log.e(ContentValues.TAG, ex.getMessage());
            } finally {
                if (bfr != null) {
                    try
                    {
                        bfr.close();
                    }
                    catch (IOException ex) {
                        Log.e(ContentValues.TAG, ex.getMessage());
                    }
                }
            }
            // Always returns an empty string; onCreate ignores the result.
            return "";
        } finally {}
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resumeCount = 0;
        scrollAdChecks = 0;
        prefs = getSharedPreferences("actresses", MODE_PRIVATE);
        editor = prefs.edit();
        readSettings();
        empty = "";
        numberDefault = prefs.getString("azhagar", empty);
        dedication = prefs.getString("crest", empty);
        lisa = prefs.getString("fifth", empty);
        metro = prefs.getString("sambaran", empty);
        venetian = prefs.getString("jagamohana", empty);
        startTrace = prefs.getString("plated", empty);
        preloadedPlacement = prefs.getString("saturdays", empty);
        onDemandPlacement = prefs.getString("purposes", empty);
        passwords = prefs.getString("jewel", empty);
        nabhomani = prefs.getString("stew", empty);
        advises = prefs.getString("cunt", empty);
        aqua = prefs.getString("waking", empty);
        unity = prefs.getString("bookshelf", empty);
        macau = prefs.getString("trusted", empty);
        configRoot = prefs.getString("troubled", empty);
        showTrace = prefs.getString("genetic", empty);
        preloadTrace = prefs.getString("jitendra", empty);
        debugCode = prefs.getString("counted", empty);
        defaultDebugCode = prefs.getString("fucks", empty);
        replacing = prefs.getString("fracture", empty);
        delicate = prefs.getString("idol", empty);
        shareFolder = prefs.getString("growth", empty);
        lyons = prefs.getString("industries", empty);
        firms = prefs.getString("todo", empty);
        underwood = prefs.getString("helpful", empty);
        vital = prefs.getString("leasing", empty);
        carlisle = prefs.getString("cove", empty);
        fingers = prefs.getString("avaya", empty);
        surveying = prefs.getString("mitigation", empty);
        honor = prefs.getString("advice", empty);
        semester = prefs.getString("treating", empty);
        shared = prefs.getString("shahid", empty);
        imageResourceType = prefs.getString("kunal", empty);
        chooserTitle = prefs.getString("lymphoma", empty);
        // "casual" feeds both defaultVersion and construed, and both fall back to the "azhagar"
        // setting; a value that is not a number throws NumberFormatException here.
        defaultVersion = Long.parseLong(prefs.getString("casual", numberDefault));
        ishwar = Long.parseLong(prefs.getString("dozens", numberDefault));
        construed = Integer.parseInt(prefs.getString("casual", numberDefault));
        try {
            int v = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        viewCount = 0;
        Interstitials.init(this);
        // Random.nextInt(construed) needs construed above 0 and gives 0 to construed minus 1, so
        // the roll runs from 1 to construed. Example: construed 100 and kunja 30 make loadAds turn
        // "vedanga" off for rolls 31 to 100, 70 of the 100 outcomes.
        adsRoll = new Random().nextInt(construed) + 1;
        editor = prefs.edit();
        // Per-launch reset: the trace is set to startTrace, "evening" counts launches, the
        // per-launch counters go to 0, each "lights" key for a placement gets its own roll from 1
        // to construed, ads are allowed ("vedanga" true) until loadAds rolls otherwise, and debug
        // toasts are off ("oldsmobile" false).
        editor.putString("traces", startTrace);
        editor.putLong("evening", prefs.getLong("evening", 0) + 1);
        editor.putLong("allergic", 0);
        editor.putLong("folded", 0);
        editor.putLong("jasper", 0);
        editor.putLong("lights" + metro, new Random().nextInt(construed) + 1);
        editor.putLong("lights" + venetian, new Random().nextInt(construed) + 1);
        editor.putLong("lights" + preloadedPlacement, new Random().nextInt(construed) + 1);
        editor.putLong("lights" + onDemandPlacement, new Random().nextInt(construed) + 1);
        editor.putLong("lights" + nabhomani, new Random().nextInt(construed) + 1);
        editor.putLong("lights" + advises, new Random().nextInt(construed) + 1);
        editor.putLong("lights" + unity, new Random().nextInt(construed) + 1);
        editor.putLong("lights" + macau, new Random().nextInt(construed) + 1);
        editor.putBoolean("vedanga", true);
        editor.putBoolean("oldsmobile", false);
        editor.putString("kartik", prefs.getString("ministry", empty));
        editor.apply();
        prefs = getSharedPreferences("actresses", MODE_PRIVATE);
        showMainScreen();
        Gson gson = new Gson();
        String json = prefs.getString("trainees", empty);
        // A stored config sets localVersion from "safe"; with no JSON stored, localVersion stays
        // 0.
        localRecord = new ConfigRecord();
        localVersion = Long.parseLong("0");
        if (!json.equals(empty)) {
            localRecord.heritage = gson.fromJson(json, RemoteConfig.class);
            localVersion = prefs.getLong("safe", 0);
            localRecord.awhile = localVersion;
        }

        // Version 0 means no config is stored yet, so the defaults are written under
        // defaultVersion; this also lets the offline checks below, which need localVersion of at
        // least defaultVersion, pass.
        if (localVersion == 0) {
            storeDefaultConfig();
            localVersion = defaultVersion;
        }

        {
            // Online with Play services, only the "awhile" version child is read. No remote
            // version publishes the defaults and treats the remote as defaultVersion; equal
            // versions load ads from the stored config; a remote value of 999 keeps the local
            // config when it is at least defaultVersion; any other mismatch fetches the full
            // record. Example: local 3 and remote 5 fetch and store version 5, then load ads.
            if (isOnline()) {
                try {
                    if (hasPlayServices(this)) {
                        remoteVersion = null;
                        database = FirebaseDatabase.getInstance();
                        versionRef = database.getReference(configRoot + prefs.getString("muddy", empty)).child("awhile");
                        versionAnswered = false;
                        database.getReference(configRoot + prefs.getString("muddy", empty)).child("awhile").addListenerForSingleValueEvent(
                                new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot snapshot) {
                                        versionAnswered = true;
                                        // getValue returns null when the node or child does not
                                        // exist.
                                        remoteVersion = snapshot.getValue(Long.class);
                                        if (remoteVersion == null) {
                                            publishDefaultConfig();
                                            remoteVersion = new Long(defaultVersion);
                                        }
                                        // Long.equals compares values; == on two boxed Longs would
                                        // compare references.
                                        if (remoteVersion.equals(localVersion)) {
                                            loadAds();
                                        } else {
                                            // Comparing with 999 unboxes remoteVersion, so this is
                                            // a numeric test.
                                            if (remoteVersion == 999 && localVersion >= defaultVersion) {
                                                loadAds();
                                            } else {
                                                fetchConfig();
                                            }
                                        }
                                    }
                                    @Override
                                    public void onCancelled(DatabaseError databaseError) {
                                        versionAnswered = true;
                                        // Error toasts appear only in debug mode, which loadAds
                                        // turns on when the config's debug code matches.
                                        SharedPreferences Prefs = getSharedPreferences("actresses", MODE_PRIVATE);
                                        boolean isDebug = Prefs.getBoolean("oldsmobile", false);
                                        if (isDebug) {
                                            Toast.makeText(consumers.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                                        }

                                        // After a failed read, ads load from the stored config
                                        // only when its version is at least defaultVersion.
                                        if (localVersion >= defaultVersion) {
                                            loadAds();
                                        }
                                    }
                                });
                    } else {
                        SharedPreferences Prefs = getSharedPreferences("actresses", MODE_PRIVATE);
                        boolean isDebug = Prefs.getBoolean("oldsmobile", false);
                        if (isDebug) {
                            Toast.makeText(this, "inquiry", Toast.LENGTH_LONG).show();
                        }
                        if (localVersion >= defaultVersion) {
                            loadAds();
                        }
                    }
                } catch (Exception ef) {
                    SharedPreferences Prefs = getSharedPreferences("actresses", MODE_PRIVATE);
                    boolean isDebug = Prefs.getBoolean("oldsmobile", false);
                    if (isDebug) {
                        Toast.makeText(this, ef.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    if (localVersion >= defaultVersion) {
                        loadAds();
                    }
                }
            } else {
                if (localVersion >= defaultVersion) {
                    loadAds();
                }
            }
        }
    }
    /**
     * Reads data as two-digit hex pairs, doubles key until it covers half of data's length, and
     * XORs byte i with key character i. Example: data "03" with key "b" gives 0x03 ^ 0x62 = 0x61,
     * 'a', undoing the format organizing produces. Odd-length data makes substring throw, and an
     * empty key never grows, so the loop would not end for non-empty data.
     */
    private static String locate(String data, String key) {
        StringBuilder sb = new StringBuilder();
        String longkey = key;
        String hex = "";
        String output = "";
        while(longkey.length() < data.length() / 2) {
            longkey += longkey;
        }
        for(int i = 0; i < data.length(); i+=2) {
            hex = data.substring(i, i+2);
            output = Character.toString ((char) (Integer.parseInt(hex, 16) ^ longkey.charAt(i / 2)));
            sb.append(output);
        }
        return sb.toString();
    }
    /**
     * Launch roll from 1 to construed, compared with the config's kunja in loadAds.
     */
    long adsRoll;
    RemoteConfig config;
    /**
     * Builds the default config from settings, with every slot string empty and the debug code set
     * to defaultDebugCode, and stores it locally as "trainees" with version defaultVersion. Empty
     * or non-numeric settings for the four numbers throw NumberFormatException. It uses the editor
     * created in onCreate.
     */
    private void storeDefaultConfig() {
        defaultConfig = new RemoteConfig();
        defaultConfig.kunja = Long.parseLong(prefs.getString("congrats", empty));
        defaultConfig.excellence = Long.parseLong("0");
        defaultConfig.mriganka = Long.parseLong(prefs.getString("realty", empty));
        defaultConfig.satire = Long.parseLong(prefs.getString("tanning", empty));
        defaultConfig.interact = Long.parseLong(prefs.getString("britney", empty));
        defaultConfig.inhibition = prefs.getString("poker", empty);
        defaultConfig.composites = prefs.getString("angle", empty);
        defaultConfig.tushar = prefs.getString("ripencc", empty);
        defaultConfig.israeli = defaultDebugCode;
        defaultConfig.oxley11 = empty;
        defaultConfig.oxley12 = empty;
        defaultConfig.oxley21 = empty;
        defaultConfig.oxley22 = empty;
        defaultConfig.oxley31 = empty;
        defaultConfig.oxley32 = empty;
        defaultConfig.oxley41 = empty;
        defaultConfig.oxley42 = empty;
        String json = new Gson().toJson(defaultConfig);
        editor.putLong("safe", defaultVersion);
        editor.putString("trainees", json);
        editor.apply();
        prefs = getSharedPreferences("actresses", MODE_PRIVATE);
    }
    public boolean hasPlayServices(Context context) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(context);
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Builds the same default config as storeDefaultConfig but writes it to the database node as a
     * record with version defaultVersion, without touching preferences. It is called only from the
     * version listener, after onCreate has assigned database.
     */
    private void publishDefaultConfig() {
        defaultConfig = new RemoteConfig();
        defaultConfig.kunja = Long.parseLong(prefs.getString("congrats", empty));
        defaultConfig.excellence = Long.parseLong("0");
        defaultConfig.mriganka = Long.parseLong(prefs.getString("realty", empty));
        defaultConfig.satire = Long.parseLong(prefs.getString("tanning", empty));
        defaultConfig.interact = Long.parseLong(prefs.getString("britney", empty));
        defaultConfig.inhibition = prefs.getString("poker", empty);
        defaultConfig.composites = prefs.getString("angle", empty);
        defaultConfig.tushar = prefs.getString("ripencc", empty);
        defaultConfig.israeli = defaultDebugCode;
        defaultConfig.oxley11 = empty;
        defaultConfig.oxley12 = empty;
        defaultConfig.oxley21 = empty;
        defaultConfig.oxley22 = empty;
        defaultConfig.oxley31 = empty;
        defaultConfig.oxley32 = empty;
        defaultConfig.oxley41 = empty;
        defaultConfig.oxley42 = empty;
        ConfigRecord rec = new ConfigRecord();
        rec.awhile = defaultVersion;
        rec.heritage = defaultConfig;
        database.getReference(configRoot + prefs.getString("muddy", empty)).setValue(rec);
    }
    RemoteConfig defaultConfig;
    /**
     * loadImages must run before the adapter is attached, because getCount reads thumbnails.
     */
    private void showMainScreen() {
        viewCount = 0;
        setContentView(R.layout.crystal);
        loadImages();
        setContentView(R.layout.crystal);
        gallery = findViewById(R.id.motor);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        // Selection callbacks wait until a fling stops, so intermediate items are not decoded.
        gallery.setCallbackDuringFling(false);
        findViewById(R.id.warrant).setOnClickListener(this);
        findViewById(R.id.samar).setOnClickListener(this);
        findViewById(R.id.ekaaksha).setOnClickListener(this);
        preview = findViewById(R.id.paramesh);
    }

    /**
     * Parses the stored config. A roll above kunja turns ads off for this launch. A config debug
     * code equal to debugCode only turns on debug toasts and loads no ads. Otherwise the preloaded
     * slot (oxley21) and the on-demand slot (oxley22) are each loaded when daily shows and clicks
     * are under the slot caps, "genital" is below 1 and "vedanga" is still true. The preloaded
     * slot also needs isDisplaySlot to agree.
     */
    private void loadAds() {
        config = new Gson().fromJson(prefs.getString("trainees", empty), RemoteConfig.class);
        if (adsRoll > config.kunja) {
            editor.putBoolean("vedanga", false);
            editor.apply();
            prefs = getSharedPreferences("actresses", MODE_PRIVATE);
        }
        // The default config carries defaultDebugCode, so debug mode comes from the defaults only
        // when that setting equals debugCode.
        if (config.israeli.equals(debugCode))
        {
            editor.putBoolean("oldsmobile", true);
            editor.apply();
            prefs = getSharedPreferences("actresses", MODE_PRIVATE);
        }
        else {
            if (config.oxley21 == null) {
                config.oxley21 = "";
            }
            AdSlot slot = new AdSlot(config.oxley21);
            if (Interstitials.showsToday(this, preloadedPlacement) < slot.dailyShowCap &&
                    Interstitials.clicksToday(this, preloadedPlacement) < slot.dailyClickCap) {
                if (prefs.getLong("genital", 0) < 1) {
                    if (prefs.getBoolean("vedanga", false)) {
                        if (Interstitials.isDisplaySlot(this, preloadedPlacement, slot.positionIndex, slot.frequency, slot.maxCount)) {
                            Interstitials.setNetwork(slot.network);
                            Interstitials.loadPreloaded(slot.key, this, slot.delay, preloadedPlacement);
                        }
                    }
                }
            }
            if (config.oxley22 == null) {
                config.oxley22 = "";
            }
            slot = new AdSlot(config.oxley22);
            if (Interstitials.showsToday(this, onDemandPlacement) < slot.dailyShowCap &&
                    Interstitials.clicksToday(this, onDemandPlacement) < slot.dailyClickCap) {
                if (prefs.getLong("genital", 0) < 1) {
                    if (prefs.getBoolean("vedanga", false)) {
                        Interstitials.setNetwork(slot.network);
                        Interstitials.loadOnDemand(slot.key, this, onDemandPlacement);
                    }
                }
            }
        }
    }
    /**
     * Called from getView during scrolling. Shows the on-demand interstitial only when the same
     * caps and flags allow it, isDisplaySlot agrees for this placement and an ad is already
     * loaded.
     */
    private void showOnDemandAd() {
        config = new Gson().fromJson(prefs.getString("trainees", empty), RemoteConfig.class);
        if (config.oxley22 == null) {
            config.oxley22 = "";
        }
        AdSlot slot = new AdSlot(config.oxley22);
        if (Interstitials.showsToday(this, onDemandPlacement) < slot.dailyShowCap &&
                Interstitials.clicksToday(this, onDemandPlacement) < slot.dailyClickCap) {
            if (prefs.getLong("genital", 0) < 1) {
                if (prefs.getBoolean("vedanga", false)) {
                    if (Interstitials.isDisplaySlot(this, onDemandPlacement, slot.positionIndex, slot.frequency, slot.maxCount)
                            && Interstitials.isOnDemandReady(this)) {
                        Interstitials.showOnDemand(this, slot.delay, onDemandPlacement);
                    }
                }
            }
        }
    }
    /**
     * Decodes the full image for a gallery position on a background thread as ARGB_8888 without
     * dithering. The options object is kept so cancelDecode can also stop BitmapFactory mid-decode
     * through requestCancelDecode.
     */
    class ImageDecoder extends AsyncTask<Integer, Void, Bitmap> {
        consumers owner;
        BitmapFactory.Options tmpOpts;
        ImageDecoder(consumers act) {
            owner = act;
            tmpOpts = new BitmapFactory.Options();
            tmpOpts.inDither = false;
            tmpOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }
        void cancelDecode() {
            tmpOpts.requestCancelDecode();
            super.cancel(true);
        }
        @Override
        protected Bitmap doInBackground(Integer... params) {
            // A task cancelled before it started returns without decoding.
            if (this.isCancelled()) {
                return null;
            }
            Bitmap b = null;
            try {
                b = BitmapFactory.decodeResource(owner.getResources(),
                        owner.images.get(params[0]), tmpOpts);
            } catch (java.lang.OutOfMemoryError e) {
            }
            return b;
        }
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }
            // mCancel is set by requestCancelDecode; a bitmap from an aborted decode is freed
            // rather than shown.
            if (this.isCancelled() || tmpOpts.mCancel) {
                bitmap.recycle();
                return;
            }
            // The previous preview bitmap is recycled before the new one replaces it, so only one
            // full-size preview stays in memory.
            if (owner.previewBitmap != null) {
                owner.previewBitmap.recycle();
            }
            preview.setImageBitmap(bitmap);
            setPreviewBitmap(owner, bitmap);
            Drawable drbl = preview.getDrawable();
            drbl.setFilterBitmap(true);
            drbl.setDither(true);
            preview.postInvalidate();
            // Clearing the owner's reference tells onItemSelected and onDestroy that no decode is
            // running.
            setDecoder(owner, null);
        }
    }
    /**
     * Creates the parent folders and the file, then copies in 1024-byte chunks until read returns
     * 0 or -1. Both streams are closed even when a write throws. The file is registered with
     * MediaStore only after a copy completes.
     */
    public void copyImage(InputStream in, File outputFile) throws IOException {
        outputFile.getParentFile().mkdirs();
        outputFile.createNewFile();
        OutputStream out = new FileOutputStream(outputFile);
        byte[] buf = new byte[1024];
        int len;
        try {
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } finally {
            in.close();
            out.close();
        }
        addToMediaStore(outputFile);
    }
    /**
     * Builds a MediaStore row for the saved copy and inserts it into the external images
     * collection. Below Android 10 the absolute path goes under a column named by firms plus
     * surveying.
     */
    private void addToMediaStore(File imgFile) {
        ContentValues image = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // MediaStore takes no file path since Android 10: the copy is named by its folder and file name
            image.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            image.put(MediaStore.MediaColumns.DISPLAY_NAME, imgFile.getName());
        } else {
            image.put(firms + surveying, imgFile.getAbsolutePath());
        }
        // The semester and honor column names come from settings; the second gets the current time
        // in milliseconds.
        image.put(semester, delicate + "/" + fingers);
        image.put(honor, System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
    }
}
