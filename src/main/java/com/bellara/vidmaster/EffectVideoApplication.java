/*
 * Stores the application context in two static fields at start-up; both name the same object and
 * stay null until onCreate runs.
 */
package com.bellara.vidmaster;

import android.app.Application;
import android.content.Context;

public class EffectVideoApplication extends Application {
    public static Context context;
    public static Context appContext;
    // Crop aspect for the image picker; 0 leaves the ratio free.
    public static int aspectX;
    public static int aspectY;

    @Override
    public void onCreate() {
        super.onCreate();
        context = appContext = getApplicationContext();
        f.p.a.a_2.init(this);
    }
}
