/*
 * Supplies the three home tabs and records each page's fragment tag by position in pageTitles.
 * instantiateItem builds a tag from the container id and the position. If the fragment manager
 * already holds a fragment under that tag, it is reattached. Otherwise getItem creates one and it
 * is added under that tag. A page that is not the current primary item gets its menu and
 * user-visible hint turned off.
 */
package f.l.a.listeners;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bellara.vidmaster.fragment.FavouriteFragment;
import com.bellara.vidmaster.fragment.HomeFragment;
import com.bellara.vidmaster.fragment.MyCreationFragment;

import java.util.HashMap;

public class HomePagerAdapter extends b.m.a.x {

    public final HashMap<Integer, String> pageTitles = new HashMap<>();
    public int tabType;

    public HomePagerAdapter(Context context, FragmentManager manager, int behavior) {
        super(manager);
        // The third constructor argument is stored as tabType and handed to
        // HomeFragment.newInstance for the first page.
        this.tabType = behavior;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A transaction is opened only when none is pending, so several pages created in a row are
        // attached or added in that single transaction.
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        long itemId = position;
        String name = b.m.a.x.makeFragmentName(container.getId(), itemId);
        Fragment fragment = mFragmentManager.findFragmentByTag(name);

        if (fragment != null) {
            mCurTransaction.attach(fragment);
        } else {
            // Positions outside 0..2 get null from getItem(int).
            fragment = getItem(position);
            mCurTransaction.add(container.getId(), fragment, b.m.a.x.makeFragmentName(container.getId(), itemId));
        }

        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        String tag = fragment.getTag();
        pageTitles.put(position, tag);
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return HomeFragment.newInstance(tabType);

                case 1:
                    return new MyCreationFragment();

                case 2:
                    return new FavouriteFragment();

                default:
                    return null;
            }

    }

    @Override
    public int getCount() {

            // Must equal the number of non-null cases in getItem(int).
            return 3;

    }
}
