/*
 * Binds a LinearLayout with two TextViews, squareMatchExplainTitle in slot 1 and
 * squareMatchExplainTxt in slot 2, handing them in that order to TwoTextBindingBase. mapBindings
 * is asked for three slots, the two ids plus the root. No expressions are bound, so
 * executeBindings just clears the dirty flags that construction and invalidateAll set.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class MatchExplainBindingImpl extends TwoTextBindingBase {

    // Included layouts

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.squareMatchExplainTitle, 1);

        sViewsWithIds.put(R.id.squareMatchExplainTxt, 2);

    }

    // views

    private final LinearLayout mRootView;

    /**
     * Nonzero from construction, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;



    public MatchExplainBindingImpl(@Nullable DataBindingComponent bindingComponent,

                                 @NonNull View root) {

        this(bindingComponent, root,

                mapBindings(bindingComponent, root, 3,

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



    private MatchExplainBindingImpl(DataBindingComponent bindingComponent,

                                 View root, Object[] bindings) {

        // Both casts are to TextView and the title precedes the text; exchanging the indices would
        // compile and run, silently swapping the two views.
        super(bindingComponent, root, 0, (android.widget.TextView)bindings[1],

                (android.widget.TextView)bindings[2]

        );

        this.mRootView = (android.widget.LinearLayout)bindings[0];

        this.mRootView.setTag(null);

        setRootTag(root);

        // Marks the binding dirty and schedules a rebind once the root carries this binding.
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
