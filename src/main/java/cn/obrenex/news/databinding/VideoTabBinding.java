/*
 * Looks up six id-bearing views of the video tab layout into slots 1 to 6 and passes them,
 * including a RecyclerView and a ViewPager2, to HomeViewPagerBinding. The root LinearLayout from
 * slot 0 stays here. No data is bound, so the only state is the dirty flag: invalidateAll sets it
 * and executeBindings clears it.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class VideoTabBinding extends HomeViewPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These six ids fill slots 1 to 6; mapBindings puts the root in slot 0.
        sViewsWithIds.put(R.id.goSearch, 1);
        sViewsWithIds.put(R.id.releaseLayout, 2);
        sViewsWithIds.put(R.id.releaseImg, 3);
        sViewsWithIds.put(R.id.releaseTxt, 4);
        sViewsWithIds.put(R.id.fragVideoTab, 5);
        sViewsWithIds.put(R.id.videoNewViewPager2, 6);
    }
    private final LinearLayout rootLayout;

    public VideoTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 = the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the RecyclerView from slot 5 first and the ViewPager2 from slot 6
        // last. The four views in between are passed in slot order 1, 3, 2, 4.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 1.
     */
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
