/*
 * Locates a back ImageView and two RelativeLayouts under a LinearLayout root and hands them to
 * AbstractGoShopHomeBinding. The public constructor runs mapBindings over a four-slot array, and
 * the private one casts the slots, stores slot 0 and calls invalidateAll(). The layout binds no
 * data, so executeBindings() only clears mDirtyFlags, which it shares with hasPendingBindings()
 * and invalidateAll() under the instance lock.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class GoShopHomeBinding extends AbstractGoShopHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table passed to mapBindings. No id claims slot 0, and the constructor casts that
     * slot to the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.goShopHomeOne, 2);
        sViewsWithIds.put(R.id.goShopHomeTwo, 3);
    }
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public GoShopHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is one slot for the root plus the three ids above, so a new id needs both a put() and
        // a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoShopHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag(root) registers this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings() returns false until invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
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

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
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
