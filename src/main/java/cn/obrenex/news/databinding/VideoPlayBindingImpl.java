/*
 * Binds the video play layout, which has no variables, to a ViewPager2 and a back ImageView.
 * mapBindings fills three slots: the root RelativeLayout at 0, VideoPagePlayPager at 1 and
 * videoPagePlayBack at 2. The private constructor casts them in VideoPlayBinding's order, pager
 * first, and keeps the root in mboundView0. A single dirty flag under the instance lock tracks
 * pending rebinds.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.obrenex.news.R;

public class VideoPlayBindingImpl extends VideoPlayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.VideoPagePlayPager, 1);
        sViewsWithIds.put(R.id.videoPagePlayBack, 2);
    }
    // views
    private final RelativeLayout mboundView0;

    public VideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root and the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ViewPager2 and slot 2 to ImageView; a different widget under either id
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and requests the first pass.
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock and asks for a rebind, leaving hasPendingBindings true
     * until then.
     */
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

    /**
     * No expressions are bound, so a pass only zeroes the flag and hasPendingBindings turns false.
     */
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
