// Stands in for the AdMob SDK's ad listener (obfuscated f.j.b.b.a.a_2): a() closed, a(int) failed to load, d() opened.
package f.j.b.b.a;

public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
