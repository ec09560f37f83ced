// Stands in for the connectivity checker singleton (library not identified): init(Context) sets the instance.
package f.p.a;

import android.content.Context;

public class a_2 {
    public static a_2 b;

    public final Context a;

    private a_2(Context context) {
        a = context.getApplicationContext();
    }

    public static void init(Context context) {
        if (b == null) {
            b = new a_2(context);
        }
    }
}
