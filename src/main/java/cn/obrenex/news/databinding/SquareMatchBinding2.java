/*
 * Locates seven views plus the layout root and passes all eight to the AbstractSquareMatchBinding
 * constructor, with no root field of its own. Construction maps eight slots, casts each into the
 * superclass parameters, clears the tag on the inherited squareMatchBackground, sets the root tag
 * and calls invalidateAll(). From then on mDirtyFlags, guarded by the instance lock, is set by
 * invalidateAll(), cleared by executeBindings() and tested by hasPendingBindings().
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class SquareMatchBinding2 extends AbstractSquareMatchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.back through R.id.squareMatchExplain take slots 1 to 7 in put order, and slot 0 has no
     * id here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.share, 2);
        sViewsWithIds.put(R.id.squareMatchFrame, 3);
        sViewsWithIds.put(R.id.squareMatchHome, 4);
        sViewsWithIds.put(R.id.squareMatchSign, 5);
        sViewsWithIds.put(R.id.squareMatchLuck, 6);
        sViewsWithIds.put(R.id.squareMatchExplain, 7);
    }
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public SquareMatchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SquareMatchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to LinearLayout and passed third into the superclass instead of being
        // kept in a field. Four slots are cast to RadioButton, so a view of another type at those
        // ids throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            );
        // The inherited squareMatchBackground must already hold a view here, or this line throws
        // NullPointerException.
        this.squareMatchBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
