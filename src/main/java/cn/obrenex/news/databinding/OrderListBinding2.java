/*
 * Binds an order list screen. The constructor maps ten views by id, among them three LinearLayout
 * tabs each paired with a plain View, a refresh layout, an empty-state view and a list, and passes
 * them to ContentListBinding. No variables or expressions exist, so binding reduces to a dirty
 * flag that invalidateAll sets and executeBindings clears; hasPendingBindings reads it under the
 * same lock.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderListBinding2 extends ContentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.orderWhole, 2);
        sViewsWithIds.put(R.id.orderWholeView, 3);
        sViewsWithIds.put(R.id.orderNeed, 4);
        sViewsWithIds.put(R.id.orderNeedView, 5);
        sViewsWithIds.put(R.id.orderComplete, 6);
        sViewsWithIds.put(R.id.orderCompleteView, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.nullView, 9);
        sViewsWithIds.put(R.id.orderRec, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public OrderListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: ten ids plus the root LinearLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Arguments follow the superclass parameter order, not slot order;
        // for example, slot 4 (orderNeed) is passed second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (View) bindings[7]
            , (LinearLayout) bindings[9]
            , (View) bindings[5]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[2]
            , (View) bindings[3]
            , (SmartRefreshLayout) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the binding's own lock, the same lock that
                // hasPendingBindings and executeBindings take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        // There is nothing to apply; resetting to zero is what makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * A false return means the variable id is not handled here.
     */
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
