// Stands in for ButterKnife's internal Utils under its obfuscated name.
package d.a;

import android.view.View;

import butterknife.internal.Utils;

public class c_2 {

    /** findRequiredView(View, int, String) */
    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** findRequiredViewAsType(View, int, String, Class) */
    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
