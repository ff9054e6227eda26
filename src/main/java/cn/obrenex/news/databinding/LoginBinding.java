/*
 * Connects the login layout to LoginBindingBase: the constructor walks the inflated view tree
 * once, collects the views into a slot array and passes them up as typed fields. The layout has no
 * variables or expressions, so the only state is mDirtyFlags: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.util.FullVideoView;

public class LoginBinding extends LoginBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loginBg, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.loginTel, 4);
        sViewsWithIds.put(R.id.loginTelLogin, 5);
        sViewsWithIds.put(R.id.loginWei, 6);
        sViewsWithIds.put(R.id.loginMore, 7);
        sViewsWithIds.put(R.id.loginUserChe, 8);
        sViewsWithIds.put(R.id.loginUserAgr, 9);
        sViewsWithIds.put(R.id.loginUserPri, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 sizes the slot array, so it must exceed the highest slot, which is 10 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The arguments follow the base constructor's parameter order, so
        // slot 3 (back) comes before slot 1 (loginBg).
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (AppCompatCheckBox) bindings[8]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[6]
            , (FullVideoView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag drops the marker used during mapping; setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; one bit is enough because nothing
                // else is tracked.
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
