// Stands in for the AdMob SDK's native content ad implementation (obfuscated f.j.b.b.l.dI): placeholder texts, image and logo.
package f.j.b.b.l;

import java.util.Collections;
import java.util.List;

import f.j.b.b.a.b.b_2;
import f.j.b.b.a.b.g_2;

public class dI extends g_2 {
    public final AdAssets a;

    public final List<b_2.b_3> b = Collections.<b_2.b_3>singletonList(new MH(0xFF90CAF9));

    public final MH c = new MH(0xFFFFB74D);

    public dI(String unitId) {
        this.a = new AdAssets(unitId);
    }

    @Override
    public CharSequence b() {
        return a.headline;
    }
}
