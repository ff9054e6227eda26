/*
 * Binds a layout with a back ImageView and an introduceTxt TextView under a LinearLayout root, and
 * passes both views to ImageTextBinding. mapBindings fills a three-slot array: slot 0 is the root
 * and slots 1 and 2 come from sViewsWithIds. The constructor then tags the root and calls
 * invalidateAll. With no variables or observables, executeBindings only clears mDirtyFlags.
 */
package cn.obrenex.news.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class IntroduceBindingImpl extends ImageTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.introduceTxt, 2);
    }
    private final android.widget.LinearLayout rootLayout;

    public IntroduceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class in the layout, or construction fails with
        // ClassCastException. Slot 1 becomes the ImageView and slot 2 the TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Any nonzero value counts as pending. The -1L start is replaced by 1L when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
