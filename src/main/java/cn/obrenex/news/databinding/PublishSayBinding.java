/*
 * Binds a publish layout with a LinearLayout root and eleven views found by ID, resolving them
 * once through mapBindings and passing them to AbstractPublishSayBinding. The constructor casts
 * slots 1 to 11 into the superclass's parameter order, clears the root's tag, attaches itself to
 * the root and queues a rebind. With no variables or observables, each rebind just resets
 * mDirtyFlags to 0.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class PublishSayBinding extends AbstractPublishSayBinding  {
	
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots follow this map's order, not the superclass's field order. R.id.back is slot 1 and
	 * R.id.publishSayClassTxt is slot 11.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back,1);
        
        sViewsWithIds.put(R.id.publish,2);
        
        sViewsWithIds.put(R.id.publishSayEdit,3);
        
        sViewsWithIds.put(R.id.publishSayRec,4);
        
        sViewsWithIds.put(R.id.publishSayTypeVisible,5);
        
        sViewsWithIds.put(R.id.publishSayAddress,6);
        
        sViewsWithIds.put(R.id.publishSayAddressTxt,7);
        
        sViewsWithIds.put(R.id.publishSayAddressTxtO,8);
        
        sViewsWithIds.put(R.id.publishSayClass,9);
        
        sViewsWithIds.put(R.id.publishSayClassTips,10);
        
        sViewsWithIds.put(R.id.publishSayClassTxt,11);
    }
	// views
    private final LinearLayout rootLayout;


    public PublishSayBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: slot 0 for the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PublishSayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 to 11 are passed before slots 3 to 5 because the superclass declares the address
        // and class views ahead of the edit field, list and visibility layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after setRootTag, so the binding is attached to root before its first rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so the flag set
        // above stays non-zero until that pass runs.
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

    // non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Every variableId is refused, so a caller setting any variable on this binding gets false
     * back.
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
