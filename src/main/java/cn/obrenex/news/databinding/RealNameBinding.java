/*
 * Looks up the real-name layout's five id-bearing views into slots 1 to 5, hands them to the
 * superclass, and keeps the root LinearLayout from slot 0. The only binding state is one dirty
 * flag. The constructor's invalidateAll sets it to 1 and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it under the same lock.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class RealNameBinding extends RealNameBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here decide which array index each view lands in below; slot 0 is reserved
        // for the root.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.realNameCheck, 2);
        sViewsWithIds.put(R.id.realNameUserAgr, 3);
        sViewsWithIds.put(R.id.realNameAuth, 4);
        sViewsWithIds.put(R.id.realNameCancel, 5);
    }
    private final LinearLayout rootLayout;

    public RealNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RealNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is back, auth, cancel, check, user agreement, so slot 4 is passed
        // before slot 2. Reordering these arguments would attach views to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind after all fields are assigned.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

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
