// Stands in for Glide under its obfuscated name; an instance stands for the RequestManager that with(...) returns.
package f.c.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class c_2 {

    final RequestManager manager;

    c_2(RequestManager manager) {
        this.manager = manager;
    }

    /** Glide.with(Activity) */
    public static c_2 a(Activity activity) {
        return new c_2(Glide.with(activity));
    }

    /** Glide.with(Context) */
    public static c_2 c(Context context) {
        return new c_2(Glide.with(context));
    }

    /** RequestManager.load(String) */
    public k_2<Drawable> a(String url) {
        return new k_2<>(manager.load(url));
    }

    /** RequestManager.asBitmap() */
    public k_2<Bitmap> b() {
        return new k_2<>(manager.asBitmap());
    }
}
