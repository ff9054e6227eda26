package cn.obrenex.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base storing thirteen views. Subclasses supply them in this parameter order.
 */
public abstract class UserInfoBinding2 extends ViewDataBinding  {

    public final android.widget.ImageView backImg;
    public final android.widget.EditText nameEdit;
    /**
     * headImg and bgImg share the RoundedImageView type. titleTxt, contentTxt, priceTxt,
     * titleContent, statusTxt and titleHint all share TextView. Swapped arguments of the same type
     * therefore still compile.
     */
    public final com.makeramen.roundedimageview.RoundedImageView headImg;
    public final com.makeramen.roundedimageview.RoundedImageView bgImg;
    public final android.widget.RelativeLayout contentRel;
    public final android.widget.TextView titleTxt;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.TextView contentTxt;
    public final android.widget.TextView priceTxt;
    public final android.widget.LinearLayout actionLayout;
    public final android.widget.TextView titleContent;
    public final android.widget.TextView statusTxt;
    public final android.widget.TextView titleHint;

    protected UserInfoBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backImg
        , android.widget.EditText nameEdit
        , com.makeramen.roundedimageview.RoundedImageView headImg
        , com.makeramen.roundedimageview.RoundedImageView bgImg
        , android.widget.RelativeLayout contentRel
        , android.widget.TextView titleTxt
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView contentTxt
        , android.widget.TextView priceTxt
        , android.widget.LinearLayout actionLayout
        , android.widget.TextView titleContent
        , android.widget.TextView statusTxt
        , android.widget.TextView titleHint
        ) {
        // The fields are final, so each view is fixed once this constructor returns.
        super(bindingComponent, root, localFieldCount);
        this.backImg = backImg;
        this.nameEdit = nameEdit;
        this.headImg = headImg;
        this.bgImg = bgImg;
        this.contentRel = contentRel;
        this.titleTxt = titleTxt;
        this.infoLayout = infoLayout;
        this.contentTxt = contentTxt;
        this.priceTxt = priceTxt;
        this.actionLayout = actionLayout;
        this.titleContent = titleContent;
        this.statusTxt = statusTxt;
        this.titleHint = titleHint;
    }

}
