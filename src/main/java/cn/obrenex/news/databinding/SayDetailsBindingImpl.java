/*
 * Binds the detail layout, which has no variables, to its views. mapBindings fills eighteen slots:
 * the root LinearLayout at 0 and seventeen id-carrying views at the indices set in sViewsWithIds.
 * The private constructor casts each slot to its widget type and passes them in
 * SayDetailsBinding's parameter order, keeping the root in mboundView0. One dirty flag, read and
 * written under the instance lock, records whether a rebind is pending; executeBindings only
 * clears it.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SayDetailsBindingImpl extends SayDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indices 1 to 17 tie each id to a constructor argument, so adding an id means a new index, a
     * matching cast below and a larger count in mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.sayDetailsShare, 2);
        sViewsWithIds.put(R.id.userAppBar, 3);
        sViewsWithIds.put(R.id.sayDetailsHead, 4);
        sViewsWithIds.put(R.id.sayDetailsName, 5);
        sViewsWithIds.put(R.id.sayDetailsTime, 6);
        sViewsWithIds.put(R.id.sayDetailsFollowBg, 7);
        sViewsWithIds.put(R.id.sayDetailsFollowImg, 8);
        sViewsWithIds.put(R.id.sayDetailsFollow, 9);
        sViewsWithIds.put(R.id.sayDetailsTitle, 10);
        sViewsWithIds.put(R.id.sayDetailsImgRec, 11);
        sViewsWithIds.put(R.id.sayDetailsCommNum, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.sayDetailsLayout, 15);
        sViewsWithIds.put(R.id.sayDetailsLike, 16);
        sViewsWithIds.put(R.id.sayDetailsSave, 17);
    }
    // views
    private final LinearLayout mboundView0;

    public SayDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eighteen is the root plus seventeen mapped ids; the count must exceed the highest index,
        // 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SayDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive in the superclass parameter order, not in index order. For example, the
        // second parameter, recyclerView, takes slot 14 from R.id.recyclerView, and the third,
        // refreshLayout, takes slot 13. A cast throws ClassCastException if the layout puts a
        // different widget type under that id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[14]
            , (SmartRefreshLayout) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (RoundedImageView) bindings[4]
            , (RecyclerView) bindings[11]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[5]
            , (ImageView) bindings[17]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (AppBarLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, replacing the all-ones start of mDirtyFlags with 0x1 and
        // requesting the first pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks for a rebind. Since executeBindings applies nothing, the
     * only effect is the pending flag until that pass runs.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set; the read takes the same lock as the writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No expressions are bound, so the pass only resets the flag to zero.
     */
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
