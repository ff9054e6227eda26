/*
 * Connects the article editing layout to its abstract binding: a static table gives each view id
 * an array slot, mapBindings fills a 29-element array from the inflated tree, and the private
 * constructor casts every slot to its declared type and hands it up. Construction then clears the
 * root's tag, attaches the binding to the root and marks everything dirty. With no bound
 * expressions, executeBindings only resets the dirty flags, which hasPendingBindings and
 * invalidateAll read and set under the object's lock.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class ArticleEditBindingImpl extends ArticleEditBinding {

    // Included layouts

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so ids
     * run from 1 to 28 in layout order. A view added to the layout needs an entry here, a larger
     * count in the mapBindings call and an argument in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.back, 1);

        sViewsWithIds.put(R.id.publish, 2);

        sViewsWithIds.put(R.id.etTitle, 3);

        sViewsWithIds.put(R.id.richEditText, 4);

        sViewsWithIds.put(R.id.articleAddEditImg, 5);

        sViewsWithIds.put(R.id.articleCoverOne, 6);

        sViewsWithIds.put(R.id.articleCoverOneClose, 7);

        sViewsWithIds.put(R.id.articleCoverTwo, 8);

        sViewsWithIds.put(R.id.articleCoverTwoClose, 9);

        sViewsWithIds.put(R.id.articleCoverThree, 10);

        sViewsWithIds.put(R.id.articleCoverThreeClose, 11);

        sViewsWithIds.put(R.id.articleAddress, 12);

        sViewsWithIds.put(R.id.articleAddressTxt, 13);

        sViewsWithIds.put(R.id.articleAddressTxtO, 14);

        sViewsWithIds.put(R.id.articleClass, 15);

        sViewsWithIds.put(R.id.articleClassTips, 16);

        sViewsWithIds.put(R.id.articleClassTxt, 17);

        sViewsWithIds.put(R.id.articleGetVoiceBg, 18);

        sViewsWithIds.put(R.id.articleGetVoiceView, 19);

        sViewsWithIds.put(R.id.articleVoiceRel, 20);

        sViewsWithIds.put(R.id.articleVoiceClose, 21);

        sViewsWithIds.put(R.id.articleVoiceRevoke, 22);

        sViewsWithIds.put(R.id.articleVoiceOk, 23);

        sViewsWithIds.put(R.id.articleVoiceBtn, 24);

        sViewsWithIds.put(R.id.articleVoiceImg, 25);

        sViewsWithIds.put(R.id.articleVoiceTxt, 26);

        sViewsWithIds.put(R.id.articleVoiceContentBg, 27);

        sViewsWithIds.put(R.id.articleVoiceContentTxt, 28);

    }

    // views

    private final RelativeLayout mRootView;

    /**
     * Starts at -1, all bits set, so a new binding counts as pending from the moment it exists;
     * only executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1;



    public ArticleEditBindingImpl(@Nullable DataBindingComponent bindingComponent,

                                 @NonNull View root) {

        // The count 29 is the 28 mapped ids plus slot 0 for the root; it sets the array length, so
        // it must stay larger than the highest slot number in the table.
        this(bindingComponent, root,

                mapBindings(bindingComponent, root, 29,

                        sIncludes,

                        sViewsWithIds));

    }

    @Override

    protected void executeBindings() {

        // Clearing the flags under the lock is the whole rebind, since no view property depends on
        // data.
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

            // Any nonzero value means pending; 1 is used here, and requestRebind then asks
            // ViewDataBinding to schedule the pending bindings to run.
            mDirtyFlags = 1;

        }

        requestRebind();

    }



    private ArticleEditBindingImpl(DataBindingComponent bindingComponent,

                                 View root, Object[] bindings) {

        // Arguments follow the base constructor's field order, not slot order: bindings[5] is
        // articleAddEditImg and bindings[12] is articleAddress. Passing 0 as the local field count
        // matches onFieldChange having nothing to observe. A cast throws ClassCastException if a
        // layout element's type changes.
        super(bindingComponent, root, 0, (android.widget.LinearLayout)bindings[5],

                (android.widget.LinearLayout)bindings[12],

                (android.widget.TextView)bindings[13],

                (android.widget.TextView)bindings[14],

                (android.widget.LinearLayout)bindings[15],

                (android.widget.TextView)bindings[16],

                (android.widget.TextView)bindings[17],

                (com.makeramen.roundedimageview.RoundedImageView)bindings[6],

                (android.widget.ImageView)bindings[7],

                (com.makeramen.roundedimageview.RoundedImageView)bindings[10],

                (android.widget.ImageView)bindings[11],

                (com.makeramen.roundedimageview.RoundedImageView)bindings[8],

                (android.widget.ImageView)bindings[9],

                (android.widget.RelativeLayout)bindings[18],

                (android.view.View)bindings[19],

                (android.widget.LinearLayout)bindings[24],

                (android.widget.LinearLayout)bindings[21],

                (android.widget.LinearLayout)bindings[27],

                (android.widget.TextView)bindings[28],

                (android.widget.ImageView)bindings[25],

                (android.widget.ImageView)bindings[23],

                (android.widget.RelativeLayout)bindings[20],

                (android.widget.LinearLayout)bindings[22],

                (android.widget.TextView)bindings[26],

                (android.widget.ImageView)bindings[1],

                (android.widget.EditText)bindings[3],

                (android.widget.TextView)bindings[2],

                (com.yuruiyin.richeditor.RichEditText)bindings[4]

        );

        this.mRootView = (android.widget.RelativeLayout)bindings[0];

        // Clears the plain tag mapBindings read from the root; setRootTag then attaches this
        // binding so it can be found from the root view.
        this.mRootView.setTag(null);

        setRootTag(root);

        // Called last so every field is assigned before a rebind is requested.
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
