// Stands in for the video player's adaptive track selection (obfuscated f.j.b.a.k.c_2) and its factory c_3.
package f.j.b.a.k;

public class c_2 {

    public static class c_3 {
        public c_3(f.j.b.a.m.f_2 bandwidthMeter) {
        }
    }
}
