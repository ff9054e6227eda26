/*
 * Binds a shop order list. The constructor maps nine views by id (a back image, five status tabs,
 * a refresh layout, a list and an empty-state view) and passes them to StatsListBinding as typed
 * fields. With no variables or expressions, the only bound state is the dirty flag: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopOrderListBinding extends StatsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.shopMyOrderAll, 2);
        sViewsWithIds.put(R.id.shopMyOrderBePaid, 3);
        sViewsWithIds.put(R.id.shopMyOrderBeReceived, 4);
        sViewsWithIds.put(R.id.shopMyOrderBeEvaluate, 5);
        sViewsWithIds.put(R.id.shopMyOrderBeComplete, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.shopOrderRec, 8);
        sViewsWithIds.put(R.id.dataNullView, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ShopOrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: nine ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShopOrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The five status tabs are all TextViews and go in the order All,
        // Complete, Evaluate, Paid, Received, which is slots 2, 6, 5, 3, 4. Swapping two indices
        // would compile and silently bind the wrong tab.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (SmartRefreshLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root LinearLayout has no public field. Its mapping tag is cleared, and setRootTag
        // records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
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
