/*
 * Binds a topic or association page. The constructor maps 21 views by id and passes them to
 * TopicAssociationBindingBase as typed fields. They cover a header with a name, a head image,
 * member avatars and a count, an expandable introduction, two LinearLayout sections each with a
 * plain View, a publish label, a refresh layout with a list and an empty-state view, and a pop-up
 * area with share text. With no variables or expressions bound, the only state is the dirty flag
 * shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;
import cn.obrenex.news.R;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TopicAssociationBinding extends TopicAssociationBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.signOutAssociation, 2);
        sViewsWithIds.put(R.id.topicAssociationHeadImg, 3);
        sViewsWithIds.put(R.id.topicAssociationName, 4);
        sViewsWithIds.put(R.id.topicAssociationUserOne, 5);
        sViewsWithIds.put(R.id.topicAssociationUserTwo, 6);
        sViewsWithIds.put(R.id.topicAssociationUserThree, 7);
        sViewsWithIds.put(R.id.topicAssociationUserTotal, 8);
        sViewsWithIds.put(R.id.topicAssociationIntroduce, 9);
        sViewsWithIds.put(R.id.topicSay, 10);
        sViewsWithIds.put(R.id.topicSayImg, 11);
        sViewsWithIds.put(R.id.topicMember, 12);
        sViewsWithIds.put(R.id.topicMemberImg, 13);
        sViewsWithIds.put(R.id.publish, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.recView, 16);
        sViewsWithIds.put(R.id.dataNullView, 17);
        sViewsWithIds.put(R.id.topicAssociationPop, 18);
        sViewsWithIds.put(R.id.topicAssociationPopLin, 19);
        sViewsWithIds.put(R.id.topicAssociationPopImg, 20);
        sViewsWithIds.put(R.id.topicAssociationShare, 21);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public TopicAssociationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is 21 ids plus the root, so a new id needs both a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TopicAssociationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The arguments follow the base constructor's parameter order, so
        // the slots jump around. For example, the member avatars go as slots 5, 7, 6 because
        // UserOne, UserThree and UserTwo sort that way, with UserTotal (slot 8) between them. Five
        // RoundedImageViews, five LinearLayouts and five TextViews share types, so a wrong index
        // still compiles.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[14]
            , (RecyclerView) bindings[16]
            , (SmartRefreshLayout) bindings[15]
            , (TextView) bindings[2]
            , (RoundedImageView) bindings[3]
            , (ExpandableTextView) bindings[9]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[18]
            , (RoundedImageView) bindings[20]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[21]
            , (RoundedImageView) bindings[5]
            , (RoundedImageView) bindings[7]
            , (TextView) bindings[8]
            , (RoundedImageView) bindings[6]
            , (LinearLayout) bindings[12]
            , (View) bindings[13]
            , (LinearLayout) bindings[10]
            , (View) bindings[11]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root has no public field. Its tag is cleared after mapping, and setRootTag records
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound.
        return false;
    }
}
