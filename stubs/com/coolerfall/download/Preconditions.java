// Stands in for the download manager's argument checks (not served): checkNotNull(Object, String) throws a NullPointerException on null.
package com.coolerfall.download;

public class Preconditions {

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
