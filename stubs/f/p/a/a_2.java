// Stands in for the connectivity checker singleton (library not identified): init(Context) sets the instance.
package f.p.a;

import android.content.Context;

public class a_2 {
    public static a_2 instance;

    public final Context context;

    private a_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new a_2(context);
        }
    }
}
