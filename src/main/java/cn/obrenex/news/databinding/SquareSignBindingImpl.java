/*
 * Maps ten ids of the square sign layout into an eleven-element array and passes them, together
 * with the LinearLayout root from slot 0, to SignUpFormBindingBase. rootLayout is inherited from
 * that base; its tag is cleared before setRootTag attaches the binding to root. No expressions are
 * bound, so mDirtyFlags alone records pending work, guarded by the object's lock.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class SquareSignBindingImpl extends SignUpFormBindingBase {

    // Included layouts

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids run in layout order: squareSignEditTel and squareSignEditName at 2 and 3, the province
     * row and its text at 4 and 5, squareSignEditAddress at 6, the squareSignVideo group at 7 to 9
     * and squareSignUpload at 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.back, 1);

        sViewsWithIds.put(R.id.squareSignEditTel, 2);

        sViewsWithIds.put(R.id.squareSignEditName, 3);

        sViewsWithIds.put(R.id.squareSignProvince, 4);

        sViewsWithIds.put(R.id.squareSignProvinceTxt, 5);

        sViewsWithIds.put(R.id.squareSignEditAddress, 6);

        sViewsWithIds.put(R.id.squareSignVideo, 7);

        sViewsWithIds.put(R.id.squareSignVideoImg, 8);

        sViewsWithIds.put(R.id.squareSignVideoAdd, 9);

        sViewsWithIds.put(R.id.squareSignUpload, 10);

    }

    private long mDirtyFlags = -1;



    public SquareSignBindingImpl(@Nullable DataBindingComponent bindingComponent,

                               @NonNull View root) {

        // 11 is the ten ids plus the root.
        this(bindingComponent, root,

                mapBindings(bindingComponent, root, 11,

                        sIncludes,

                        sViewsWithIds));

    }

    @Override

    protected void executeBindings() {

        synchronized (this) {

            mDirtyFlags = 0;

        }

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 1;

        }

        requestRebind();

    }



    private SquareSignBindingImpl(DataBindingComponent bindingComponent,

                                View root, Object[] bindings) {

        // After back and the root, the base takes the three EditTexts as slots 6, 2 and 3, so
        // squareSignEditAddress precedes squareSignEditTel; then the province row 4 and text 5,
        // the upload Button 10, the RelativeLayout 7, the ImageView 9 and the RoundedImageView 8.
        // Three EditText casts in a row mean a wrong index there goes unnoticed at runtime.
        super(bindingComponent, root, 0, (android.widget.ImageView)bindings[1],

                (android.widget.LinearLayout) bindings[0],


                (android.widget.EditText)bindings[6],

                (android.widget.EditText)bindings[2],

                (android.widget.EditText)bindings[3],

                (android.widget.LinearLayout)bindings[4],

                (android.widget.TextView)bindings[5],

                (android.widget.Button)bindings[10],

                (android.widget.RelativeLayout)bindings[7],

                (android.widget.ImageView)bindings[9],

                (com.makeramen.roundedimageview.RoundedImageView)bindings[8]

        );

        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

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
