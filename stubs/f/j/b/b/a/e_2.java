// Stands in for the AdMob SDK's banner view (obfuscated f.j.b.b.a.e_2): once loaded it is a plain box naming its unit id.
package f.j.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class e_2 extends TextView {
    protected String unitId;

    protected int heightDp = 50;

    public e_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        unitId = adUnitId;
    }

    public void setAdSize(d_2 size) {
        heightDp = size.heightDp;
    }

    /** The load succeeds when the main looper next runs. */
    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setText("Placeholder banner ad for " + unitId);
                setGravity(Gravity.CENTER);
                setTextColor(0xFF212121);
                setBackgroundColor(0xFFFFE082);
                setMinHeight((int) (heightDp * getResources().getDisplayMetrics().density));
            }
        });
    }
}
