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
    int provided = 0;
    String nabhomani,underwood,upholstery,users;
    private ImageDecoder pharma;
    boolean suresh;
    String lyons,fingers,firms,passwords,stripped;
    String naveen,metro,venetian;
    String kevin, landlords,dedication,lisa,lekh,advises,semester,aqua,unity,macau,padmapati,staging,carlisle,shared, hanover,strengthen,monty,vital,joomla,delicate,honor,installed,surveying;
    String integrate;
    private ArrayList<Integer> clarity;
    private ArrayList<Integer> painting;
    private Bitmap playoffs;
    private Gallery refreshing;
    Long exam, childrens;
    attractive mLocalConfig;
    private ImageView estimated;
    int trains = 0;private boolean graffiti(int pos) {
        Bitmap image = BitmapFactory.decodeStream(getResources().openRawResource(painting.get(pos)));
        monty = getResources().getStringArray(R.array.believe)[pos];
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+vital+avalanche.getString("simulator", kevin);
        path+=firms + monty + lyons + fingers;
        File output = new File(path);
        InputStream inputStream = getResources().openRawResource(getResources().getIdentifier(monty,
                hanover, getPackageName()));
        try {
            applet(inputStream, output);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    private void concordia() {
        // ask for permission
        ActivityCompat.requestPermissions(this,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, publicity);
    }
    static void solving(consumers activity, Bitmap playoffs) {
        activity.playoffs = playoffs;
    }
    SharedPreferences avalanche;
    int construed;
    public boolean kelley() {
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }
    private void enforced(int pos) {
        Bitmap image = BitmapFactory.decodeStream(getResources().openRawResource(painting.get(pos)));
        FileOutputStream out = null;
        try {
            File imagePath = new File(getCacheDir(), padmapati);
            imagePath.mkdirs();
            out = new FileOutputStream(imagePath + vital + delicate + lyons + carlisle);
            image.compress(Bitmap.CompressFormat.PNG, construed, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        File imagePath = new File(getCacheDir(), padmapati);
        File newFile = new File(imagePath, delicate + lyons + carlisle);
        Uri contentUri = FileProvider.getUriForFile(this, "com.hd.islamicwallpaper.allahwallpaper.islamicimages", newFile);
        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // temp permission for receiving app to read this file
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, strengthen));
        }
    }
    public void crossover() {
        population = avalanche.edit();
        population.putString("amounts", avalanche.getString("vitro", kevin));
        population.putLong("allergic", avalanche.getLong("allergic", 0) + 1);
        population.putLong("hoops", avalanche.getLong("hoops", 0) + 1);
        population.apply();
        avalanche = getSharedPreferences("actresses", MODE_PRIVATE);
        Intent shareIntent = new Intent(consumers.this, elections.class);
        startActivity(shareIntent);
    }
    @Override
    protected void onDestroy() {
        recognized.release(this);
        super.onDestroy();
        if ((pharma != null) && pharma.getStatus() != AsyncTask.Status.FINISHED) {
            pharma.cancel(true);
            pharma = null;
        }
    }
    private void bilateral(int pos) {
        try {
            setWallpaper(getResources().openRawResource(painting.get(pos)));
            setResult(RESULT_OK);
            crossover();
        } catch (IOException e) {
            Log.e("capability", e.getMessage());
        }
    }
    @Override
    public void onItemSelected(AdapterView parent, View view, int pos, long id) {
        if ((pharma != null) && pharma.getStatus() != AsyncTask.Status.FINISHED)
            pharma.prominent();
        if (!suresh) {
            pharma = (ImageDecoder) new ImageDecoder(this)
                    .execute(pos);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        avalanche = getSharedPreferences("actresses", MODE_PRIVATE);
        electrode++;
        if ((avalanche.getString("traces", kevin)).equals(lisa)) {
        }
        long cr = electrode;
        if (electrode > 1) {
            boolean tmp = false;
            if (electrode == 2) {
                if (!avalanche.getString("traces", kevin).equals(installed)) {
                    tmp = avalanche.getString("traces", kevin).equals(installed);
                }
                tmp = true;
            }
            if (electrode > 2) {
                tmp = true;
            }
            if (tmp) {
                if (slaves.oxley22 == null) {
                    slaves.oxley22 = "";
                }
                assurance assurance = new assurance(
                        slaves.oxley22);
                if (recognized.showsToday(this, stripped) < assurance.doctrine &&
                        recognized.clicksToday(this, stripped) < assurance.lightning) {
                    if (avalanche.getLong("genital", 0) < 1) {
                        if (avalanche.getBoolean("vedanga", false)) {
                            if (recognized.isOnDemandReady(this)) {
                                if (!recognized.onDemandPlacement.equals(stripped)) {
                                    recognized.release(this);
                                    recognized.setNetwork(assurance.airfare);
                                    recognized.loadOnDemand(assurance.lake, this, stripped);
                                }
                            } else {
                                recognized.setNetwork(assurance.airfare);
                                recognized.loadOnDemand(assurance.lake, this, stripped);
                            }
                        }
                    }
                }
            }
            if (!tmp) {
                finish();
            }
        }
    }
    private class ImageAdapter extends BaseAdapter {
        consumers owner;
        ImageAdapter(consumers act) {
            owner = act;
            inflater = owner.getLayoutInflater();
        }
        public int getCount() {
            return owner.clarity.size();
        }
        public Object getItem(int position) {
            return position;
        }
        public long getItemId(int position) {
            return position;
        }
        public View getView(int position, View lenintern, ViewGroup parent) {
            ImageView view;
            trains++;
            slaves =  new Gson().fromJson(avalanche.getString("trainees", kevin), attractive.class);
            if (slaves != null) {
                if (submitted == 0) {
                    if ((owner.trains - 5) > slaves.mriganka) {
                        owner.generates();
                        owner.trains = 0;
                        submitted = submitted + 1;
                    }
                } else if (owner.trains > slaves.satire) {
                    owner.generates();
                    owner.trains = 0;
                    submitted = submitted + 1;
                }
            }
            if (lenintern == null) {
                view = (ImageView) inflater.inflate(R.layout.fabricated, parent, false);
            } else {
                view = (ImageView) lenintern;
            }
            int RinoBMP = owner.clarity.get(position);
            view.setImageResource(RinoBMP);
            Drawable imageDrawable = view.getDrawable();
            if (imageDrawable != null) {
                imageDrawable.setDither(true);
            } else {
                Log.e("carb", String.format("margaret", RinoBMP, position));
            }
            return view;
        }
        private LayoutInflater inflater;
    }
    public void onNothingSelected(AdapterView parent) {
    }
    private void invasive() {
        disorder.getReference(upholstery + avalanche.getString("muddy", kevin)).addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        adding = null;
                        adding = snapshot.getValue(churchill.class);
                        if (adding != null) {
                            population = avalanche.edit();
                            String json = new Gson().toJson(adding.heritage);
                            population.putString("trainees", json);
                            population.putLong("safe", adding.awhile);
                            population.apply();
                            avalanche = getSharedPreferences("actresses", MODE_PRIVATE);
                            anchors();
                        }
                    }
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Toast.makeText(consumers.this, "calgary", Toast.LENGTH_LONG).show();
                    }
                });
    }
    public void faso() {
        population = avalanche.edit();
        population.putString("amounts", avalanche.getString("intro", kevin) + avalanche.getString("simulator", kevin)+firms + monty + lyons + fingers);
        population.putLong("folded", avalanche.getLong("folded", 0) + 1);
        population.putLong("jovi", avalanche.getLong("jovi", 0) + 1);
        population.apply();
        avalanche = getSharedPreferences("actresses", MODE_PRIVATE);
        Intent shareIntent = new Intent(consumers.this, elections.class);
        startActivity(shareIntent);
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.samar) {
            if (id == R.id.warrant) {
                bilateral(refreshing.getSelectedItemPosition());
            } else if (id == R.id.ekaaksha) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (kelley()) {
                        enforced(refreshing.getSelectedItemPosition());
                    } else {
                        provided = 2;
                        concordia();
                    }
                } else {
                    enforced(refreshing.getSelectedItemPosition());
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (kelley()) {
                    if (graffiti(refreshing.getSelectedItemPosition())) faso();
                } else {
                    provided = 1;
                    concordia();
                }
            } else {
                if (graffiti(refreshing.getSelectedItemPosition())) faso();
            }
        }
    }
    public static boolean weird(String path) {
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
    int publicity;
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (provided == 1) {
                if (graffiti(refreshing.getSelectedItemPosition())) faso();
            }
            if (provided == 2) {
                enforced(refreshing.getSelectedItemPosition());
            }
        }
    }
    churchill adding;
    churchill dunno;
    boolean austin;
    boolean conway;
    churchill maniram;
    long electrode;
    long submitted;
    long comprising;
    long ishwar;
    private void geile(Resources res, String pkgName, int believeId, int plasterId) {
        String[] icons = res.getStringArray(believeId);
        for (String icon : icons) {
            int resId = res.getIdentifier(icon, hanover, pkgName);
            if (resId != 0) {
                painting.add(resId);
            }
        }
        icons = res.getStringArray(plasterId);
        for (String icon : icons) {
            int resId = res.getIdentifier(icon, hanover, pkgName);
            if (resId != 0) {
                clarity.add(resId);
            }
        }
    }
    private void abhisoka() {
        clarity = new ArrayList<Integer>(24);
        painting = new ArrayList<Integer>(24);
        geile(getResources(), getApplication().getPackageName(), R.array.believe,
                R.array.plaster);
    }
    SharedPreferences.Editor population;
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
    static void sanitary(consumers tmp, ImageDecoder lego) {
        tmp.pharma = lego;
    }
    String replacing;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        recognized.onDelayScreenResult(requestCode, resultCode, data);
    }
    private boolean upper() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        return isConnected;
    }
    FirebaseDatabase disorder;
    DatabaseReference hummer;
    // decodes the bundled raw settings and stores each key/value pair in the preferences
    private String phosphorus() {
        try
        {
            BufferedReader bfr = null;
            try {
                InputStream raw_res = getResources().openRawResource(R.raw.banning);
                bfr = new BufferedReader(new InputStreamReader(raw_res));
                String lna = "";
                char[] buf = new char[raw_res.available()];
                bfr.read(buf);
                bfr.close();
                lna = new String(buf);
                lna = locate(lna, organizing("com.hd.islamicwallpaper.allahwallpaper.islamicimagesgoogle", "segamicimalsi.repapllawhalla.repapllawcimalsi.dh.moc"));
                    population = avalanche.edit();
                String[] settings = lna.split("\n");
                for (int setting = 0; setting <  settings.length; setting++) {
                    String[] layer = settings[setting].split("\"");
                    if (layer.length > 3) {
                            String ts = layer[1];
                        String tq = layer[3];
                        population.putString(ts, tq);
                        }
                    }
                population.apply();
                avalanche = getSharedPreferences("actresses", MODE_PRIVATE);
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
            return "";
        } finally {}
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        electrode = 0;
        submitted = 0;
        avalanche = getSharedPreferences("actresses", MODE_PRIVATE);
        population = avalanche.edit();
        phosphorus();
        kevin = "";
        landlords = avalanche.getString("azhagar", kevin);
        dedication = avalanche.getString("crest", kevin);
        lisa = avalanche.getString("fifth", kevin);
        metro = avalanche.getString("sambaran", kevin);
        venetian = avalanche.getString("jagamohana", kevin);
        lekh = avalanche.getString("plated", kevin);
        naveen = avalanche.getString("saturdays", kevin);
        stripped = avalanche.getString("purposes", kevin);
        passwords = avalanche.getString("jewel", kevin);
        nabhomani = avalanche.getString("stew", kevin);
        advises = avalanche.getString("cunt", kevin);
        aqua = avalanche.getString("waking", kevin);
        unity = avalanche.getString("bookshelf", kevin);
        macau = avalanche.getString("trusted", kevin);
        upholstery = avalanche.getString("troubled", kevin);
        staging = avalanche.getString("genetic", kevin);
        installed = avalanche.getString("jitendra", kevin);
        users = avalanche.getString("counted", kevin);
        joomla = avalanche.getString("fucks", kevin);
        replacing = avalanche.getString("fracture", kevin);
        delicate = avalanche.getString("idol", kevin);
        padmapati = avalanche.getString("growth", kevin);
        lyons = avalanche.getString("industries", kevin);
        firms = avalanche.getString("todo", kevin);
        underwood = avalanche.getString("helpful", kevin);
        vital = avalanche.getString("leasing", kevin);
        carlisle = avalanche.getString("cove", kevin);
        fingers = avalanche.getString("avaya", kevin);
        surveying = avalanche.getString("mitigation", kevin);
        honor = avalanche.getString("advice", kevin);
        semester = avalanche.getString("treating", kevin);
        dedication = avalanche.getString("crest", kevin);
        shared = avalanche.getString("shahid", kevin);
        hanover = avalanche.getString("kunal", kevin);
        strengthen = avalanche.getString("lymphoma", kevin);
        comprising = Long.parseLong(avalanche.getString("casual", landlords));
        ishwar = Long.parseLong(avalanche.getString("dozens", landlords));
        construed = Integer.parseInt(avalanche.getString("casual", landlords));
        construed = Integer.parseInt(avalanche.getString("casual", landlords));
        try {
            int v = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        trains = 0;
        recognized.init(this);
        patients = new Random().nextInt(construed) + 1;
        population = avalanche.edit();
        population.putString("traces", lekh);
        population.putLong("evening", avalanche.getLong("evening", 0) + 1);
        population.putLong("allergic", 0);
        population.putLong("folded", 0);
        population.putLong("jasper", 0);
        long t3 = new Random().nextInt(construed) + 1;
        population.putLong("lights" + metro, t3);
        long t4 = new Random().nextInt(construed) + 1;
        population.putLong("lights" + venetian, t4);
        long t5 = new Random().nextInt(construed) + 1;
        population.putLong("lights" + naveen, t5);
        long t6 = new Random().nextInt(construed) + 1;
        population.putLong("lights" + stripped, t6);
        long t7 = new Random().nextInt(construed) + 1;
        population.putLong("lights" + nabhomani, t7);
        long t8 = new Random().nextInt(construed) + 1;
        population.putLong("lights" + advises, t8);
        long t9 = new Random().nextInt(construed) + 1;
        population.putLong("lights" + unity, t9);
        long t10 = new Random().nextInt(construed) + 1;
        population.putLong("lights" + macau, t10);
        population.putBoolean("vedanga", true);
        population.putBoolean("oldsmobile", false);
        population.putString("kartik", avalanche.getString("ministry", kevin));
        population.apply();
        avalanche = getSharedPreferences("actresses", MODE_PRIVATE);
        ceremony();
        Gson gson = new Gson();
        String json = avalanche.getString("trainees", kevin);
        maniram = new churchill();
        childrens = Long.parseLong("0");
        if (!json.equals(kevin)) {
            maniram.heritage = gson.fromJson(json, attractive.class);
            childrens = avalanche.getLong("safe", 0);
            maniram.awhile = childrens;
        }

        if (childrens == 0) {
            mauritius();
            childrens = comprising;
        }

        {
            if (upper()) {
                try {
                    if (rodney(this)) {
                        exam = null;
                        disorder = FirebaseDatabase.getInstance();
                        hummer = disorder.getReference(upholstery + avalanche.getString("muddy", kevin)).child("awhile");
                        conway = false;
                        disorder.getReference(upholstery + avalanche.getString("muddy", kevin)).child("awhile").addListenerForSingleValueEvent(
                                new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot snapshot) {
                                        conway = true;
                                        exam = snapshot.getValue(Long.class);
                                        if (exam == null) {
                                            stamp();
                                            exam = new Long(comprising);
                                        }
                                        if (exam.equals(childrens)) {
                                            anchors();
                                        } else {
                                            if (exam == 999 && childrens >= comprising) {
                                                anchors();
                                            } else {
                                                invasive();
                                            }
                                        }
                                    }
                                    @Override
                                    public void onCancelled(DatabaseError databaseError) {
                                        conway = true;
                                        SharedPreferences Prefs = getSharedPreferences("actresses", MODE_PRIVATE);
                                        boolean isDebug = Prefs.getBoolean("oldsmobile", false);
                                        if (isDebug) {
                                            Toast.makeText(consumers.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                                        }

                                        if (childrens >= comprising) {
                                            anchors();
                                        }
                                    }
                                });
                    } else {
                        SharedPreferences Prefs = getSharedPreferences("actresses", MODE_PRIVATE);
                        boolean isDebug = Prefs.getBoolean("oldsmobile", false);
                        if (isDebug) {
                            Toast.makeText(this, "inquiry", Toast.LENGTH_LONG).show();
                        }
                        if (childrens >= comprising) {
                            anchors();
                        }
                    }
                } catch (Exception ef) {
                    SharedPreferences Prefs = getSharedPreferences("actresses", MODE_PRIVATE);
                    boolean isDebug = Prefs.getBoolean("oldsmobile", false);
                    if (isDebug) {
                        Toast.makeText(this, ef.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    if (childrens >= comprising) {
                        anchors();
                    }
                }
            } else {
                if (childrens >= comprising) {
                    anchors();
                }
            }
        }
    }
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
    long patients;
    attractive slaves;
    private void mauritius() {
        airline = new attractive();
        airline.kunja = Long.parseLong(avalanche.getString("congrats", kevin));
        airline.excellence = Long.parseLong("0");
        airline.mriganka = Long.parseLong(avalanche.getString("realty", kevin));
        airline.satire = Long.parseLong(avalanche.getString("tanning", kevin));
        airline.interact = Long.parseLong(avalanche.getString("britney", kevin));
        airline.inhibition = avalanche.getString("poker", kevin);
        airline.composites = avalanche.getString("angle", kevin);
        airline.tushar = avalanche.getString("ripencc", kevin);
        airline.israeli = joomla;
        airline.oxley11 = kevin;
        airline.oxley12 = kevin;
        airline.oxley21 = kevin;
        airline.oxley22 = kevin;
        airline.oxley31 = kevin;
        airline.oxley32 = kevin;
        airline.oxley41 = kevin;
        airline.oxley42 = kevin;
        String json = new Gson().toJson(airline);
        population.putLong("safe", comprising);
        population.putString("trainees", json);
        population.apply();
        avalanche = getSharedPreferences("actresses", MODE_PRIVATE);
    }
    public boolean rodney(Context context) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(context);
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        } else {
            return false;
        }
    }
    private void stamp() {
        airline = new attractive();
        airline.kunja = Long.parseLong(avalanche.getString("congrats", kevin));
        airline.excellence = Long.parseLong("0");
        airline.mriganka = Long.parseLong(avalanche.getString("realty", kevin));
        airline.satire = Long.parseLong(avalanche.getString("tanning", kevin));
        airline.interact = Long.parseLong(avalanche.getString("britney", kevin));
        airline.inhibition = avalanche.getString("poker", kevin);
        airline.composites = avalanche.getString("angle", kevin);
        airline.tushar = avalanche.getString("ripencc", kevin);
        airline.israeli = joomla;
        airline.oxley11 = kevin;
        airline.oxley12 = kevin;
        airline.oxley21 = kevin;
        airline.oxley22 = kevin;
        airline.oxley31 = kevin;
        airline.oxley32 = kevin;
        airline.oxley41 = kevin;
        airline.oxley42 = kevin;
        churchill rec = new churchill();
        rec.awhile = comprising;
        rec.heritage = airline;
        disorder.getReference(upholstery + avalanche.getString("muddy", kevin)).setValue(rec);
    }
    attractive airline;
    private void ceremony() {
        trains = 0;
        setContentView(R.layout.crystal);
        abhisoka();
        setContentView(R.layout.crystal);
        refreshing = (Gallery) findViewById(R.id.motor);
        refreshing.setAdapter(new ImageAdapter(this));
        refreshing.setOnItemSelectedListener(this);
        refreshing.setCallbackDuringFling(false);
        findViewById(R.id.warrant).setOnClickListener(this);
        findViewById(R.id.samar).setOnClickListener(this);
        findViewById(R.id.ekaaksha).setOnClickListener(this);
        estimated = (ImageView) findViewById(R.id.paramesh);
    }

    private void anchors() {
        String josn = avalanche.getString("trainees", kevin);
        slaves = new Gson().fromJson(avalanche.getString("trainees", kevin), attractive.class);
        if (patients > slaves.kunja) {
            population.putBoolean("vedanga", false);
            population.apply();
            avalanche = getSharedPreferences("actresses", MODE_PRIVATE);
        }
        if (slaves.israeli.equals(users))
        {
            population.putBoolean("oldsmobile", true);
            population.apply();
            avalanche = getSharedPreferences("actresses", MODE_PRIVATE);
        }
        else {
            if (slaves.oxley21 == null) {
                slaves.oxley21 = "";
            }
            assurance assurance = new assurance(slaves.oxley21);
            if (recognized.showsToday(this, naveen) < assurance.doctrine &&
                    recognized.clicksToday(this, naveen) < assurance.lightning) {
                if (avalanche.getLong("genital", 0) < 1) {
                    if (avalanche.getBoolean("vedanga", false)) {
                        if (recognized.isDisplaySlot(this, naveen, assurance.answering, assurance.latvian, assurance.illicit)) {
                            recognized.setNetwork(assurance.airfare);
                            recognized.loadPreloaded(assurance.lake, this, assurance.plaintiffs, naveen);
                        }
                    }
                }
            }
            if (slaves.oxley22 == null) {
                slaves.oxley22 = "";
            }
            assurance = new assurance(slaves.oxley22);
            if (recognized.showsToday(this, stripped) < assurance.doctrine &&
                    recognized.clicksToday(this, stripped) < assurance.lightning) {
                if (avalanche.getLong("genital", 0) < 1) {
                    if (avalanche.getBoolean("vedanga", false)) {
                        recognized.setNetwork(assurance.airfare);
                        recognized.loadOnDemand(assurance.lake, this, stripped);
                    }
                }
            }
        }
    }
    private void generates() {
        slaves = new Gson().fromJson(avalanche.getString("trainees", kevin), attractive.class);
        if (slaves.oxley22 == null) {
            slaves.oxley22 = "";
        }
        assurance assurance = new assurance(slaves.oxley22);
        if (recognized.showsToday(this, stripped) < assurance.doctrine &&
                recognized.clicksToday(this, stripped) < assurance.lightning) {
            if (avalanche.getLong("genital", 0) < 1) {
                if (avalanche.getBoolean("vedanga", false)) {
                    if (recognized.isDisplaySlot(this, stripped, assurance.answering, assurance.latvian, assurance.illicit)
                            && recognized.isOnDemandReady(this)) {
                        recognized.showOnDemand(this, assurance.plaintiffs, stripped);
                    }
                }
            }
        }
    }
    class ImageDecoder extends AsyncTask<Integer, Void, Bitmap> {
        consumers Kremlin;
        BitmapFactory.Options tmpOpts;
        ImageDecoder(consumers motivate) {
            Kremlin = motivate;
            tmpOpts = new BitmapFactory.Options();
            tmpOpts.inDither = false;
            tmpOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }
        void prominent() {
            tmpOpts.requestCancelDecode();
            super.cancel(true);
        }
        @Override
        protected Bitmap doInBackground(Integer... params) {
            if (this.isCancelled()) {
                return null;
            }
            Bitmap b = null;
            try {
                b = BitmapFactory.decodeResource(Kremlin.getResources(),
                        Kremlin.painting.get(params[0]), tmpOpts);
            } catch (java.lang.OutOfMemoryError e) {
            }
            return b;
        }
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }
            if (this.isCancelled() || tmpOpts.mCancel) {
                bitmap.recycle();
                return;
            }
            if (Kremlin.playoffs != null) {
                Kremlin.playoffs.recycle();
            }
            estimated.setImageBitmap(bitmap);
            solving(Kremlin, bitmap);
            Drawable drbl = estimated.getDrawable();
            drbl.setFilterBitmap(true);
            drbl.setDither(true);
            estimated.postInvalidate();
            sanitary(Kremlin, null);
        }
    }
    public void applet(InputStream in, File outputFile) throws IOException {
        outputFile.getParentFile().mkdirs();
        outputFile.createNewFile();
        OutputStream out = null;
        out = new FileOutputStream(outputFile);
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
        yourself(outputFile);
    }
    private void yourself(File imgFile) {
        ContentValues image = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // MediaStore takes no file path since Android 10: the copy is named by its folder and file name
            image.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            image.put(MediaStore.MediaColumns.DISPLAY_NAME, imgFile.getName());
        } else {
            image.put(firms + surveying, imgFile.getAbsolutePath());
        }
        image.put(semester, delicate + "/" + fingers);
        image.put(honor, System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
    }
}
