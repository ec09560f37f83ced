// Stands in for the video player's default track selector (obfuscated f.j.b.a.k.f_2).
package f.j.b.a.k;

public class f_2 extends r {
    public f_2(c_2.c_3 trackSelectionFactory) {
    }
}
