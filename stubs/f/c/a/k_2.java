// Stands in for Glide's RequestBuilder under its obfuscated name: wraps the real one (load and options change this builder).
package f.c.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

public class k_2<T> {

    RequestBuilder<T> builder;

    k_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** load(String) */
    public k_2<T> a(String url) {
        builder = builder.load(url);
        return this;
    }

    /** centerCrop() */
    public k_2<T> c() {
        builder = builder.centerCrop();
        return this;
    }

    /** into(ImageView) */
    public void a(ImageView view) {
        builder.into(view);
    }

    /** into(Target) */
    public void a(Target<T> target) {
        builder.into(target);
    }
}
