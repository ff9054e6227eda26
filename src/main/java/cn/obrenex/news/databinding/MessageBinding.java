/*
 * Finds the back ImageView and five LinearLayouts under a LinearLayout root and passes them into
 * AbstractMessageBinding. Construction maps seven slots, casts each into the superclass
 * constructor and stores slot 0 in rootLayout. It ends with invalidateAll(), which sets
 * mDirtyFlags and calls requestRebind(). After that, hasPendingBindings() and executeBindings()
 * read and clear the same field under the instance lock.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

/**
 * Maps a 7-slot layout onto AbstractMessageBinding. executeBindings() only clears the flags, so
 * they record invalidation alone.
 */
public class MessageBinding extends AbstractMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 6 follow the order in which the ids are put here, not the order of the superclass
     * fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.messageShenBao, 2);
        sViewsWithIds.put(R.id.messageLink, 3);
        sViewsWithIds.put(R.id.messageFollow, 4);
        sViewsWithIds.put(R.id.messageComment, 5);
        sViewsWithIds.put(R.id.messageCollection, 6);
    }
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public MessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five LinearLayout slots go in reverse: slot 6 (R.id.messageCollection) becomes
        // collectionLayout and slot 2 (R.id.messageShenBao) becomes shenBaoLayout. A view of
        // another type at any of these ids fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, so both the initial -1L and the 0x1 from invalidateAll()
            // report pending work.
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
