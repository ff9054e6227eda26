/*
 * Connects the shop layout's frame and four radio buttons to the base fields without binding data.
 * mapBindings fills a six-slot array from the id table, and the constructor passes those slots in
 * the base parameter order. executeBindings only clears the dirty flag set by invalidateAll.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class ShopBindingImpl extends ShopBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, so the frame gets slot 1 and the buttons get slots 2 to
        // 5.
        viewsWithIds.put(R.id.shopFragment, 1);
        viewsWithIds.put(R.id.shopHome, 2);
        viewsWithIds.put(R.id.shopClass, 3);
        viewsWithIds.put(R.id.shopCart, 4);
        viewsWithIds.put(R.id.shopMy, 5);
    }

    private final LinearLayout rootLayout;

    public ShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: cart is slot 4, class slot 3, frame slot 1, home slot 2 and my slot 5,
        // matching the base parameters cart, class, frame, home, my.
        super(bindingComponent, root, 0, (android.widget.RadioButton) bindings[4], (android.widget.RadioButton) bindings[3], (android.widget.FrameLayout) bindings[1], (android.widget.RadioButton) bindings[2], (android.widget.RadioButton) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a call
        // on another thread sees their latest write.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
