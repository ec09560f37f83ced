// Stands in for androidx ContextCompat under its obfuscated name.
package b.h.b;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {

    /** checkSelfPermission(Context, String) */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
