/*
 * Opens an SQLite database named effectdir.db at schema version 1 through OrmLite and hands out
 * one cached DAO each for EffectList_Class and DownloadClass rows. Each getter creates its DAO on
 * the first call and returns that same instance afterwards. onCreate goes through both getters to
 * create the two tables, and close drops the cached DAOs before closing the helper, so the next
 * getter call creates new ones.
 */
package f.l.a.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.bellara.vidmaster.effect_list.EffectList_Class;
import com.bellara.vidmaster.modalclass.DownloadClass;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Stays null until getEffectListDao first runs. The field is public, so code that reads it
     * directly can still see null.
     */
    public Dao<EffectList_Class,Integer> effectListDao = null;
    public Dao<DownloadClass,Integer> downloadDao = null;

    public DatabaseHelper(Context context) {
        super(context, "effectdir.db", null, 1);
    }

    public Dao<EffectList_Class, Integer> getEffectListDao() throws SQLException, java.sql.SQLException {
        // Because of the null check, DaoManager.createDao runs once per helper, and once more
        // after close resets the field.
        if(effectListDao == null){
            effectListDao = DaoManager.createDao(getConnectionSource(),EffectList_Class.class);
        }
        return effectListDao;
    }
    public Dao<DownloadClass, Integer> getDownloadDao() throws SQLException, java.sql.SQLException {
        if(downloadDao == null){
            downloadDao = DaoManager.createDao(getConnectionSource(),DownloadClass.class);
        }
        return downloadDao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // The tables are created in this order through the getters, which also caches both
            // DAOs. onCreate cannot declare the checked java.sql.SQLException, so a failure from
            // either call is wrapped in Android's unchecked SQLException.
            TableUtils.createTable(getEffectListDao());
            TableUtils.createTable(getDownloadDao());
        } catch (java.sql.SQLException e) {
            throw new SQLException("Cannot create the tables", e);
        }
    }

    // Version 1 is the only schema so far.
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    @Override
    public void close() {
        // The fields are cleared before super.close() so that the getters build new DAOs instead
        // of returning the earlier instances.
        effectListDao = null;
        downloadDao = null;
        super.close();
    }
}
