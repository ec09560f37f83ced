// Stands in for the AdMob SDK's native ad type (obfuscated f.j.b.b.a.b.b_2) and its image type b_3.
package f.j.b.b.a.b;

public abstract class b_2 {

    public abstract static class b_3 {
    }
}
