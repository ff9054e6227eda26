/*
 * Binds a welcome screen. The constructor maps four views by id (a background image, the
 * welcomeNewDown and welcomeNewSkip labels and the welcomeNewGo layout) and passes them to
 * SimpleHeaderBinding. Nothing is bound by expression, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear a dirty flag.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class WelcomeBinding extends SimpleHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.welcomeNewDown, 2);
        sViewsWithIds.put(R.id.welcomeNewSkip, 3);
        sViewsWithIds.put(R.id.welcomeNewGo, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public WelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. welcomeNewGo (slot 4) is passed before welcomeNewSkip (slot 3),
        // so each index must match its parameter's position, not the slot sequence.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind, which requestRebind then schedules.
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
