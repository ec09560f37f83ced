// Stands in for Parceler's ParcelerRuntimeException under its obfuscated name.
package l.a;

import org.parceler.ParcelerRuntimeException;

public class z extends ParcelerRuntimeException {

    public z(String message) {
        super(message);
    }
}
