/*
 * Binds a video play layout. mapBindings fills nine slots, and the private constructor passes all
 * of them to AbstractSquareMatchVideoPlayBinding, including the root LinearLayout in slot 0 and a
 * SampleCoverVideo from slot 6. Unlike its siblings, this class keeps no root field of its own. No
 * variables or observables are bound, so a rebind only clears mDirtyFlags.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class SquareMatchVideoPlayBinding extends AbstractSquareMatchVideoPlayBinding  {
	
	
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Eight IDs fill slots 1 to 8. R.id.videoPlayer at slot 6 must be a SampleCoverVideo, since
	 * the constructor casts it to that class.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back,1);
        
        sViewsWithIds.put(R.id.squareMatchVideoPlayTitle,2);
        
        sViewsWithIds.put(R.id.squareMatchVideoPlayRanking,3);
        
        sViewsWithIds.put(R.id.squareMatchVideoPlayId,4);
        
        sViewsWithIds.put(R.id.squareMatchVideoPlayVoteNum,5);
        
        sViewsWithIds.put(R.id.videoPlayer,6);
        
        sViewsWithIds.put(R.id.squareMatchVideoPlayBtn,7);
        
        sViewsWithIds.put(R.id.squareMatchVideoPlayCanVoteNum,8);
    }


    public SquareMatchVideoPlayBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is one above the highest mapped slot, 8, with slot 0 left for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SquareMatchVideoPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes to the superclass as its second view argument rather than into a local
        // field. Slots 7 and 8 come before 4, 3, 2 and 5 to match the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (cn.obrenex.news.view.SampleCoverVideo) bindings[6]
            );
        // Clears the tag through the inherited layout field before setRootTag attaches the binding
        // to root.
        this.layout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 1 and queues the first rebind
        // after every field is set.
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

    // non-zero while a rebind is pending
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
