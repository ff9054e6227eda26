/*
 * Exposes a ViewPager2 and a back ImageView for a video play screen binding; the constructor takes
 * the pager first and the ImageView second and stores them in playPager and playBack.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class VideoPlayBinding extends ViewDataBinding {
    protected VideoPlayBinding(Object component, View view, int localFieldCount
        , ViewPager2 playPager
        , ImageView playBack
        ) {
        super(component, view, localFieldCount);
        this.playPager = playPager;
        this.playBack = playBack;
    }

    public final ImageView playBack;
    public final ViewPager2 playPager;
}
