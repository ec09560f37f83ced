// Stands in for ORMLite's Dao interface under its obfuscated name.
package f.k.a.b;

import com.j256.ormlite.dao.Dao;

public interface i_2<T, ID> extends Dao<T, ID> {
}
