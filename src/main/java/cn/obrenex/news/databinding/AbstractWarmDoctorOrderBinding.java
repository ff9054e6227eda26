/*
 * Keeps public, final references to a back ImageView, a LinearLayout, a RoundedImageView and two
 * TextViews. Each is assigned once by the protected constructor from a subclass such as
 * WarmDoctorOrderBinding, after it has located the views.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractWarmDoctorOrderBinding extends ViewDataBinding {

    // views
    public final ImageView backButton;
    public final LinearLayout myOrderExplainLayout;
    public final RoundedImageView myOrderImage;
    public final TextView warmDoctorOrderText;
    public final TextView purchaseText;

    /**
     * WarmDoctorOrderBinding fills these from slots 1, 4, 3, 2 and 5, so myOrderImage comes from
     * R.id.itemWarmDoctorMyOrderImg.
     */
    protected AbstractWarmDoctorOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , LinearLayout myOrderExplainLayout
        , RoundedImageView myOrderImage
        , TextView warmDoctorOrderText
        , TextView purchaseText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.myOrderExplainLayout = myOrderExplainLayout;
        this.myOrderImage = myOrderImage;
        this.warmDoctorOrderText = warmDoctorOrderText;
        this.purchaseText = purchaseText;
    }

}
