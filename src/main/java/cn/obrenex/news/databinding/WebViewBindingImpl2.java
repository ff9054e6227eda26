/*
 * Binds a FrameLayout-rooted layout holding a WebView and a back image to WebPageBindingBase: two
 * ids, three slots, and the private constructor passes the back image before the WebView. The root
 * is kept in mRootView only so its tag can be cleared. executeBindings resets the dirty flags,
 * which construction and invalidateAll set, and does nothing else.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class WebViewBindingImpl2 extends WebPageBindingBase {

    // Included layouts

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * webView takes slot 1 and back slot 2, the reverse of the order the base constructor takes
     * them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.webView, 1);

        sViewsWithIds.put(R.id.back, 2);

    }

    // views

    private final FrameLayout mRootView;

    private long mDirtyFlags = -1;



    public WebViewBindingImpl2(@Nullable DataBindingComponent bindingComponent,

                                 @NonNull View root) {

        // 3 is the two ids plus the root.
        this(bindingComponent, root,

                mapBindings(bindingComponent, root, 3,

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



    private WebViewBindingImpl2(DataBindingComponent bindingComponent,

                                  View root, Object[] bindings) {

        // bindings[2] is cast to ImageView for back and bindings[1] to WebView; the types differ,
        // so a swapped index would throw ClassCastException during construction.
        super(bindingComponent, root, 0, (android.widget.ImageView)bindings[2],


                (WebView)bindings[1]

        );

        this.mRootView = (android.widget.FrameLayout)bindings[0];

        this.mRootView.setTag(null);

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
