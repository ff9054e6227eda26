/*
 * Binds the sign-in layout, which declares no variables, to its thirty named views. mapBindings
 * fills a thirty-one-slot array with the root RelativeLayout at 0 and each id in sViewsWithIds at
 * its mapped index. The private constructor casts the slots, passes them in SignInBinding's
 * parameter order and keeps the root in mboundView0. mDirtyFlags, guarded by the instance lock, is
 * the only mutable state: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * tests it.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

import com.example.library.SwitchButton;

public class SignInBindingImpl extends SignInBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each day takes three consecutive slots in the order layout, Txt, Integral: day one uses 5 to
     * 7, day two 8 to 10, and so on up to day seven at 23 to 25. The remaining ids take 1 to 4 and
     * 26 to 30.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.articleVoice, 2);
        sViewsWithIds.put(R.id.signInUserIntegral, 3);
        sViewsWithIds.put(R.id.signInDayNum, 4);
        sViewsWithIds.put(R.id.signInDayOne, 5);
        sViewsWithIds.put(R.id.signInDayOneTxt, 6);
        sViewsWithIds.put(R.id.signInDayOneIntegral, 7);
        sViewsWithIds.put(R.id.signInDayTwo, 8);
        sViewsWithIds.put(R.id.signInDayTwoTxt, 9);
        sViewsWithIds.put(R.id.signInDayTwoIntegral, 10);
        sViewsWithIds.put(R.id.signInDayThree, 11);
        sViewsWithIds.put(R.id.signInDayThreeTxt, 12);
        sViewsWithIds.put(R.id.signInDayThreeIntegral, 13);
        sViewsWithIds.put(R.id.signInDayFour, 14);
        sViewsWithIds.put(R.id.signInDayFourTxt, 15);
        sViewsWithIds.put(R.id.signInDayFourIntegral, 16);
        sViewsWithIds.put(R.id.signInDayFive, 17);
        sViewsWithIds.put(R.id.signInDayFiveTxt, 18);
        sViewsWithIds.put(R.id.signInDayFiveIntegral, 19);
        sViewsWithIds.put(R.id.signInDaySix, 20);
        sViewsWithIds.put(R.id.signInDaySixTxt, 21);
        sViewsWithIds.put(R.id.signInDaySixIntegral, 22);
        sViewsWithIds.put(R.id.signInDaySeven, 23);
        sViewsWithIds.put(R.id.signInDaySevenTxt, 24);
        sViewsWithIds.put(R.id.signInDaySevenIntegral, 25);
        sViewsWithIds.put(R.id.signInSign, 26);
        sViewsWithIds.put(R.id.signInRemind, 27);
        sViewsWithIds.put(R.id.signInGoSignPop, 28);
        sViewsWithIds.put(R.id.signInGoSign, 29);
        sViewsWithIds.put(R.id.signInGoSignClear, 30);
    }
    // views
    private final RelativeLayout mboundView0;

    public SignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirty-one is the root plus thirty ids, with 30 the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows SignInBinding's parameters. For day five, slot 17 is the layout, 19 the
        // integral TextView and 18 the text TextView, so integral comes first although its slot is
        // higher. A wrong widget type under any id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (Button) bindings[29]
            , (ImageView) bindings[30]
            , (LinearLayout) bindings[28]
            , (SwitchButton) bindings[27]
            , (Button) bindings[26]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so it overwrites the all-ones start of mDirtyFlags with
        // 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * The lock pairs this write with the read in hasPendingBindings and the reset in
     * executeBindings.
     */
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

    /**
     * No expressions are bound, so the pass only resets the flag; hasPendingBindings then returns
     * false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every variableId, reporting it as not handled.
     */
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
