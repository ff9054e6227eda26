/*
 * Locates thirteen views under a LinearLayout root and passes them to the UserInfoBinding2
 * constructor. The public constructor builds a fourteen-slot array with mapBindings. The private
 * one casts slots 1 to 13 into superclass arguments, keeps slot 0 in rootLayout and calls
 * invalidateAll(). No data is bound: mDirtyFlags is only set by invalidateAll(), cleared by
 * executeBindings() and tested by hasPendingBindings(), each under the instance lock.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class PublishSayBinding2 extends UserInfoBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids with their slots, for example R.id.etTitle at 3 and R.id.publishSayClassTxt at 13. Each
     * slot is used exactly once in the constructor below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.publish, 2);
        sViewsWithIds.put(R.id.etTitle, 3);
        sViewsWithIds.put(R.id.layoutVideo, 4);
        sViewsWithIds.put(R.id.itemPublishVideoImg, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.itemPublishImg, 7);
        sViewsWithIds.put(R.id.publishSayAddress, 8);
        sViewsWithIds.put(R.id.publishSayAddressTxt, 9);
        sViewsWithIds.put(R.id.publishSayAddressTxtO, 10);
        sViewsWithIds.put(R.id.publishSayClass, 11);
        sViewsWithIds.put(R.id.publishSayClassTips, 12);
        sViewsWithIds.put(R.id.publishSayClassTxt, 13);
    }
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public PublishSayBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 covers the root at slot 0 plus the thirteen ids, the highest of which is 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PublishSayBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so they follow the UserInfoBinding2 constructor's parameter
        // order rather than slot order. Slot 3 (R.id.etTitle) goes in second as the EditText, and
        // slot 6 (R.id.tvTime) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits value with bit 0 alone. hasPendingBindings() only tests for non-zero, so
        // both values count as pending.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so the pass only marks the binding clean.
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
                mDirtyFlags = 0x1l;
        }
        // requestRebind() is called only after the lock is released.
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
