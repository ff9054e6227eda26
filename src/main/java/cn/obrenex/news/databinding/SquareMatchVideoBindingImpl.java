/*
 * Maps nine ids of the match video layout into a ten-element array and passes them, with the root,
 * to SquareMatchVideoBinding. The dirty-flag methods work as in the other bindings: -1 at
 * creation, 1 after invalidateAll, 0 after executeBindings, with hasPendingBindings reporting any
 * nonzero value under the lock.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class SquareMatchVideoBindingImpl extends SquareMatchVideoBinding {

    // Included layouts

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 9 follow the layout from back to squareMatchVideoPlayCanVoteNum; videoPlayer at
     * slot 7 is the only entry cast to a type from this app.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.back, 1);

        sViewsWithIds.put(R.id.share, 2);

        sViewsWithIds.put(R.id.squareMatchVideoPlayTitle, 3);

        sViewsWithIds.put(R.id.squareMatchVideoPlayRanking, 4);

        sViewsWithIds.put(R.id.squareMatchVideoPlayId, 5);

        sViewsWithIds.put(R.id.squareMatchVideoPlayVoteNum, 6);

        sViewsWithIds.put(R.id.videoPlayer, 7);

        sViewsWithIds.put(R.id.squareMatchVideoPlayBtn, 8);

        sViewsWithIds.put(R.id.squareMatchVideoPlayCanVoteNum, 9);

    }

    private long mDirtyFlags = -1;



    public SquareMatchVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,

                                 @NonNull View root) {

        // 10 is the nine ids plus slot 0 for the root.
        this(bindingComponent, root,

                mapBindings(bindingComponent, root, 10,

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



    /**
     * After the root, arguments run back, share, the TextViews at slots 8 and 9, then slots 5, 4,
     * 3 and 6, and finally the video view at slot 7; slots 3 to 6, 8 and 9 are all TextView casts,
     * so a misplaced index would swap text views without an exception.
     */
    private SquareMatchVideoBindingImpl(DataBindingComponent bindingComponent,

                                 View root, Object[] bindings) {

        // The root at slot 0 goes in as the third argument and becomes headerView, so this class
        // keeps no separate root field.
        super(bindingComponent, root, 0, (android.widget.ImageView)bindings[1],

                (android.widget.ImageView)bindings[2],

                (android.widget.LinearLayout)bindings[0],

                (android.widget.TextView)bindings[8],

                (android.widget.TextView)bindings[9],

                (android.widget.TextView)bindings[5],

                (android.widget.TextView)bindings[4],

                (android.widget.TextView)bindings[3],

                (android.widget.TextView)bindings[6],

                (cn.obrenex.news.view.SampleCoverVideo)bindings[7]

        );

        // headerView is the slot 0 root, so this clears the mapping tag on the root view.
        this.headerView.setTag(null);

        // Attaches this binding to the root once its tag has been cleared.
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
