/*
 * Binds the profile screen layout. Its constructor maps 17 views by id, from the app bar and user
 * header through the order and account rows to a refresh layout, a list and an empty-state view,
 * and passes them to the base class. No variables or expressions are bound, so binding work is
 * limited to a dirty flag that invalidateAll raises and executeBindings clears.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineBinding extends ProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.userAppBar, 1);
        sViewsWithIds.put(R.id.shopMyUserEdit, 2);
        sViewsWithIds.put(R.id.shopMyUserHeadImg, 3);
        sViewsWithIds.put(R.id.shopMyUserName, 4);
        sViewsWithIds.put(R.id.shopMyUserVip, 5);
        sViewsWithIds.put(R.id.shopMyAllOrder, 6);
        sViewsWithIds.put(R.id.shopMyOrderToBePaid, 7);
        sViewsWithIds.put(R.id.shopMyOrderToBeReceived, 8);
        sViewsWithIds.put(R.id.shopMyOrderToBeEvaluate, 9);
        sViewsWithIds.put(R.id.shopMyOrderToBeComplete, 10);
        sViewsWithIds.put(R.id.shopMyVip, 11);
        sViewsWithIds.put(R.id.shopMyAddress, 12);
        sViewsWithIds.put(R.id.shopMyFootprint, 13);
        sViewsWithIds.put(R.id.shopMySet, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.recView, 16);
        sViewsWithIds.put(R.id.dataNullView, 17);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public MineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 sizes the slot array: 17 ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The arguments are not in slot order: dataNullView (slot 17)
        // leads and userAppBar (slot 1) comes last. Twelve LinearLayouts sit in this list, so a
        // wrong slot index still compiles and binds the wrong row.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[16]
            , (SmartRefreshLayout) bindings[15]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[2]
            , (RoundedImageView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (AppBarLayout) bindings[1]
            );
        // The root gets no public field. Its tag is cleared once mapping is done, and setRootTag
        // lets the binding be found from the root view.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until executeBindings first
        // runs.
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
            // There is nothing to apply, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returning false tells the caller that no variable with that id is handled here.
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
