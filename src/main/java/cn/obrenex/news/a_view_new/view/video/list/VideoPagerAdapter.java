/*
 * Backs a ViewPager2 with a list of fragments built by the caller. The page count is the list
 * size, and each page position returns the fragment at the same index.
 */
package cn.obrenex.news.a_view_new.view.video.list;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class VideoPagerAdapter extends FragmentStateAdapter {
    /**
     * Read on every count and page request, so its order sets the page order.
     */
    private List<Fragment> fragments;

    public VideoPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance at that index instead of creating a new fragment.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
