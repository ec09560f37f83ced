// Stands in for Fresco's initialiser (Fresco does not run under Robolectric here); there is nothing to initialise.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {

    /** Fresco.initialize(Context) */
    public static void initialize(Context context) {
    }
}
