/*
 * Looks up twenty-three id-bearing views of the user-profile layout into slots 1 to 23 and passes
 * them to UserInfoBaseBinding in that class's parameter order. The RelativeLayout root from slot 0
 * is kept here. No variables or observables are bound. invalidateAll sets the dirty flag to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether a rebind is
 * still due.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class UserInfoBinding extends UserInfoBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow this table, not the order of the constructor arguments. A new id
        // needs the next free slot and a larger count in the mapBindings call below.
        sViewsWithIds.put(R.id.userInfoBg, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.userInfoLabelThink, 3);
        sViewsWithIds.put(R.id.userInfoLabelContent, 4);
        sViewsWithIds.put(R.id.userInfoLabelImg, 5);
        sViewsWithIds.put(R.id.userInfoLabelTxt, 6);
        sViewsWithIds.put(R.id.userInfoBriefView, 7);
        sViewsWithIds.put(R.id.userInfoBrief, 8);
        sViewsWithIds.put(R.id.userInfoBriefTxt, 9);
        sViewsWithIds.put(R.id.userInfoDetailsPushAll, 10);
        sViewsWithIds.put(R.id.userInfoDetailsPushAllImg, 11);
        sViewsWithIds.put(R.id.userInfoDetailsPushSay, 12);
        sViewsWithIds.put(R.id.userInfoDetailsPushSayImg, 13);
        sViewsWithIds.put(R.id.userInfoDetailsPushArticle, 14);
        sViewsWithIds.put(R.id.userInfoDetailsPushArticleImg, 15);
        sViewsWithIds.put(R.id.userInfoDetailsPushVideo, 16);
        sViewsWithIds.put(R.id.userInfoDetailsPushVideoImg, 17);
        sViewsWithIds.put(R.id.refreshLayout, 18);
        sViewsWithIds.put(R.id.recView, 19);
        sViewsWithIds.put(R.id.dataNullView, 20);
        sViewsWithIds.put(R.id.userInfoHeadImg, 21);
        sViewsWithIds.put(R.id.userInfoName, 22);
        sViewsWithIds.put(R.id.userInfoFollow, 23);
    }
    private final RelativeLayout rootLayout;

    public UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 = the root in slot 0 plus the 23 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is placed by the superclass parameter list. backView gets slot 2 (back)
        // and bgImage slot 1 (userInfoBg). briefText gets slot 8 and briefExpandView slot 9. The
        // pushAll, pushArticle, pushSay and pushVideo layouts take slots 10, 14, 12 and 16, and
        // each icon comes from the slot just after its layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (cn.carbs.android.expandabletextview.library.ExpandableTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            );
        // The root view in slot 0 must be a RelativeLayout, or this cast throws
        // ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 1.
     */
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
