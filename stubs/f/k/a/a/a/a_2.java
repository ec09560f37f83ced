// Stands in for ORMLite's OpenHelperManager under its obfuscated name.
package f.k.a.a.a;

import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

public class a_2 {

    /** getHelper(Context, Class) */
    public static <T extends OrmLiteSqliteOpenHelper> T a(Context context, Class<T> type) {
        return OpenHelperManager.getHelper(context, type);
    }
}
