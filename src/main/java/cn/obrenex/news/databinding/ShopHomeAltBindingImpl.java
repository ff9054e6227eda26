/*
 * Maps a shop home layout onto HomeFragmentBinding, the superclass named in its declaration, and
 * binds no data. mapBindings fills a ten-slot array from the root, slot 0 a RelativeLayout and
 * slots 1 to 9 from the id table, and the private constructor casts those slots in the
 * superclass's parameter order. A one-bit dirty flag under this object's lock is set by
 * invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obrenex.news.R;

public class ShopHomeAltBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers belong to this class alone: slot 5 here is shopHomeClassOneJl, while
        // ShopHomeBindingImpl gives slot 5 to shopHomeClassOneZk and has no OneJl id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goShopSearch, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.shopHomeBanner, 3);
        sViewsWithIds.put(R.id.shopHomeClassMenuRec, 4);
        sViewsWithIds.put(R.id.shopHomeClassOneJl, 5);
        sViewsWithIds.put(R.id.shopHomeClassOneZk, 6);
        sViewsWithIds.put(R.id.shopHomeClassOneYl, 7);
        sViewsWithIds.put(R.id.shopHomeCommodityRec, 8);
        sViewsWithIds.put(R.id.dataNullView, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShopHomeAltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShopHomeAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9, dataNullView, goes second, and slots 5, 7 and 6 go out in that order. The casts
        // check only the type, so the three RoundedImageView slots or the two RecyclerView slots
        // could be swapped without any error.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            return false;
        }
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
