// Stands in for Parceler's ParcelWrapper under its obfuscated name.
package l.a;

import org.parceler.ParcelWrapper;

public interface y<T> extends ParcelWrapper<T> {
}
