// Stands in for the AdMob SDK's native ad image (obfuscated f.j.b.b.l.MH): a placeholder drawable.
package f.j.b.b.l;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import f.j.b.b.a.b.b_2;

public class MH extends b_2.b_3 {
    public final Drawable b;

    public MH(int colour) {
        this.b = new ColorDrawable(colour);
    }
}
