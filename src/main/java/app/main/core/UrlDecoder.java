/*
 * Decodes percent-encoded text as UTF-8, so "%20" and "+" both become spaces.
 */
package app.main.core;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class UrlDecoder {
    public static String decode(String url) throws UnsupportedEncodingException {
        return URLDecoder.decode(url, "UTF-8");
    }
}
