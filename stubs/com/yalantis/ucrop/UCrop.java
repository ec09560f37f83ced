// Stands in for uCrop's entry point (not served): carries source, destination and options to CropActivity.
package f.q.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class i_2 {
    static final String IN = "f.q.a.InputUri";
    static final String OUT = "f.q.a.OutputUri";

    public Bundle b = new Bundle();

    public i_2(Uri source, Uri destination) {
        b.putParcelable(IN, source);
        b.putParcelable(OUT, destination);
    }

    public void a(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CropActivity.class).putExtras(b), 69);
    }

    public static Uri a(Intent data) {
        return data.getParcelableExtra(OUT);
    }
}
