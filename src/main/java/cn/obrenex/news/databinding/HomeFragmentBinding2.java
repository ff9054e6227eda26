/*
 * Binds a home fragment layout whose LinearLayout root holds eight views found by ID. It casts
 * each view from the array mapBindings fills and hands them to AbstractHomeFragmentBinding in that
 * class's parameter order. No variables or observables are bound, so the only state is
 * mDirtyFlags. The constructor's invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings later resets it to 0.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

/**
 * 首页主fg
 */
public class HomeFragmentBinding2 extends AbstractHomeFragmentBinding  {
	
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 1 to 8 are array indexes, not constructor positions. The count 9 passed to mapBindings
	 * must stay one above the highest slot.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainGuidance,1);
        
        sViewsWithIds.put(R.id.goSearch,2);
        
        sViewsWithIds.put(R.id.releaseLayout,3);
        
        sViewsWithIds.put(R.id.releaseImg,4);
        
        sViewsWithIds.put(R.id.releaseTxt,5);
        
        sViewsWithIds.put(R.id.fragHomeTab,6);
        
        sViewsWithIds.put(R.id.fragHomeSort,7);
        
        sViewsWithIds.put(R.id.homeNewViewPager2,8);
    }
	// views
    private final LinearLayout rootLayout;


    public HomeFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order: slot 7 comes first and slot
        // 1 fifth. Adding a view means updating the map, the count and this list together, and
        // each cast must match the view's type in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last so the first rebind is queued only after every view field and the root tag
        // are in place.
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
     * Nothing is written to the views, so clearing the flag under the lock is the whole rebind;
     * hasPendingBindings then returns false.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound.
        return false;
    }
}
