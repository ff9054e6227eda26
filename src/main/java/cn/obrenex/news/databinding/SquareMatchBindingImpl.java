/*
 * Connects a layout with two ImageViews, a FrameLayout and four RadioButtons to the fields of
 * SquareMatchBinding without binding data. mapBindings fills an eight-slot array, with the root in
 * slot 0 and the seven ids in slots 1 to 7, and the constructor passes those slots to the base
 * class by position.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class SquareMatchBindingImpl extends SquareMatchBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.back, 1);
        viewsWithIds.put(R.id.share, 2);
        viewsWithIds.put(R.id.squareMatchFrame, 3);
        viewsWithIds.put(R.id.squareMatchHome, 4);
        viewsWithIds.put(R.id.squareMatchSign, 5);
        viewsWithIds.put(R.id.squareMatchLuck, 6);
        viewsWithIds.put(R.id.squareMatchExplain, 7);
    }

    public SquareMatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the root plus the seven ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private SquareMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings here, the root LinearLayout in slot 0 goes to the base
        // constructor rather than to a field of this class; the radio buttons arrive as slots 7,
        // 4, 6 and 5.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[0], (android.widget.RadioButton) bindings[7], (android.widget.FrameLayout) bindings[3], (android.widget.RadioButton) bindings[4], (android.widget.RadioButton) bindings[6], (android.widget.RadioButton) bindings[5]);
        // squareMatchLayout is inherited; its tag is cleared before setRootTag tags the root view.
        this.squareMatchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
