/*
 * Backs a ViewPager2 with a list of Fragment objects supplied by the caller. createFragment
 * returns the fragment at the requested index and getItemCount reports the list size, so page
 * count and page content follow the list given to the constructor.
 */
package cn.obrenex.news.a_view_new.view.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class HomeFragmentAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public HomeFragmentAdapter(@NonNull FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }


    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
