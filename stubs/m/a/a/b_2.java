// Stands in for the text-encryption helper (not served); house rule: it decrypts nothing.
package m.a.a;

import java.security.SecureRandom;

import javax.crypto.spec.IvParameterSpec;

public class b_2 {
    public b_2(a_2 builder, Object unused) {
    }

    public String c(String text) {
        return text;
    }

    public String a(String text) throws Exception {
        throw new UnsupportedOperationException("decryption is not available");
    }

    public static class a_2 {
        public byte[] a;
        public String l = "SHA1PRNG";
        public SecureRandom m;
        public IvParameterSpec n;

        public static a_2 a(String key, String salt, byte[] iv) {
            a_2 builder = new a_2();
            builder.a = iv;
            return builder;
        }
    }
}
