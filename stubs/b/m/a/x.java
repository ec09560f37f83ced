// Stands in for androidx FragmentPagerAdapter under its obfuscated name, with the fields its subclasses reach into.
package b.m.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

public abstract class x extends PagerAdapter {

    /** the fragment manager */
    public final m_2 b_4;
    /** the transaction open until finishUpdate */
    public a_2 c;
    /** the current primary item */
    public h_2 d;

    public x(m_2 manager) {
        b_4 = manager;
    }

    /** makeFragmentName(viewId, id) */
    public static String a(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /** getCount() */
    public abstract int a();

    /** getItem(int) */
    public abstract h_2 c(int position);

    /** getPageTitle(int) */
    public CharSequence a(int position) {
        return null;
    }

    /** instantiateItem(ViewGroup, int) */
    public Object a(ViewGroup container, int position) {
        if (c == null) {
            c = b_4.a();
        }
        String name = a(container.getId(), position);
        h_2 fragment = b_4.a(name);
        if (fragment != null) {
            c.a(fragment);
        } else {
            fragment = c(position);
            c.a(container.getId(), fragment, name, 1);
        }
        if (fragment != d) {
            fragment.g(false);
            fragment.h(false);
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return a(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (c == null) {
            c = b_4.a();
        }
        c.transaction.detach((Fragment) object);
        if (object == d) {
            d = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        h_2 fragment = (h_2) object;
        if (fragment != d) {
            if (d != null) {
                d.g(false);
                d.h(false);
            }
            fragment.g(true);
            fragment.h(true);
            d = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (c != null) {
            c.transaction.commitNowAllowingStateLoss();
            c = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return a(position);
    }
}
