/*
 * Finds nineteen views under a LinearLayout root, among them a Banner, a comment RecyclerView and
 * many TextViews, and passes them to AbstractShopDetailsBinding. The public constructor asks
 * mapBindings for twenty slots. The private one casts them into the superclass parameters, keeps
 * slot 0 in rootLayout, sets the root tag and then calls invalidateAll(). Nothing is bound, so the
 * only state is mDirtyFlags, which invalidateAll() sets, executeBindings() clears and
 * hasPendingBindings() tests while holding the instance lock.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class ShopDetailsBinding extends AbstractShopDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run in put order, from the Banner at 1 to R.id.shopDetailsBuyNow at 19.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shopDetailsBanner, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.share, 3);
        sViewsWithIds.put(R.id.shopDetailsPrice, 4);
        sViewsWithIds.put(R.id.shopDetailsOldPrice, 5);
        sViewsWithIds.put(R.id.shopDetailsCommodityIntroduce, 6);
        sViewsWithIds.put(R.id.shopDetailsCommodityType, 7);
        sViewsWithIds.put(R.id.shopDetailsGuarantee, 8);
        sViewsWithIds.put(R.id.shopDetailsChoiceTxt, 9);
        sViewsWithIds.put(R.id.shopDetailsChoice, 10);
        sViewsWithIds.put(R.id.shopDetailsCommentCunt, 11);
        sViewsWithIds.put(R.id.shopDetailsCommentAll, 12);
        sViewsWithIds.put(R.id.shopDetailsCommentRec, 13);
        sViewsWithIds.put(R.id.shopDetailsGoHome, 14);
        sViewsWithIds.put(R.id.shopDetailsArtificial, 15);
        sViewsWithIds.put(R.id.shopDetailsGoCart, 16);
        sViewsWithIds.put(R.id.shopDetailsCartCunt, 17);
        sViewsWithIds.put(R.id.shopDetailsAddCart, 18);
        sViewsWithIds.put(R.id.shopDetailsBuyNow, 19);
    }
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ShopDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is slot 0 for the root plus the nineteen ids. Giving an id a slot of 20 or more
        // without raising this count would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ShopDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow AbstractShopDetailsBinding's parameter order: slot 18
        // (R.id.shopDetailsAddCart) is third and becomes addCartButton, and slot 1 is fifth and
        // becomes bannerView. A view of another type at any id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last, so every field is assigned and the root tag cleared before bit 0 is set and
        // requestRebind() is called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every bit, including any left over from the initial -1L.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each invalidateAll().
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
