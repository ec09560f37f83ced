// Stands in for Parceler's Parcels under its obfuscated name (wrap and unwrap both became a).
package l.a;

import android.os.Parcelable;

import org.parceler.Parcels;

public class B {

    /** wrap(T) */
    public static <T> Parcelable a(T input) {
        return Parcels.wrap(input);
    }

    /** unwrap(Parcelable) */
    public static <T> T a(Parcelable input) {
        return Parcels.unwrap(input);
    }
}
