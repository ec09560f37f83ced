// Stands in for ButterKnife's DebouncingOnClickListener under its obfuscated name.
package d.a;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b_2 extends DebouncingOnClickListener {

    /** doClick(View) */
    public abstract void a(View v);

    @Override
    public void doClick(View v) {
        a(v);
    }
}
