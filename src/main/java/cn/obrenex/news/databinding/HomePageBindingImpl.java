/*
 * Binds a home-screen layout with a RelativeLayout root and eleven id-tagged views, none of them
 * tied to data. Construction resolves every view in a single tree walk, hands the views to
 * HomePageBinding, links the root to this binding and schedules one empty rebind. After that, only
 * invalidateAll makes the binding dirty again.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class HomePageBindingImpl extends HomePageBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Matching is by slot, not by name. Slot 5, R.id.homeBook, becomes homeBookText. Slot 4,
     * R.id.videoBookPaint, becomes videoBookPaintView.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.homePageBg, 1);
        viewIds.put(R.id.homePagerLayout, 2);
        viewIds.put(R.id.homeBookPaintLayout, 3);
        viewIds.put(R.id.videoBookPaint, 4);
        viewIds.put(R.id.homeBook, 5);
        viewIds.put(R.id.homePaint, 6);
        viewIds.put(R.id.homeCityLayout, 7);
        viewIds.put(R.id.homeCitySwitchTxt, 8);
        viewIds.put(R.id.homePagerRefreshLayout, 9);
        viewIds.put(R.id.homePagerRecView, 10);
        viewIds.put(R.id.homePagerDataNullView, 11);
    }
    // views
    private final RelativeLayout rootView;

    public HomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    private HomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows HomePageBinding's parameters: the first argument is slot 5, and the fifth
        // is slot 1, homePageBg.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // The tag used to find the root is cleared, and setRootTag then ties the view to this
        // binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole pass, since the layout binds no expressions.
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock that executeBindings also takes, so the set and the clear cannot
            // interleave.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Starts all-ones, but the constructor's invalidateAll sets it to 1 before the binding is
     * used.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * A false return tells the caller the id was rejected.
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
