/*
 * Exposes a back ImageView, the root LinearLayout and a ViewPager2 for a match screen binding; the
 * constructor parameter back fills the field backButton.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MatchBinding extends ViewDataBinding {

    /**
     * MatchBindingImpl passes its slot 0, the layout root, as rootLayout.
     */
    protected MatchBinding(Object component, View view, int localFieldCount
        , ImageView back
        , LinearLayout rootLayout
        , ViewPager2 matchPager
        ) {
        super(component, view, localFieldCount);
        this.backButton = back;
        this.rootLayout = rootLayout;
        this.matchPager = matchPager;
    }

    public final ImageView backButton;
    public final LinearLayout rootLayout;
    public final ViewPager2 matchPager;
}
