package f.l.a.listeners;

import android.content.Context;
import android.view.ViewGroup;

import com.bellara.vidmaster.fragment.FavouriteFragment;
import com.bellara.vidmaster.fragment.HomeFragment;
import com.bellara.vidmaster.fragment.MyCreationFragment;

import java.util.HashMap;

/**
 * Pager with exactly three pages: home, creations and favourites. The tag of each created page is
 * recorded by its position.
 */
public class HomePagerAdapter extends b.m.a.x {

    public final HashMap<Integer, String> pageTitles = new HashMap<>();
    public int tabType;

    public HomePagerAdapter(Context context, b.m.a.m_2 manager, int behavior) {
        super(manager);
        // The behavior argument is not passed to super. It is kept as tabType and handed to
        // HomeFragment.
        this.tabType = behavior;
    }


    @Override
    public Object a(ViewGroup container, int position) {
        if (c == null) {
            c = b_4.a();
        }

        long itemId = position;
        // The name is built from the container id and position, so a page is found again under the
        // name it was added with.
        String name = b.m.a.x.a(container.getId(), itemId);
        b.m.a.h_2 fragment = b_4.a(name);

        if (fragment != null) {
            c.a(fragment);
        } else {
            // Positions outside 0..2 get null from c(int).
            fragment = c(position);
            ((b.m.a.a_2) c).a(container.getId(), fragment, b.m.a.x.a(container.getId(), itemId), 1);
        }

        if (fragment != d) {
            fragment.g(false);
            fragment.h(false);
        }
        String tag = fragment.B();
        // Overwritten each time a page is instantiated, so it always holds the latest tag for that
        // position.
        pageTitles.put(position, tag);
        return fragment;
    }

    @Override
    public b.m.a.h_2 c(int i) {
            switch (i) {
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
    public int a() {

            // Must equal the number of non-null cases in c(int).
            return 3;

    }
}
