// Stands in for OkHttpClient under its obfuscated name; the builder carries no settings here, so the client has OkHttp's defaults.
package j;

import okhttp3.OkHttpClient;

public class y extends OkHttpClient {

    public y(a_2 builder) {
    }

    /** OkHttpClient.Builder */
    public static class a_2 {
    }
}
