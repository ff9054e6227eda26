/*
 * Binds a layout with a LinearLayout root and one id-tagged ImageView to AbstractImageBinding. The
 * constructor walks the tree once, passes the image up, links the root to this binding and
 * schedules a rebind. That rebind only clears dirtyFlags.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class TitleBarBindingImpl extends AbstractImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * One id in slot 1; slot 0 holds the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.back, 1);
    }
    // views
    private final LinearLayout rootView;

    public TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and R.id.back.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The back view is cast to ImageView; a different view type in the layout makes this throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag lets the binding be found from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions exist, so the pass only resets the flags.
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
            // Under the lock shared with executeBindings, so the set and the reset cannot
            // interleave.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * All-ones until the constructor's invalidateAll sets it to 1; executeBindings then returns it
     * to 0.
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
