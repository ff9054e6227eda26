/*
 * Binds an order details layout rooted in a LinearLayout, finding twenty-one views by ID through
 * mapBindings and passing them to AbstractShopOrderDetailsBinding. The static map assigns slots 1
 * to 21. The private constructor casts each slot to its view type, reorders them to the
 * superclass's parameters, clears the root tag, attaches the binding to the root and queues a
 * rebind. No variables are declared, so mDirtyFlags only records whether that rebind has run: 1
 * after construction, 0 after executeBindings.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class ShopOrderDetailsBinding extends AbstractShopOrderDetailsBinding  {
	
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slot 7 (shopOrderDetailsAddUseAddress) and slot 8 (shopOrderDetailsAddress) become
	 * addUseAddressText and addressLayout. The edit fields sit at slots 2, 3 and 6 and the
	 * matching text views at 9, 10 and 11.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back,1);
        
        sViewsWithIds.put(R.id.shopOrderDetailsEditUserName,2);
        
        sViewsWithIds.put(R.id.shopOrderDetailsEditUserTle,3);
        
        sViewsWithIds.put(R.id.shopOrderDetailsUserCity,4);
        
        sViewsWithIds.put(R.id.shopOrderDetailsUserCityTxt,5);
        
        sViewsWithIds.put(R.id.shopOrderDetailsEditUserAddress,6);
        
        sViewsWithIds.put(R.id.shopOrderDetailsAddUseAddress,7);
        
        sViewsWithIds.put(R.id.shopOrderDetailsAddress,8);
        
        sViewsWithIds.put(R.id.shopOrderDetailsUserName,9);
        
        sViewsWithIds.put(R.id.shopOrderDetailsUserTel,10);
        
        sViewsWithIds.put(R.id.shopOrderDetailsUserAddress,11);
        
        sViewsWithIds.put(R.id.shopOrderDetailsPaymentWx,12);
        
        sViewsWithIds.put(R.id.shopOrderDetailsPaymentWxTure,13);
        
        sViewsWithIds.put(R.id.shopOrderDetailsPaymentZfb,14);
        
        sViewsWithIds.put(R.id.shopOrderDetailsPaymentZfbTure,15);
        
        sViewsWithIds.put(R.id.shopOrderDetailsRec,16);
        
        sViewsWithIds.put(R.id.shopOrderDetailsShopAllPrice,17);
        
        sViewsWithIds.put(R.id.shopOrderDetailsFreight,18);
        
        sViewsWithIds.put(R.id.shopOrderDetailsDiscount,19);
        
        sViewsWithIds.put(R.id.shopOrderDetailsShopAllPrices,20);
        
        sViewsWithIds.put(R.id.shopOrderDetailsSubmit,21);
    }
	// views
    private final LinearLayout rootLayout;


    public ShopOrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 22 covers the root at slot 0 plus slots 1 to 21, so adding a mapped view
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ShopOrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions follow the superclass, so slots appear out of order: discountText
        // takes slot 19, freightText slot 18, and the three EditTexts slots 6, 2 and 3. All are
        // checked casts, so a change of view type in the layout fails here at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag mapBindings used to place the root in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after setRootTag, so the first rebind is queued only once every field is in
        // place.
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
        // Locks on the binding, like the writers, so a flag set on another thread is read
        // correctly.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire pass, since no view property depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No variable id is accepted, so the call never stores anything and always reports false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returning false means changes to observed objects never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound.
        return false;
    }
}
