/*
 * Fills MatchHomeBinding from the inflated layout: fifteen ids get slots 1 to 15 in layout order,
 * mapBindings returns a sixteen-element array with the CoordinatorLayout root at slot 0, and the
 * private constructor casts each slot to its field's type. The root's tag is then cleared, the
 * binding is attached to the root and a rebind is requested. With no bound expressions, the only
 * state is mDirtyFlags, guarded by the object's lock.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class MatchHomeBindingImpl extends MatchHomeBinding {

    // Included layouts

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots follow the layout from the app bar down to dataNullView at 15; each number here must
     * match the index cast for that view in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.matchHomeAppBar, 1);

        sViewsWithIds.put(R.id.matchHomeImg, 2);

        sViewsWithIds.put(R.id.matchHomeTitle, 3);

        sViewsWithIds.put(R.id.matchHomePopNum, 4);

        sViewsWithIds.put(R.id.matchHomeTicketNum, 5);

        sViewsWithIds.put(R.id.matchHomeVisitNum, 6);

        sViewsWithIds.put(R.id.matchHomeTime, 7);

        sViewsWithIds.put(R.id.matchHomeEditLin, 8);

        sViewsWithIds.put(R.id.matchHomeEdit, 9);

        sViewsWithIds.put(R.id.matchHomeEditClose, 10);

        sViewsWithIds.put(R.id.searchRecViewBg, 11);

        sViewsWithIds.put(R.id.searchRecView, 12);

        sViewsWithIds.put(R.id.refreshLayout, 13);

        sViewsWithIds.put(R.id.recView, 14);

        sViewsWithIds.put(R.id.dataNullView, 15);

    }

    // views

    private final CoordinatorLayout mRootView;

    private long mDirtyFlags = -1;



    public MatchHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,

                                 @NonNull View root) {

        // 16 is the fifteen mapped ids plus the root slot.
        this(bindingComponent, root,

                mapBindings(bindingComponent, root, 16,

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

            // Any nonzero value, including the initial -1, counts as pending.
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



    private MatchHomeBindingImpl(DataBindingComponent bindingComponent,

                                 View root, Object[] bindings) {

        // The first argument is dataNullView from slot 15 and the second matchHomeAppBar from slot
        // 1, because the base constructor lists fields alphabetically; refreshLayout comes from
        // slot 13 as a SmartRefreshLayout and recView from slot 14.
        super(bindingComponent, root, 0, (android.widget.LinearLayout)bindings[15],

                (com.google.android.material.appbar.AppBarLayout)bindings[1],

                (android.widget.EditText)bindings[9],

                (android.widget.ImageView)bindings[10],

                (android.widget.LinearLayout)bindings[8],

                (android.widget.ImageView)bindings[2],

                (android.widget.TextView)bindings[4],

                (android.widget.TextView)bindings[5],

                (android.widget.TextView)bindings[7],

                (android.widget.TextView)bindings[3],

                (android.widget.TextView)bindings[6],

                (androidx.recyclerview.widget.RecyclerView)bindings[14],

                (com.scwang.smart.refresh.layout.SmartRefreshLayout)bindings[13],

                (androidx.recyclerview.widget.RecyclerView)bindings[12],

                (android.widget.RelativeLayout)bindings[11]

        );

        // The cast to CoordinatorLayout must match the layout's outer element.
        this.mRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout)bindings[0];

        this.mRootView.setTag(null);

        setRootTag(root);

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
