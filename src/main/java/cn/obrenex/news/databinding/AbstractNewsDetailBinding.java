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

/**
 * Exposes the news detail screen's twenty views as public final fields, each assigned once in the
 * constructor.
 */
public abstract class AbstractNewsDetailBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final ImageView shareImage;
    public final TextView authorText;
    public final LinearLayout footerLayout;
    public final ImageView likeImage;
    public final ImageView commentImage;
    public final ImageView collectImage;
    public final LinearLayout bottomLayout;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Declared as plain View, so any view class is accepted here with no narrower type check.
     */
    public final View emptyView;
    public final ProgressBar progressBar;
    public final RecyclerView commentRecView;
    public final TextView commentCountText;
    public final RecyclerView relatedRecView;
    public final NestedScrollView scrollView;
    public final TextView contentText;
    /**
     * Typed as RoundedImageView, so the view passed in must be that class and not a plain
     * ImageView.
     */
    public final RoundedImageView avatarImage;
    public final WebView webView;
    /**
     * Subclasses must pass views in this parameter order. Five ImageViews, four TextViews, three
     * LinearLayouts and two RecyclerViews share types, so a reorder compiles and silently binds
     * the wrong views.
     */
    protected AbstractNewsDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backImage
            , LinearLayout headerLayout
            , TextView titleText
            , ImageView shareImage
            , TextView authorText
            , LinearLayout footerLayout
            , ImageView likeImage
            , ImageView commentImage
            , ImageView collectImage
            , LinearLayout bottomLayout
            , SmartRefreshLayout refreshLayout
            , View emptyView
            , ProgressBar progressBar
            , RecyclerView commentRecView
            , TextView commentCountText
            , RecyclerView relatedRecView
            , NestedScrollView scrollView
            , TextView contentText
            , RoundedImageView avatarImage
            , WebView webView
            ) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.shareImage = shareImage;
        this.authorText = authorText;
        this.footerLayout = footerLayout;
        this.likeImage = likeImage;
        this.commentImage = commentImage;
        this.collectImage = collectImage;
        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.commentRecView = commentRecView;
        this.commentCountText = commentCountText;
        this.relatedRecView = relatedRecView;
        this.scrollView = scrollView;
        this.contentText = contentText;
        this.avatarImage = avatarImage;
        this.webView = webView;
    }
}
