/*
 * Holds final references to the 21 views of a topic or association page, so callers reach them
 * without lookups. A subclass maps the layout and passes each view in, and the constructor only
 * stores it; the fields are never reassigned. The class keeps no state beyond these references.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TopicAssociationBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout dataNullView;
    @NonNull
    public final TextView publish;
    @NonNull
    public final RecyclerView recView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView signOutAssociation;
    @NonNull
    public final RoundedImageView topicAssociationHeadImg;
    @NonNull
    public final ExpandableTextView topicAssociationIntroduce;
    @NonNull
    public final TextView topicAssociationName;
    @NonNull
    public final LinearLayout topicAssociationPop;
    @NonNull
    public final RoundedImageView topicAssociationPopImg;
    @NonNull
    public final LinearLayout topicAssociationPopLin;
    @NonNull
    public final TextView topicAssociationShare;
    @NonNull
    public final RoundedImageView topicAssociationUserOne;
    @NonNull
    public final RoundedImageView topicAssociationUserThree;
    @NonNull
    public final TextView topicAssociationUserTotal;
    @NonNull
    public final RoundedImageView topicAssociationUserTwo;
    @NonNull
    public final LinearLayout topicMember;
    /**
     * Typed as a plain View, so callers can use only base View methods on it without a cast; the
     * same holds for topicSayImg.
     */
    @NonNull
    public final View topicMemberImg;
    @NonNull
    public final LinearLayout topicSay;
    @NonNull
    public final View topicSayImg;

    /**
     * Parameters run in alphabetical order of field name, not layout order; for example, UserThree
     * comes before UserTotal and UserTwo. Five RoundedImageViews, five LinearLayouts, five
     * TextViews and two plain Views share types, so a swapped pair compiles and binds each view
     * under the other's name.
     */
    protected TopicAssociationBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView back, LinearLayout dataNullView,
            TextView publish, RecyclerView recView, SmartRefreshLayout refreshLayout,
            TextView signOutAssociation, RoundedImageView topicAssociationHeadImg,
            ExpandableTextView topicAssociationIntroduce, TextView topicAssociationName,
            LinearLayout topicAssociationPop, RoundedImageView topicAssociationPopImg,
            LinearLayout topicAssociationPopLin, TextView topicAssociationShare,
            RoundedImageView topicAssociationUserOne,
            RoundedImageView topicAssociationUserThree, TextView topicAssociationUserTotal,
            RoundedImageView topicAssociationUserTwo, LinearLayout topicMember,
            View topicMemberImg, LinearLayout topicSay, View topicSayImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.dataNullView = dataNullView;
        this.publish = publish;
        this.recView = recView;
        this.refreshLayout = refreshLayout;
        this.signOutAssociation = signOutAssociation;
        this.topicAssociationHeadImg = topicAssociationHeadImg;
        this.topicAssociationIntroduce = topicAssociationIntroduce;
        this.topicAssociationName = topicAssociationName;
        this.topicAssociationPop = topicAssociationPop;
        this.topicAssociationPopImg = topicAssociationPopImg;
        this.topicAssociationPopLin = topicAssociationPopLin;
        this.topicAssociationShare = topicAssociationShare;
        this.topicAssociationUserOne = topicAssociationUserOne;
        this.topicAssociationUserThree = topicAssociationUserThree;
        this.topicAssociationUserTotal = topicAssociationUserTotal;
        this.topicAssociationUserTwo = topicAssociationUserTwo;
        this.topicMember = topicMember;
        this.topicMemberImg = topicMemberImg;
        this.topicSay = topicSay;
        this.topicSayImg = topicSayImg;
    }
}
