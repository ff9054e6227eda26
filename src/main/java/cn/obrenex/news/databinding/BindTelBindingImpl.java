/*
 * Maps the five ids of the bindTel layout into a six-element array and feeds them to
 * FeedbackBindingBase, keeping the LinearLayout root privately in mRootView. It has no
 * expressions: the dirty flags are its only state, set by construction and invalidateAll and
 * cleared by executeBindings.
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

public class BindTelBindingImpl extends FeedbackBindingBase {

    // Included layouts

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.back, 1);

        sViewsWithIds.put(R.id.bindTelPhone, 2);

        sViewsWithIds.put(R.id.bindTelCode, 3);

        sViewsWithIds.put(R.id.bindTelGetCode, 4);

        sViewsWithIds.put(R.id.bindTel, 5);

    }

    // views

    private final LinearLayout mRootView;

    private long mDirtyFlags = -1;



    public BindTelBindingImpl(@Nullable DataBindingComponent bindingComponent,

                                 @NonNull View root) {

        // 6 is the five ids plus the root.
        this(bindingComponent, root,

                mapBindings(bindingComponent, root, 6,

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



    private BindTelBindingImpl(DataBindingComponent bindingComponent,

                                 View root, Object[] bindings) {

        // The base constructor takes back, then the Button, the EditText from slot 3, the TextView
        // from slot 4 and the EditText from slot 2, so slots go 1, 5, 3, 4, 2; bindTel, mapped at
        // slot 5, arrives as the Button second argument.
        super(bindingComponent, root, 0, (android.widget.ImageView)bindings[1],

                (android.widget.Button)bindings[5],

                (android.widget.EditText)bindings[3],

                (android.widget.TextView)bindings[4],

                (android.widget.EditText)bindings[2]

        );

        // Slot 0 holds the root that mapBindings was given; it is kept here only to clear its tag.
        this.mRootView = (android.widget.LinearLayout)bindings[0];

        this.mRootView.setTag(null);

        setRootTag(root);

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
