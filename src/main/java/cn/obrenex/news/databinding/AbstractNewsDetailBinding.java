/*
 * Declares the twenty views a news detail binding exposes. Among them are five ImageViews, a
 * RoundedImageView, three LinearLayouts, four TextViews, two RecyclerViews, a WebView, a
 * ProgressBar, a NestedScrollView, a SmartRefreshLayout and one plain View. The constructor hands
 * the binding component, root and local field count to ViewDataBinding and then stores each
 * argument in a public final field exactly once. No method here touches the views afterwards, so
 * every later change is made by the caller through these fields.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractNewsDetailBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final LinearLayout edLayout;
    public final TextView homeDetailsFollow;
    public final ImageView homeDetailsLike;
    public final TextView authorText;
    public final LinearLayout homeDetailsRead;
    public final ImageView homeDetailsReadImg;
    public final ImageView homeDetailsSave;
    public final ImageView homeDetailsShare;
    public final LinearLayout homeDetailsTitle;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Typed as a plain View, so any view class fits this slot, and callers can use only View
     * methods on it without a cast.
     */
    public final View lineComment;
    public final ProgressBar progressBar;
    public final RecyclerView recRecommend;
    public final TextView recommendTxt;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextView tvComment;
    public final RoundedImageView avatarImage;
    public final WebView webView;
    /**
     * Several parameters share a type: five ImageViews, three LinearLayouts, four TextViews and
     * two RecyclerViews. Argument order alone therefore decides which view lands in which field,
     * and a swapped pair compiles without error.
     */
    protected AbstractNewsDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backImage
            , LinearLayout edLayout
            , TextView homeDetailsFollow
            , ImageView homeDetailsLike
            , TextView authorText
            , LinearLayout homeDetailsRead
            , ImageView homeDetailsReadImg
            , ImageView homeDetailsSave
            , ImageView homeDetailsShare
            , LinearLayout homeDetailsTitle
            , SmartRefreshLayout refreshLayout
            , View lineComment
            , ProgressBar progressBar
            , RecyclerView recRecommend
            , TextView recommendTxt
            , RecyclerView recyclerView
            , NestedScrollView scrollView
            , TextView tvComment
            , RoundedImageView avatarImage
            , WebView webView
            ) {
        // Runs before any view field is set, as Java requires. The remaining statements only copy
        // references.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.edLayout = edLayout;
        this.homeDetailsFollow = homeDetailsFollow;
        this.homeDetailsLike = homeDetailsLike;
        this.authorText = authorText;
        this.homeDetailsRead = homeDetailsRead;
        this.homeDetailsReadImg = homeDetailsReadImg;
        this.homeDetailsSave = homeDetailsSave;
        this.homeDetailsShare = homeDetailsShare;
        this.homeDetailsTitle = homeDetailsTitle;
        this.refreshLayout = refreshLayout;
        this.lineComment = lineComment;
        this.progressBar = progressBar;
        this.recRecommend = recRecommend;
        this.recommendTxt = recommendTxt;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvComment = tvComment;
        this.avatarImage = avatarImage;
        this.webView = webView;
    }
}
