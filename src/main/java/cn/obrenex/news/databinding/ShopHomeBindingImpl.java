/*
 * Connects the shop home layout to ShopHomeBinding without binding data. mapBindings fills ten
 * slots, slot 0 the root RelativeLayout and slots 1 to 9 from the id table, and the private
 * constructor casts each slot into the superclass. Under this object's lock, invalidateAll sets a
 * one-bit dirty flag and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.obrenex.news.R;

public class ShopHomeBindingImpl extends ShopHomeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Several field names differ from their ids: id goShopSearch fills goShopSearchLayout,
        // shopHomeClassAll fills shopHomeClassAllLayout, and shopHomeClassOneYl and
        // shopHomeClassOneZk fill classOneYlImage and classOneZkImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goShopSearch, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.shopHomeBanner, 3);
        sViewsWithIds.put(R.id.shopHomeClassMenuRec, 4);
        sViewsWithIds.put(R.id.shopHomeClassOneZk, 5);
        sViewsWithIds.put(R.id.shopHomeClassOneYl, 6);
        sViewsWithIds.put(R.id.shopHomeClassAll, 7);
        sViewsWithIds.put(R.id.shopHomeCommodityRec, 8);
        sViewsWithIds.put(R.id.dataNullView, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShopHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShopHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced against the table: slot 9 is dataNullView, slot 1 goShopSearchLayout, slot 7
        // shopHomeClassAllLayout, slot 6 classOneYlImage and slot 5 classOneZkImage, so the order
        // follows the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // The root here is a RelativeLayout; if the layout's root type changes, this cast fails at
        // construction.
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
