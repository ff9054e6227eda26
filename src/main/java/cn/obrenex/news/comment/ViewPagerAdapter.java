/*
 * Pages through a fixed list of prebuilt views, with titles that can be set later. instantiateItem
 * reuses the same View objects and destroyItem leaves them in place, so pages are never rebuilt
 * from scratch. Because getItemPosition answers POSITION_NONE, each notifyDataSetChanged,
 * including the one in setTitles, makes the pager re-instantiate every page.
 */
package cn.obrenex.news.comment;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {


    private List<String> titles;
    private List<View> views;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles, this falls back to PagerAdapter's default.
        if (titles != null && titles.size() > 0) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        ViewParent viewParent = view.getParent();
        // A View can have only one parent, so it is detached from any earlier container first;
        // addView would otherwise throw.
        if (viewParent != null) {
            ((ViewGroup) viewParent).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
