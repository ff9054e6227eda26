/*
 * Binds a layout with a RelativeLayout root and three id-tagged views (one ImageView and two
 * TextViews) to AbstractTitleImageBinding. The constructor resolves the slots in one walk, passes
 * them up, links the root and schedules a rebind that only clears dirtyFlags.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class TransferNetworkBindingImpl extends AbstractTitleImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids take slots 1 to 3, and slot 0 is the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.back, 1);
        viewIds.put(R.id.transferNetworkTxt, 2);
        viewIds.put(R.id.transferNetworkGo, 3);
    }
    // views
    private final RelativeLayout rootView;

    public TransferNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private TransferNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, R.id.transferNetworkGo, is passed before slot 2, R.id.transferNetworkTxt. Both
        // are TextViews, so the compiler cannot catch a swap.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag matched during mapBindings, then ties the root to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The pass has nothing to bind and only resets the flags.
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock that executeBindings also takes.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Starts all-ones; invalidateAll in the constructor sets it to 1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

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
