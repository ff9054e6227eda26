/*
 * Holds public, final references to a back ImageView and five LinearLayouts, each assigned once by
 * the protected constructor. The values come from a subclass such as MessageBinding, which has
 * already located the views under the root.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractMessageBinding extends ViewDataBinding {

    // views
    public final ImageView backButton;
    public final LinearLayout collectionLayout;
    public final LinearLayout commentLayout;
    public final LinearLayout followLayout;
    public final LinearLayout linkLayout;
    public final LinearLayout shenBaoLayout;

    /**
     * Parameters after backButton run alphabetically, not in layout order, so MessageBinding
     * passes its slots 6, 5, 4, 3 and 2 for collection, comment, follow, link and shenBao.
     */
    protected AbstractMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , LinearLayout collectionLayout
        , LinearLayout commentLayout
        , LinearLayout followLayout
        , LinearLayout linkLayout
        , LinearLayout shenBaoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.collectionLayout = collectionLayout;
        this.commentLayout = commentLayout;
        this.followLayout = followLayout;
        this.linkLayout = linkLayout;
        this.shenBaoLayout = shenBaoLayout;
    }

}
