/*
 * Binds the video pager layout, which declares no variables. mapBindings collects eight slots: the
 * root LinearLayout at 0 and seven id-mapped views at 1 to 7. The private constructor casts them
 * and passes them to VideoPageBinding in that class's parameter order. The dirty flag, set by
 * invalidateAll and cleared by executeBindings under the instance lock, is the only mutable state.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoPagerBindingImpl extends VideoPageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Three ids map to RecyclerViews, at slots 3, 4 and 7, so each RecyclerView parameter must
     * take the right slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPagerLayout, 1);
        sViewsWithIds.put(R.id.videoBookPaintLayout, 2);
        sViewsWithIds.put(R.id.videoBookPaint, 3);
        sViewsWithIds.put(R.id.videoBookPaintRec, 4);
        sViewsWithIds.put(R.id.videoPagerRefreshLayout, 5);
        sViewsWithIds.put(R.id.videoPagerDataNullView, 6);
        sViewsWithIds.put(R.id.videoPagerRecView, 7);
    }
    // views
    private final LinearLayout mboundView0;

    public VideoPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first and third arguments are RecyclerViews from slots 3 and 4, and the sixth is
        // slot 7; swapping them would compile but attach the wrong list.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and requests a rebind; hasPendingBindings reports true until
     * executeBindings zeroes it.
     */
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

    /**
     * Only clears the flag; nothing is written to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for any id.
     */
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
