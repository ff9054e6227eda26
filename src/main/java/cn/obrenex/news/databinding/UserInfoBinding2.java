/*
 * Abstract base that exposes 13 views as public final fields: a back ImageView, an EditText, two
 * RoundedImageViews, a RelativeLayout, two LinearLayouts and six TextViews. Its constructor
 * initialises ViewDataBinding with root and localFieldCount, then stores each view in the field of
 * the same name. It has no binding logic of its own.
 */
package cn.obrenex.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserInfoBinding2 extends ViewDataBinding  {

    /**
     * Final fields are assigned once in the constructor and cannot be replaced afterwards.
     */
    public final android.widget.ImageView backImg;
    public final android.widget.EditText etTitle;
    /**
     * itemPublishImg and itemPublishVideoImg share the RoundedImageView type. publish,
     * publishSayAddressTxt, publishSayAddressTxtO, publishSayClassTips, publishSayClassTxt and tvTime
     * all share TextView. Swapped arguments of the same type therefore still compile.
     */
    public final com.makeramen.roundedimageview.RoundedImageView itemPublishImg;
    public final com.makeramen.roundedimageview.RoundedImageView itemPublishVideoImg;
    /**
     * layoutVideo is the only RelativeLayout parameter, so passing it in another position fails to
     * compile.
     */
    public final android.widget.RelativeLayout layoutVideo;
    public final android.widget.TextView publish;
    public final android.widget.LinearLayout publishSayAddress;
    public final android.widget.TextView publishSayAddressTxt;
    public final android.widget.TextView publishSayAddressTxtO;
    public final android.widget.LinearLayout publishSayClass;
    public final android.widget.TextView publishSayClassTips;
    public final android.widget.TextView publishSayClassTxt;
    public final android.widget.TextView tvTime;

    /**
     * The parameter order is the contract with subclasses. The two LinearLayouts,
     * publishSayAddress and publishSayClass, sit at the seventh and tenth positions after
     * localFieldCount.
     */
    protected UserInfoBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backImg
        , android.widget.EditText etTitle
        , com.makeramen.roundedimageview.RoundedImageView itemPublishImg
        , com.makeramen.roundedimageview.RoundedImageView itemPublishVideoImg
        , android.widget.RelativeLayout layoutVideo
        , android.widget.TextView publish
        , android.widget.LinearLayout publishSayAddress
        , android.widget.TextView publishSayAddressTxt
        , android.widget.TextView publishSayAddressTxtO
        , android.widget.LinearLayout publishSayClass
        , android.widget.TextView publishSayClassTips
        , android.widget.TextView publishSayClassTxt
        , android.widget.TextView tvTime
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backImg = backImg;
        this.etTitle = etTitle;
        this.itemPublishImg = itemPublishImg;
        this.itemPublishVideoImg = itemPublishVideoImg;
        this.layoutVideo = layoutVideo;
        this.publish = publish;
        this.publishSayAddress = publishSayAddress;
        this.publishSayAddressTxt = publishSayAddressTxt;
        this.publishSayAddressTxtO = publishSayAddressTxtO;
        this.publishSayClass = publishSayClass;
        this.publishSayClassTips = publishSayClassTips;
        this.publishSayClassTxt = publishSayClassTxt;
        this.tvTime = tvTime;
    }

}
