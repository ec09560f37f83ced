// Stands in for the AdMob SDK's unified native ad implementation (obfuscated f.j.b.b.l._H): placeholder texts and icon.
package f.j.b.b.l;

import f.j.b.b.a.b.f_2;

public class _H extends f_2 {
    public final AdAssets a;

    public final MH c = new MH(0xFFFFB74D);

    public _H(String unitId) {
        this.a = new AdAssets(unitId);
    }

    @Override
    public String b() {
        return a.headline;
    }
}
