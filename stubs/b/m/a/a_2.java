// Stands in for androidx FragmentTransaction (BackStackRecord) under its obfuscated name: wraps the real one.
package b.m.a;

import androidx.fragment.app.FragmentTransaction;

public class a_2 {

    final FragmentTransaction transaction;

    a_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** attach(Fragment) */
    public void a(h_2 fragment) {
        transaction.attach(fragment);
    }

    /** doAddOp(containerViewId, fragment, tag, OP_ADD): add(int, Fragment, String) */
    public void a(int containerViewId, h_2 fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }
}
