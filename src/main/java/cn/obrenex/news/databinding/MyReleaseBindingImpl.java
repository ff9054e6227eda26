/*
 * Connects the release layout's views to the base fields without binding data. mapBindings fills a
 * seven-slot array, with the root in slot 0 and the six ids in slots 1 to 6, and the constructor
 * reorders those slots into the base parameters. The dirty flag only records whether the empty
 * binding pass has run since the last invalidateAll.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class MyReleaseBindingImpl extends MyReleaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Ids differ from field names: myReleaseSay feeds itemReleaseSay and
        // itemReleaseDetailsHead feeds headImage, while myReleaseArticle, myReleaseVideo and
        // myReleaseDelete feed the matching itemRelease fields.
        viewsWithIds.put(R.id.back, 1);
        viewsWithIds.put(R.id.myReleaseSay, 2);
        viewsWithIds.put(R.id.itemReleaseDetailsHead, 3);
        viewsWithIds.put(R.id.myReleaseArticle, 4);
        viewsWithIds.put(R.id.myReleaseVideo, 5);
        viewsWithIds.put(R.id.myReleaseDelete, 6);
    }

    private final LinearLayout rootLayout;

    public MyReleaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private MyReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, headImage takes slot 3 and itemReleaseDelete takes slot 6, so moving an id
        // in the table without changing these indexes hands the wrong view to a field.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.makeramen.roundedimageview.RoundedImageView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
