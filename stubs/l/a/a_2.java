// Stands in for Parceler's IdentityCollection under its obfuscated name, with its value list open as b.
package l.a;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    private static final Object RESERVED = new Object();

    public final List<Object> b = new ArrayList<>();

    /** reserve() */
    public int a() {
        b.add(RESERVED);
        return b.size() - 1;
    }

    /** getKey(Object): the index of this very instance, or -1 */
    public int a(Object value) {
        for (int key = 0; key < b.size(); key++) {
            if (b.get(key) == value) {
                return key;
            }
        }
        return -1;
    }

    /** containsKey(int) */
    public boolean a(int key) {
        return key < b.size();
    }

    /** put(int, Object) */
    public void a(int key, Object value) {
        b.set(key, value);
    }

    /** get(int) */
    @SuppressWarnings("unchecked")
    public <T> T b(int key) {
        return (T) b.get(key);
    }

    /** isReserved(int) */
    public boolean c(int key) {
        return b.get(key) == RESERVED;
    }
}
