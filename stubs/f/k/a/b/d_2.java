// Stands in for ORMLite's BaseDaoImpl under its obfuscated name.
package f.k.a.b;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class d_2<T, ID> extends BaseDaoImpl<T, ID> implements i_2<T, ID> {

    d_2(ConnectionSource connectionSource, DatabaseTableConfig<T> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    /** create(T) */
    public int a(T data) throws SQLException {
        return create(data);
    }

    /** queryForAll() */
    public List<T> g() throws SQLException {
        return queryForAll();
    }
}
