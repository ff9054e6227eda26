/*
 * Binds the action-bar layout's views to typed fields, with no data expressions. The public
 * constructor looks the views up by id into an array of slots, and the private one hands them to
 * the superclass. A single dirty flag then tracks whether a rebind is due: invalidateAll sets it
 * and asks for a rebind, and executeBindings only clears it.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class ActionBarBinding extends SimpleItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root, so these ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_actionbar_search, 1);
        sViewsWithIds.put(R.id.tv_actionbar_title, 2);
        sViewsWithIds.put(R.id.tv_actionbar_desc, 3);
    }

    public ActionBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 4 covers the root in slot 0 plus the three ids in slots 1 to 3; it must
        // exceed the largest slot in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActionBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed to the superclass as its second view; the title text is
        // tv_actionbar_title (slot 2) and the subtitle tv_actionbar_desc (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the plain tag on the inherited itemLayout view before setRootTag records this
        // binding on the root view.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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

    /**
     * Starts as all ones; the invalidateAll call at the end of the constructor replaces it with 1.
     */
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
