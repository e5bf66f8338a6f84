/*
 * Feeds ViewPager2 from a public list that callers fill; createFragment returns the stored
 * instance instead of building a new one, so the list must be filled before the pager first asks
 * for its count.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of Video_Main_Activity's ViewPager2: the fragments the activity adds to fragments, in that
 * order (Home, Trending, Favourite, Download).
 */
public class MainPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
