// Stands in for ORMLite's DaoManager under its obfuscated name: the table is read from @e_2 (and real @DatabaseField) fields.
package f.k.a.b;

import com.j256.ormlite.field.DatabaseFieldConfig;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import f.k.a.d.e_2;

public class j_2 {

    /** createDao(ConnectionSource, Class) */
    public static <T, ID> i_2<T, ID> a(ConnectionSource connectionSource, Class<T> type) throws SQLException {
        List<DatabaseFieldConfig> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            DatabaseFieldConfig config = field.isAnnotationPresent(e_2.class) ? new DatabaseFieldConfig(field.getName())
                    : DatabaseFieldConfig.fromField(connectionSource.getDatabaseType(), null, field);
            if (config != null) {
                fields.add(config);
            }
        }
        DatabaseTableConfig<T> table = new DatabaseTableConfig<>(connectionSource.getDatabaseType(), type, fields);
        return new d_2<>(connectionSource, table);
    }
}
