/*
 * Binds a layout with a RelativeLayout root and seven id-tagged views, among them an EditText, a
 * RecyclerView and a SmartRefreshLayout, to ActivityJoinAssociationBinding. The constructor
 * resolves every slot in one tree walk, passes the views up, links the root to this binding and
 * schedules a rebind. That rebind only clears dirtyFlags.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class MatchHomeBindingImpl2 extends ActivityJoinAssociationBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers 1 to 7, with 0 left for the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.back, 1);
        viewIds.put(R.id.matchHomeEditLin, 2);
        viewIds.put(R.id.joinEdit, 3);
        viewIds.put(R.id.joinEditClose, 4);
        viewIds.put(R.id.refreshLayout, 5);
        viewIds.put(R.id.dataNullView, 6);
        viewIds.put(R.id.recView, 7);
    }
    // views
    private final RelativeLayout rootView;

    public MatchHomeBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private MatchHomeBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out of numeric order to match the superclass: slot 6, R.id.dataNullView, comes
        // before slot 3, R.id.joinEdit. Two pairs share a type: the LinearLayouts in slots 6 and
        // 2, and the ImageViews in slots 1 and 4. Swapping either pair would compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then makes the binding retrievable from the
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing to bind, so the pass only resets the flags.
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the pass scheduled by invalidateAll has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting under the lock keeps this write from interleaving with the clear in
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * All-ones until the constructor's invalidateAll sets it to 1.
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
