/*
 * Binds a layout with a LinearLayout root and twenty id-tagged views, none of them tied to data
 * expressions. The public constructor walks the view tree once through mapBindings, and the
 * private one casts each slot and passes it to AbstractNewsDetailBinding. It then links the root
 * to this binding and schedules a first pass. The dirtyFlags field is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether a pass
 * is still owed.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class HomeDetailsBindingImpl extends AbstractNewsDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the ids take slots 1 to 20.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.pbBrowserProgress, 1);
        viewIds.put(R.id.back, 2);
        viewIds.put(R.id.homeDetailsTitle, 3);
        viewIds.put(R.id.userHeadImg, 4);
        viewIds.put(R.id.homeDetailsName, 5);
        viewIds.put(R.id.homeDetailsFollow, 6);
        viewIds.put(R.id.homeDetailsRead, 7);
        viewIds.put(R.id.homeDetailsReadImg, 8);
        viewIds.put(R.id.homeDetailsShare, 9);
        viewIds.put(R.id.scrollView, 10);
        viewIds.put(R.id.webView, 11);
        viewIds.put(R.id.recommendTxt, 12);
        viewIds.put(R.id.recRecommend, 13);
        viewIds.put(R.id.tvComment, 14);
        viewIds.put(R.id.lineComment, 15);
        viewIds.put(R.id.homePagerRefreshLayout, 16);
        viewIds.put(R.id.recyclerView, 17);
        viewIds.put(R.id.edLayout, 18);
        viewIds.put(R.id.homeDetailsLike, 19);
        viewIds.put(R.id.homeDetailsSave, 20);
    }
    // views
    private final LinearLayout rootView;

    public HomeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 21 is the 20 mapped ids plus the root slot. An id that is absent from the
        // inflated tree leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIds));
    }
    private HomeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The back view sits in
        // slot 2 because viewIds maps R.id.back to 2, yet it is passed first. A cast throws
        // ClassCastException if the layout changes that view's type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.webkit.WebView) bindings[11]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root; setRootTag then links the
        // root view back to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // A pass only clears the flags, since nothing is bound.
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Under the same lock as the clear in executeBindings, so the set and the clear cannot
            // interleave.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Field initializers run after super returns, so the field starts all-ones; invalidateAll in
     * the constructor then sets it to 1, and executeBindings returns it to 0.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Returning false tells the caller the variable id was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * With false, a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound.
        return false;
    }
}
