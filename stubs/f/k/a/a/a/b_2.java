// Stands in for ORMLite's OrmLiteSqliteOpenHelper under its obfuscated name.
package f.k.a.a.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

public abstract class b_2 extends OrmLiteSqliteOpenHelper {

    public b_2(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
    }

    /** getConnectionSource() */
    public ConnectionSource a() {
        return getConnectionSource();
    }
}
