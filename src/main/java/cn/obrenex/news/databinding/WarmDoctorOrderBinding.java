/*
 * Locates five views under a LinearLayout root, among them a RoundedImageView, and passes them
 * into AbstractWarmDoctorOrderBinding. The public constructor maps six slots. The private one
 * casts them, stores slot 0 in rootLayout and calls invalidateAll(). From then on mDirtyFlags is
 * the only state: invalidateAll() sets it, executeBindings() clears it and hasPendingBindings()
 * tests it.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class WarmDoctorOrderBinding extends AbstractWarmDoctorOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.back through R.id.warmDoctorPurchase take slots 1 to 5 in put order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.warmDoctorOrder, 2);
        sViewsWithIds.put(R.id.itemWarmDoctorMyOrderImg, 3);
        sViewsWithIds.put(R.id.itemWarmDoctorMyOrderExplain, 4);
        sViewsWithIds.put(R.id.warmDoctorPurchase, 5);
    }
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public WarmDoctorOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WarmDoctorOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: slot 4 (R.id.itemWarmDoctorMyOrderExplain) is
        // second and becomes myOrderExplainLayout, and slot 3 becomes myOrderImage.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag, so a null slot 0 makes this throw NullPointerException.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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

    public void invalidateAll() {
        synchronized(this) {
                // This write and the read in hasPendingBindings() hold the same lock.
                mDirtyFlags = 0x1l;
        }
        // Schedules a pass that ends with executeBindings() clearing the flag.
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
