/*
 * Binds a match home layout rooted in a CoordinatorLayout and sends fifteen views found by ID into
 * AbstractMatchHomeBinding. mapBindings fills a sixteen-slot array with the root in slot 0 and
 * each mapped view in the slot listed in the static map. The private constructor casts each slot
 * and passes it in the superclass's parameter order. No variables are declared, so a rebind only
 * clears mDirtyFlags, which invalidateAll sets to 1.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class MatchHomeBinding2 extends AbstractMatchHomeBinding  {
	
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slot numbers must stay unique and below 16, the array size passed to mapBindings.
	 * R.id.dataNullView takes the last slot, 15.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.matchHomeAppBar,1);
        
        sViewsWithIds.put(R.id.matchHomeImg,2);
        
        sViewsWithIds.put(R.id.matchHomeTitle,3);
        
        sViewsWithIds.put(R.id.matchHomePopNum,4);
        
        sViewsWithIds.put(R.id.matchHomeTicketNum,5);
        
        sViewsWithIds.put(R.id.matchHomeVisitNum,6);
        
        sViewsWithIds.put(R.id.matchHomeTime,7);
        
        sViewsWithIds.put(R.id.matchHomeEditLin,8);
        
        sViewsWithIds.put(R.id.matchHomeEdit,9);
        
        sViewsWithIds.put(R.id.matchHomeEditClose,10);
        
        sViewsWithIds.put(R.id.searchRecViewBg,11);
        
        sViewsWithIds.put(R.id.searchRecView,12);
        
        sViewsWithIds.put(R.id.refreshLayout,13);
        
        sViewsWithIds.put(R.id.recView,14);
        
        sViewsWithIds.put(R.id.dataNullView,15);
    }
	// views
    private final CoordinatorLayout rootLayout;


    public MatchHomeBinding2(DataBindingComponent bindingComponent, View root) {
        // 16 is one above the highest mapped slot, 15, leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MatchHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows AbstractMatchHomeBinding, so slot 15 for dataNullLayout comes first
        // and the five TextViews take slots 4, 5, 7, 3 and 6. Each cast must match the view type
        // in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // The root is cast to CoordinatorLayout here, unlike the LinearLayout roots of the sibling
        // bindings, so this cast must follow the layout's root element.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 1 and queues the first rebind, after
        // every field is set.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a value set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view properties depend on variables, so the pass does nothing beyond marking the
        // binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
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
