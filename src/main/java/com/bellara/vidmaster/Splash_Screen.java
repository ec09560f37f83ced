/*
 * Reads the bundled ad settings once per process, then opens the main screen: straight away when
 * both storage permissions are granted, or otherwise after the permission prompt returns, whatever
 * the answer.
 */
package com.bellara.vidmaster;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bellara.vidmaster.mv_activity.MainActivity;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: loads the shipped ad settings, asks for storage access, then opens the main screen.
 */
public class Splash_Screen extends AppCompatActivity {
    /**
     * Static, so it outlives the activity; the isEmpty check keeps a recreated splash from adding
     * a second entry.
     */
    public static final List<AdSettings> adSettings = new ArrayList<>();
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (adSettings.isEmpty()) {
            adSettings.add(new Gson().fromJson(new InputStreamReader(getResources().openRawResource(R.raw.ad_settings)), AdSettings.class));
        }
        for (String permission : STORAGE) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // One missing permission is enough to ask for both together; returning here leaves
                // openMain to the result callback.
                ActivityCompat.requestPermissions(this, STORAGE, 1);
                return;
            }
        }
        openMain();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Refused access only stops creating videos, which checks it again.
        openMain();
    }

    void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish drops the splash from the back stack, so Back from the main screen leaves the app
        // instead of returning here.
        finish();
    }
}
