/*
 * Connects a LinearLayout-rooted layout to ShopVipEquityBinding: six ids get slots 1 to 6,
 * mapBindings returns a seven-element array, and the private constructor passes the views in the
 * base's parameter order. Construction clears the root's tag, attaches the binding and requests a
 * rebind; executeBindings only resets mDirtyFlags, which hasPendingBindings and invalidateAll read
 * and set under the lock.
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

public class ShopVipEquityBindingImpl extends ShopVipEquityBinding {

    // Included layouts

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // backBg takes slot 1 and back slot 2, so the base constructor, which takes back first,
        // gets bindings[2] before bindings[1].
        sViewsWithIds.put(R.id.backBg, 1);

        sViewsWithIds.put(R.id.back, 2);

        sViewsWithIds.put(R.id.refreshLayout, 3);

        sViewsWithIds.put(R.id.shopMyVipEquityRec, 4);

        sViewsWithIds.put(R.id.recView, 5);

        sViewsWithIds.put(R.id.dataNullView, 6);

    }

    // views

    private final LinearLayout mRootView;

    private long mDirtyFlags = -1;



    public ShopVipEquityBindingImpl(@Nullable DataBindingComponent bindingComponent,

                                 @NonNull View root) {

        // 7 is the six ids plus the root.
        this(bindingComponent, root,

                mapBindings(bindingComponent, root, 7,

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



    private ShopVipEquityBindingImpl(DataBindingComponent bindingComponent,

                                 View root, Object[] bindings) {

        // recView, the fourth argument, comes from slot 5, while shopMyVipEquityRec comes last
        // from slot 4; both are RecyclerView casts, so swapped indices would not fail at runtime.
        super(bindingComponent, root, 0, (android.widget.ImageView)bindings[2],

                (android.widget.LinearLayout)bindings[1],

                (android.widget.LinearLayout)bindings[6],

                (androidx.recyclerview.widget.RecyclerView)bindings[5],

                (com.scwang.smart.refresh.layout.SmartRefreshLayout)bindings[3],

                (androidx.recyclerview.widget.RecyclerView)bindings[4]

        );

        this.mRootView = (android.widget.LinearLayout)bindings[0];

        this.mRootView.setTag(null);

        setRootTag(root);

        // The flags are already -1; this sets them to 1 and schedules the rebind.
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
