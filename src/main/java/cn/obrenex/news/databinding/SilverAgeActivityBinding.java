/*
 * Binds a form screen with 39 views found by id under a LinearLayout root, and exposes them all
 * through SilverAgeFormBinding fields. The views include ImageView and TextView pairs,
 * LinearLayout sections, EditTexts for name, age, phone and address, and a Button. mapBindings
 * fills a 40-slot array using sViewsWithIds. The private constructor casts each slot to its view
 * class and passes it to the superclass in that class's parameter order, then clears the root tag,
 * stores this binding on root and calls invalidateAll. Nothing is bound to data, so
 * executeBindings only resets mDirtyFlags.
 */
package cn.obrenex.news.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.R;

public class SilverAgeActivityBinding extends SilverAgeFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a position in the bindings array, with slot 0 kept for the root. The
        // constructor below passes each of slots 1 to 39 exactly once.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.silverAgeAnalysisImg, 2);
        sViewsWithIds.put(R.id.silverAgeAnalysisTxt, 3);
        sViewsWithIds.put(R.id.silverAgeDataImg, 4);
        sViewsWithIds.put(R.id.silverAgeDataTxt, 5);
        sViewsWithIds.put(R.id.silverAgePaymentImg, 6);
        sViewsWithIds.put(R.id.silverAgePaymentTxt, 7);
        sViewsWithIds.put(R.id.silverAgeCompleteImg, 8);
        sViewsWithIds.put(R.id.silverAgeCompleteTxt, 9);
        sViewsWithIds.put(R.id.silverAgeAnalysis, 10);
        sViewsWithIds.put(R.id.silverAgeWhyCertificate, 11);
        sViewsWithIds.put(R.id.silverAgeMoreEffective, 12);
        sViewsWithIds.put(R.id.silverAgeMatters, 13);
        sViewsWithIds.put(R.id.silverAgeModify, 14);
        sViewsWithIds.put(R.id.silverAgeCharge, 15);
        sViewsWithIds.put(R.id.silverAgeData, 16);
        sViewsWithIds.put(R.id.silverAgeEditName, 17);
        sViewsWithIds.put(R.id.silverAgeMan, 18);
        sViewsWithIds.put(R.id.silverAgeManImg, 19);
        sViewsWithIds.put(R.id.silverAgeManTxt, 20);
        sViewsWithIds.put(R.id.silverAgeWoman, 21);
        sViewsWithIds.put(R.id.silverAgeWomanImg, 22);
        sViewsWithIds.put(R.id.silverAgeWomanTxt, 23);
        sViewsWithIds.put(R.id.silverAgeEditAge, 24);
        sViewsWithIds.put(R.id.silverAgeEditTel, 25);
        sViewsWithIds.put(R.id.silverAgeProvince, 26);
        sViewsWithIds.put(R.id.silverAgeProvinceTxt, 27);
        sViewsWithIds.put(R.id.silverAgeAddress, 28);
        sViewsWithIds.put(R.id.silverAgePayment, 29);
        sViewsWithIds.put(R.id.silverAgeMarketValue, 30);
        sViewsWithIds.put(R.id.silverMarketVipLoy, 31);
        sViewsWithIds.put(R.id.silverAgeMarketVip, 32);
        sViewsWithIds.put(R.id.silverShenbaoVipLoy, 33);
        sViewsWithIds.put(R.id.silverShenbaoVip, 34);
        sViewsWithIds.put(R.id.silverAgeCommodity, 35);
        sViewsWithIds.put(R.id.silverAgeMode, 36);
        sViewsWithIds.put(R.id.silverAgeComplete, 37);
        sViewsWithIds.put(R.id.silverAgeHand, 38);
        sViewsWithIds.put(R.id.silverAgeBtn, 39);
    }
    private final android.widget.LinearLayout rootLayout;

    public SilverAgeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 40 is the root slot plus the 39 ids above; mapBindings sizes its result
        // array from this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private SilverAgeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows SilverAgeFormBinding's parameters. R.id.silverAgeAddress is slot 28
        // but the second argument, so it becomes addressEdit, and slot 39 (silverAgeBtn) is sixth
        // and becomes submitBtn. Many neighbouring arguments share the LinearLayout, TextView or
        // ImageView type, so a misplaced slot still compiles and only shows up as the wrong view
        // behind a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[39]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[25]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1L and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        requestRebind();
    }

    /**
     * Returning false tells the caller that this binding did not accept the variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returning false means a change notification never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound.
        return false;
    }
}
