/*
 * Binds a search layout whose LinearLayout root holds ten views found by ID, resolved in one pass
 * by mapBindings and handed to AbstractSearchBinding. The two RecyclerViews take slots 8 and 10
 * and the three images slots 1, 2 and 4. The private constructor casts each slot into the
 * superclass's order. No variables are bound, so executeBindings only clears mDirtyFlags.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class SearchAddressBinding extends AbstractSearchBinding  {
	
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * R.id.search and R.id.searchEdit are different views in slots 5 and 3; the first becomes
	 * searchText and the second searchEditText.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back,1);
        
        sViewsWithIds.put(R.id.searchBtn,2);
        
        sViewsWithIds.put(R.id.searchEdit,3);
        
        sViewsWithIds.put(R.id.searchClear,4);
        
        sViewsWithIds.put(R.id.search,5);
        
        sViewsWithIds.put(R.id.city,6);
        
        sViewsWithIds.put(R.id.refreshLayout,7);
        
        sViewsWithIds.put(R.id.addressRec,8);
        
        sViewsWithIds.put(R.id.dataNullView,9);
        
        sViewsWithIds.put(R.id.searchAddressRec,10);
    }
	// views
    private final LinearLayout rootLayout;


    public SearchAddressBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the highest slot, 10, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types must match the layout: slot 7 must be a SmartRefreshLayout and slot 3 an
        // EditText, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root before the binding is attached to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 after the field initialiser has run and queues the first rebind.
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

    /**
     * Only resets the flag, because no view property depends on a variable or observable.
     */
    @Override
    protected void executeBindings() {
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

    /**
     * Returning false means no change in a bound object ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound.
        return false;
    }
}
