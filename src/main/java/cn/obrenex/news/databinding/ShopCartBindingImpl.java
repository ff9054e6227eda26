/*
 * Binds a cart screen with nine identified views under a LinearLayout root and hands them to
 * RefreshListBinding2. The views are a SmartRefreshLayout, a RecyclerView, an empty-data
 * LinearLayout, a select-all ImageView and five TextViews. mapBindings fills a ten-slot array, and
 * the constructor passes the slots up, tags the root and calls invalidateAll. No variables or
 * observables are bound, so executeBindings only clears mDirtyFlags. hasPendingBindings reports
 * whether that has happened since the last invalidateAll.
 */
package cn.obrenex.news.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class ShopCartBindingImpl extends RefreshListBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shopCartCunt, 1);
        sViewsWithIds.put(R.id.shopCartEdit, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.shopCartRec, 4);
        sViewsWithIds.put(R.id.dataNullView, 5);
        sViewsWithIds.put(R.id.shopCartSelectAll, 6);
        sViewsWithIds.put(R.id.shopCartSelectAllTxt, 7);
        sViewsWithIds.put(R.id.shopCartAllPrice, 8);
        sViewsWithIds.put(R.id.shopCartJunction, 9);
    }
    private final android.widget.LinearLayout rootLayout2;

    public ShopCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 10 is one slot for the root plus the nine ids in sViewsWithIds. Adding an
        // id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShopCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 5 (dataNullView)
        // comes first and slot 8 (shopCartAllPrice) third. Five of the arguments are TextViews, so
        // a misordered one still compiles.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
