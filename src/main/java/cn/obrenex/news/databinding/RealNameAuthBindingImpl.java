/*
 * Binds a layout with a LinearLayout root and four id-tagged views (an ImageView, a TextView and
 * two EditTexts) to AbstractEditBinding. One mapBindings walk fills the slots, and the constructor
 * passes them up, links the root and schedules a rebind. That rebind only clears dirtyFlags.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class RealNameAuthBindingImpl extends AbstractEditBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids take slots 1 to 4; slot 0 is the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.back, 1);
        viewIds.put(R.id.realNameEditName, 2);
        viewIds.put(R.id.realNameEditCode, 3);
        viewIds.put(R.id.realNameAuth, 4);
    }
    // views
    private final LinearLayout rootView;

    public RealNameAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private RealNameAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are both EditTexts and are passed in that order, so R.id.realNameEditCode
        // comes before R.id.realNameEditName; reversing them would still compile. Slot 4, a
        // TextView, is passed second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings matched on, then ties the root to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The pass has nothing to bind and just resets the flags.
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
            // Written under the same lock as the reset in executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Starts all-ones; the constructor's invalidateAll leaves it at 1 until the first pass.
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
