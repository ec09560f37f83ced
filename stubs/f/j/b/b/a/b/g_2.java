// Stands in for the AdMob SDK's native content ad (obfuscated f.j.b.b.a.b.g_2) and its loaded listener a_2.
package f.j.b.b.a.b;

public abstract class g_2 extends b_2 {
    public abstract CharSequence b();

    public interface a_2 {
        void a(g_2 ad);
    }
}
