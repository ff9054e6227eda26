/*
 * Binds a home pager layout that has no data variables. The public constructor has
 * ViewDataBinding.mapBindings collect eight views into an array, using sViewsWithIds to put each
 * id-carrying view at a fixed index. The private constructor casts those entries and hands them to
 * HomePagerBinding. The root LinearLayout sits at index 0 and is kept here. mDirtyFlags is the
 * only mutable state: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * tests it, all under the instance lock.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomePagerBindingImpl extends HomePagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the ids
     * use 1 through 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homePagerLayout, 1);
        sViewsWithIds.put(R.id.homeBookPaintLayout, 2);
        sViewsWithIds.put(R.id.homeBook, 3);
        sViewsWithIds.put(R.id.homePaint, 4);
        sViewsWithIds.put(R.id.homePagerRefreshLayout, 5);
        sViewsWithIds.put(R.id.homePagerRecView, 6);
        sViewsWithIds.put(R.id.homePagerDataNullView, 7);
    }
    // views
    private final LinearLayout mboundView0;

    public HomePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight is the root plus the seven mapped ids, so the count covers the highest index used,
        // 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries go in the superclass parameter order, not in index order. For example, slot 3,
        // filled from R.id.homeBook, is cast to TextView and passed first, and slot 2 follows as a
        // LinearLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag now that mapBindings has read it to place the root at index 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs after field initializers, so it replaces the all-ones starting value of mDirtyFlags
        // with 0x1 and asks for the first pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and requests a rebind. Because executeBindings applies nothing,
     * the only effect is that hasPendingBindings stays true until that pass runs.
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
     * No expressions are bound, so clearing mDirtyFlags is the whole pass.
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
