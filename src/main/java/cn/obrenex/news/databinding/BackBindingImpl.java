/*
 * Binds the back layout: mapBindings fills a two-element array, slot 0 the FrameLayout root and
 * slot 1 the view with id back, and the private constructor passes the back view to BackBinding.
 * The dirty flags start set, are set again by invalidateAll and are cleared by executeBindings,
 * which binds nothing else.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class BackBindingImpl extends BackBinding {

    // Included layouts

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.back, 1);

    }

    // views

    private final FrameLayout mRootView;

    private long mDirtyFlags = -1;



    public BackBindingImpl(@Nullable DataBindingComponent bindingComponent,

                                 @NonNull View root) {

        // 2 is the one mapped id plus the root slot.
        this(bindingComponent, root,

                mapBindings(bindingComponent, root, 2,

                        sIncludes,

                        sViewsWithIds));

    }

    @Override

    protected void executeBindings() {

        synchronized (this) {

            mDirtyFlags = 0;

        }

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 1;

        }

        requestRebind();

    }



    private BackBindingImpl(DataBindingComponent bindingComponent,

                                 View root, Object[] bindings) {

        // Casts slot 1 to ImageView; a different element type for id back in the layout would
        // throw ClassCastException here.
        super(bindingComponent, root, 0, (android.widget.ImageView)bindings[1]

        );

        this.mRootView = (android.widget.FrameLayout)bindings[0];

        this.mRootView.setTag(null);

        setRootTag(root);

        // Requests the first rebind after the root tag is set; the flags are already -1, so this
        // mainly schedules it.
        invalidateAll();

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
