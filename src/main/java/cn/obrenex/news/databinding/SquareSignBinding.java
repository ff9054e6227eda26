/*
 * Binds a sign-up form layout: the constructor maps ten views by id and passes them, together with
 * the root, to SearchFormBinding. The layout has no variables or expressions. invalidateAll sets
 * the dirty flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * it.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

import com.makeramen.roundedimageview.RoundedImageView;

public class SquareSignBinding extends SearchFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.squareSignEditName, 2);
        sViewsWithIds.put(R.id.squareSignEditAssoc, 3);
        sViewsWithIds.put(R.id.squareSignProvince, 4);
        sViewsWithIds.put(R.id.squareSignProvinceTxt, 5);
        sViewsWithIds.put(R.id.squareSignEditAddress, 6);
        sViewsWithIds.put(R.id.squareSignVideo, 7);
        sViewsWithIds.put(R.id.squareSignVideoImg, 8);
        sViewsWithIds.put(R.id.squareSignVideoAdd, 9);
        sViewsWithIds.put(R.id.squareSignUpload, 10);
    }

    public SquareSignBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 sizes the slot array for ten ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SquareSignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Unlike the other bindings, slot 0 (the root) is passed up as a
        // LinearLayout instead of being kept in a field here, so the root view must be a
        // LinearLayout. The three EditTexts go as slots 6, 3, 2, and the images as slot 9 then
        // slot 8, following the parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[6]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (Button) bindings[10]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[9]
            , (RoundedImageView) bindings[8]
            );
        this.bottomLayout.setTag(null);
        // setRootTag stores this binding on the root so it can be fetched from that view later.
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
