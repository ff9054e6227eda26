/*
 * Holds the user-profile screen's twenty-three views as final public fields. A subclass
 * constructor fills them once, after the binding component, root and local field count go to
 * ViewDataBinding. Besides single image, text and label views, the fields include four
 * LinearLayout and View pairs (pushAll, pushArticle, pushSay and pushVideo), an ExpandableTextView
 * next to a plain TextView, a RoundedImageView, and a SmartRefreshLayout with a RecyclerView and a
 * LinearLayout for empty data.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserInfoBaseBinding extends ViewDataBinding {
    public final ImageView backView;
    public final LinearLayout dataNullView;
    /**
     * The RecyclerView and the SmartRefreshLayout are separate fields; how they nest is set by the
     * layout, not here.
     */
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final ImageView bgImage;
    public final TextView briefText;
    public final ExpandableTextView briefExpandView;
    public final LinearLayout briefContainer;
    public final LinearLayout pushAllLayout;
    /**
     * Typed as plain View, as are the other three icon fields, so callers can use only View
     * methods on them without a cast.
     */
    public final View pushAllIcon;
    public final LinearLayout pushArticleLayout;
    public final View pushArticleIcon;
    public final LinearLayout pushSayLayout;
    public final View pushSayIcon;
    public final LinearLayout pushVideoLayout;
    public final View pushVideoIcon;
    public final TextView followText;
    /**
     * The only RoundedImageView field; the subclass must pass a view of that type.
     */
    public final RoundedImageView headImage;
    public final LinearLayout labelContentLayout;
    public final ImageView labelIcon;
    public final LinearLayout labelThinkLayout;
    public final TextView labelText;
    public final TextView nameText;
    /**
     * Argument order matters. Many neighbouring parameters share a type, such as the LinearLayout
     * and View pairs and the five TextViews, so swapped arguments still compile but fill the wrong
     * fields.
     */
    protected UserInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backView
        , LinearLayout dataNullView
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , ImageView bgImage
        , TextView briefText
        , ExpandableTextView briefExpandView
        , LinearLayout briefContainer
        , LinearLayout pushAllLayout
        , View pushAllIcon
        , LinearLayout pushArticleLayout
        , View pushArticleIcon
        , LinearLayout pushSayLayout
        , View pushSayIcon
        , LinearLayout pushVideoLayout
        , View pushVideoIcon
        , TextView followText
        , RoundedImageView headImage
        , LinearLayout labelContentLayout
        , ImageView labelIcon
        , LinearLayout labelThinkLayout
        , TextView labelText
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.dataNullView = dataNullView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.bgImage = bgImage;
        this.briefText = briefText;
        this.briefExpandView = briefExpandView;
        this.briefContainer = briefContainer;
        this.pushAllLayout = pushAllLayout;
        this.pushAllIcon = pushAllIcon;
        this.pushArticleLayout = pushArticleLayout;
        this.pushArticleIcon = pushArticleIcon;
        this.pushSayLayout = pushSayLayout;
        this.pushSayIcon = pushSayIcon;
        this.pushVideoLayout = pushVideoLayout;
        this.pushVideoIcon = pushVideoIcon;
        this.followText = followText;
        this.headImage = headImage;
        this.labelContentLayout = labelContentLayout;
        this.labelIcon = labelIcon;
        this.labelThinkLayout = labelThinkLayout;
        this.labelText = labelText;
        this.nameText = nameText;
    }
}
