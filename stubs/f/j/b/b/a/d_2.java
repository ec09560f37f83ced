// Stands in for the AdMob SDK's ad sizes (obfuscated f.j.b.b.a.d_2): a is the 320x50 banner.
package f.j.b.b.a;

public class d_2 {
    public static final d_2 a = new d_2(50);

    public final int heightDp;

    public d_2(int heightDp) {
        this.heightDp = heightDp;
    }
}
