/*
 * Binds a list screen with a back ImageView, a title TextView, a SmartRefreshLayout, a
 * RecyclerView and an empty-data LinearLayout, exposed through RefreshListBinding3. mapBindings
 * fills a six-slot array from sViewsWithIds. The constructor passes the slots up, tags the root
 * and calls invalidateAll. executeBindings then only clears mDirtyFlags, since no variables or
 * observables exist.
 */
package cn.obrenex.news.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class TitleRefreshListBinding extends RefreshListBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recView, 4);
        sViewsWithIds.put(R.id.dataNullView, 5);
    }
    private final android.widget.LinearLayout rootLayout;

    public TitleRefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TitleRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in RefreshListBinding3's parameter order. Slot 5 (dataNullView) is second and
        // becomes dataNullLayout, slot 4 (recView) is third, slot 3 (refreshLayout) is fourth, and
        // slot 2 (title) is last as titleTxt.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1L, then the constructor's invalidateAll sets 1L. Any nonzero value makes
     * hasPendingBindings return true.
     */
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
