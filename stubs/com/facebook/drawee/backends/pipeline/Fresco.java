// Stands in for Fresco's initialiser (Fresco does not run under Robolectric here); there is nothing to initialise.
package com.facebook.drawee.a.a;

import android.content.Context;

public class b_2 {

    /** Fresco.initialize(Context) */
    public static void a(Context context) {
    }
}
