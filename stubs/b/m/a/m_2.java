// Stands in for androidx FragmentManager under its obfuscated name, as the pager adapters reach it: wraps the real one.
package b.m.a;

import androidx.fragment.app.FragmentManager;

public class m_2 {

    final FragmentManager manager;

    public m_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction() */
    public a_2 a() {
        return new a_2(manager.beginTransaction());
    }

    /** findFragmentByTag(String) */
    public h_2 a(String tag) {
        return (h_2) manager.findFragmentByTag(tag);
    }
}
