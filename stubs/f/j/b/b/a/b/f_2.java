// Stands in for the AdMob SDK's unified native ad (obfuscated f.j.b.b.a.b.f_2) and its loaded listener a_2.
package f.j.b.b.a.b;

public abstract class f_2 extends b_2 {
    public abstract String b();

    public interface a_2 {
        void a(f_2 ad);
    }
}
