/*
 * Binds a shop settings screen. The constructor maps eight views by id (a back image, a user info
 * row with a head image and a name, and address, phone and passenger rows) and passes them to
 * ActivityShopMySetBinding. The layout binds no variables, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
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

import cn.obrenex.news.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class ShopSetBinding extends ActivityShopMySetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.shopMySetUserInfo, 2);
        sViewsWithIds.put(R.id.shopMySetUserHead, 3);
        sViewsWithIds.put(R.id.shopMySetUserName, 4);
        sViewsWithIds.put(R.id.shopMySetAddress, 5);
        sViewsWithIds.put(R.id.shopMySetTel, 6);
        sViewsWithIds.put(R.id.shopMySetUserTel, 7);
        sViewsWithIds.put(R.id.shopMySetPassenger, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ShopSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: eight ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShopSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Four LinearLayouts pass as slots 5, 8, 6 and then 2, and two
        // TextViews as slots 4 and 7. Each index must match its parameter position, or the wrong
        // row ends up in the field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (RoundedImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Only resets the flag, because there are no expressions to evaluate.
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
