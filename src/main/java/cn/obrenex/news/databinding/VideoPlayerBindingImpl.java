/*
 * Binds a video player screen with 18 views found by id under a LinearLayout root, and hands them
 * all to VideoDetailBinding. The views include a SampleCoverVideo, a SeekBar, a Button, a
 * RoundedImageView, and several TextViews and LinearLayouts. mapBindings fills a 19-slot array
 * from sViewsWithIds. The private constructor casts each slot, passes them to the superclass,
 * clears the root tag, stores this binding on root and calls invalidateAll. No variables or
 * observables are bound, so executeBindings only resets mDirtyFlags.
 */
package cn.obrenex.news.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class VideoPlayerBindingImpl extends VideoDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array; the constructor below passes each of slots 1
        // to 18 exactly once.
        sViewsWithIds.put(R.id.videoNewPlayBack, 1);
        sViewsWithIds.put(R.id.videoNewPlayerRel, 2);
        sViewsWithIds.put(R.id.videoNewPlayer, 3);
        sViewsWithIds.put(R.id.videoNewPlayerFilingNo, 4);
        sViewsWithIds.put(R.id.videoNewPlayerFull, 5);
        sViewsWithIds.put(R.id.videoNewPlayerName, 6);
        sViewsWithIds.put(R.id.videoNewPlayerTitle, 7);
        sViewsWithIds.put(R.id.videoNewPlayerTime, 8);
        sViewsWithIds.put(R.id.videoNewPlayerSeek, 9);
        sViewsWithIds.put(R.id.videoNewPlayerTxt, 10);
        sViewsWithIds.put(R.id.videoPlayUserHeadImg, 11);
        sViewsWithIds.put(R.id.videoNewPlayerFollow, 12);
        sViewsWithIds.put(R.id.videoNewPlayerFabulousLin, 13);
        sViewsWithIds.put(R.id.videoNewPlayerFabulousImg, 14);
        sViewsWithIds.put(R.id.videoNewPlayerFabulousTxt, 15);
        sViewsWithIds.put(R.id.videoNewPlayerCommentLint, 16);
        sViewsWithIds.put(R.id.videoNewPlayerCommentTxt, 17);
        sViewsWithIds.put(R.id.videoNewPlayerShare, 18);
    }
    private final android.widget.LinearLayout rootLayout;

    public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 19 is the root slot plus the 18 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow VideoDetailBinding's parameter order, not slot order. Slot 3
        // (videoNewPlayer) is second and must really be a SampleCoverVideo, and slot 11
        // (videoPlayUserHeadImg) is last as a RoundedImageView. A cast that does not match the
        // inflated view throws ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (cn.obrenex.news.view.SampleCoverVideo) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so
        // hasPendingBindings stays true until then.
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
