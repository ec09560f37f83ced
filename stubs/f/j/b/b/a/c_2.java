// Stands in for the AdMob SDK's ad request (obfuscated f.j.b.b.a.c_2), its builder a_2 and the request data b_2 they share.
package f.j.b.b.a;

public class c_2 {
    public final b_2 a;

    c_2(b_2 data) {
        this.a = data;
    }

    public static class a_2 {
        public final b_2 a = new b_2();

        public c_2 a() {
            return new c_2(a);
        }
    }

    /** The request data; a test device changes nothing, as the stand-in serves only placeholder ads. */
    public static class b_2 {
        public void a(String testDeviceId) {
        }
    }
}
