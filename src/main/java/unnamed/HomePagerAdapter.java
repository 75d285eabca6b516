/*
 * Subclasses FragmentListAdapter with no changes. It passes the fragment manager, lifecycle and
 * fragment list straight through, so all paging behavior comes from that class.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.List;

import app.item.FragmentListAdapter;

/**
 * The home screen's ViewPager2 pages, one given fragment per category tab: the fragment list
 * pager under the name HomeFragment uses.
 */
public final class HomePagerAdapter extends FragmentListAdapter {

    public HomePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<? extends Fragment> fragments) {
        super(fragmentManager, lifecycle, fragments);
    }
}
