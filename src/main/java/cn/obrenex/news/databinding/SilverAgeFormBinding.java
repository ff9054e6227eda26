/*
 * Abstract base for a form screen that exposes 39 views as public final fields. The fields are
 * ImageView and TextView pairs, LinearLayout sections and options, EditTexts for address, age,
 * name and phone, and one Button. The constructor forwards bindingComponent, root and
 * localFieldCount to ViewDataBinding, then stores each view argument in the field of the same
 * name. The fields are fixed once construction ends.
 */
package cn.obrenex.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SilverAgeFormBinding extends ViewDataBinding  {

    /**
     * Being final, each field keeps the view passed at construction for the binding's whole
     * lifetime.
     */
    public final android.widget.ImageView backImg;
    /**
     * One of four EditText fields, with editAgeEdit, editNameEdit and editTelEdit. addressEdit
     * comes second in the constructor, even though SilverAgeActivityBinding takes its view from
     * slot 28.
     */
    public final android.widget.EditText addressEdit;
    public final android.widget.LinearLayout analysisLayout;
    public final android.widget.ImageView analysisImg;
    public final android.widget.TextView analysisTxt;
    /**
     * The only Button field; SilverAgeActivityBinding fills it from slot 39.
     */
    public final android.widget.Button submitBtn;
    public final android.widget.LinearLayout chargeLayout;
    public final android.widget.LinearLayout commodityLayout;
    public final android.widget.LinearLayout completeLayout;
    public final android.widget.ImageView completeImg;
    public final android.widget.TextView completeTxt;
    public final android.widget.LinearLayout dataLayout;
    public final android.widget.ImageView dataImg;
    public final android.widget.TextView dataTxt;
    public final android.widget.EditText editAgeEdit;
    public final android.widget.EditText editNameEdit;
    public final android.widget.EditText editTelEdit;
    public final android.widget.LinearLayout handLayout;
    /**
     * manLayout, manImg and manTxt form one group, and womanLayout, womanImg and womanTxt another.
     * Each group is one LinearLayout, one ImageView and one TextView field.
     */
    public final android.widget.LinearLayout manLayout;
    public final android.widget.ImageView manImg;
    public final android.widget.TextView manTxt;
    public final android.widget.TextView marketValueTxt;
    public final android.widget.TextView marketVipTxt;
    public final android.widget.LinearLayout mattersLayout;
    public final android.widget.LinearLayout modeLayout;
    public final android.widget.LinearLayout modifyLayout;
    public final android.widget.LinearLayout moreEffectiveLayout;
    public final android.widget.LinearLayout paymentLayout;
    public final android.widget.ImageView paymentImg;
    public final android.widget.TextView paymentTxt;
    public final android.widget.LinearLayout provinceLayout;
    public final android.widget.TextView provinceTxt;
    public final android.widget.LinearLayout whyCertificateLayout;
    public final android.widget.LinearLayout womanLayout;
    public final android.widget.ImageView womanImg;
    public final android.widget.TextView womanTxt;
    /**
     * By name, marketVipLoyLayout pairs with marketVipTxt and shenbaoVipLoyLayout with
     * shenbaoVipTxt. SilverAgeActivityBinding fills these four from slots 31, 32, 33 and 34.
     */
    public final android.widget.LinearLayout marketVipLoyLayout;
    public final android.widget.TextView shenbaoVipTxt;
    public final android.widget.LinearLayout shenbaoVipLoyLayout;

    /**
     * Parameters run in this fixed order, and the last three (marketVipLoyLayout, shenbaoVipTxt,
     * shenbaoVipLoyLayout) come after womanTxt. Subclasses must pass views in exactly this order.
     * With 39 parameters of only five view types, a shifted argument of matching type compiles and
     * puts the wrong view behind a field.
     */
    protected SilverAgeFormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backImg
        , android.widget.EditText addressEdit
        , android.widget.LinearLayout analysisLayout
        , android.widget.ImageView analysisImg
        , android.widget.TextView analysisTxt
        , android.widget.Button submitBtn
        , android.widget.LinearLayout chargeLayout
        , android.widget.LinearLayout commodityLayout
        , android.widget.LinearLayout completeLayout
        , android.widget.ImageView completeImg
        , android.widget.TextView completeTxt
        , android.widget.LinearLayout dataLayout
        , android.widget.ImageView dataImg
        , android.widget.TextView dataTxt
        , android.widget.EditText editAgeEdit
        , android.widget.EditText editNameEdit
        , android.widget.EditText editTelEdit
        , android.widget.LinearLayout handLayout
        , android.widget.LinearLayout manLayout
        , android.widget.ImageView manImg
        , android.widget.TextView manTxt
        , android.widget.TextView marketValueTxt
        , android.widget.TextView marketVipTxt
        , android.widget.LinearLayout mattersLayout
        , android.widget.LinearLayout modeLayout
        , android.widget.LinearLayout modifyLayout
        , android.widget.LinearLayout moreEffectiveLayout
        , android.widget.LinearLayout paymentLayout
        , android.widget.ImageView paymentImg
        , android.widget.TextView paymentTxt
        , android.widget.LinearLayout provinceLayout
        , android.widget.TextView provinceTxt
        , android.widget.LinearLayout whyCertificateLayout
        , android.widget.LinearLayout womanLayout
        , android.widget.ImageView womanImg
        , android.widget.TextView womanTxt
        , android.widget.LinearLayout marketVipLoyLayout
        , android.widget.TextView shenbaoVipTxt
        , android.widget.LinearLayout shenbaoVipLoyLayout
        ) {
        // ViewDataBinding is initialised first, and the view fields are assigned only after super
        // returns, as Java requires.
        super(bindingComponent, root, localFieldCount);
        this.backImg = backImg;
        this.addressEdit = addressEdit;
        this.analysisLayout = analysisLayout;
        this.analysisImg = analysisImg;
        this.analysisTxt = analysisTxt;
        this.submitBtn = submitBtn;
        this.chargeLayout = chargeLayout;
        this.commodityLayout = commodityLayout;
        this.completeLayout = completeLayout;
        this.completeImg = completeImg;
        this.completeTxt = completeTxt;
        this.dataLayout = dataLayout;
        this.dataImg = dataImg;
        this.dataTxt = dataTxt;
        this.editAgeEdit = editAgeEdit;
        this.editNameEdit = editNameEdit;
        this.editTelEdit = editTelEdit;
        this.handLayout = handLayout;
        this.manLayout = manLayout;
        this.manImg = manImg;
        this.manTxt = manTxt;
        this.marketValueTxt = marketValueTxt;
        this.marketVipTxt = marketVipTxt;
        this.mattersLayout = mattersLayout;
        this.modeLayout = modeLayout;
        this.modifyLayout = modifyLayout;
        this.moreEffectiveLayout = moreEffectiveLayout;
        this.paymentLayout = paymentLayout;
        this.paymentImg = paymentImg;
        this.paymentTxt = paymentTxt;
        this.provinceLayout = provinceLayout;
        this.provinceTxt = provinceTxt;
        this.whyCertificateLayout = whyCertificateLayout;
        this.womanLayout = womanLayout;
        this.womanImg = womanImg;
        this.womanTxt = womanTxt;
        this.marketVipLoyLayout = marketVipLoyLayout;
        this.shenbaoVipTxt = shenbaoVipTxt;
        this.shenbaoVipLoyLayout = shenbaoVipLoyLayout;
    }

}
