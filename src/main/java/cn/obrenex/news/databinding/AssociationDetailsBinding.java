/*
 * Holds five view references for the association details layout, handed in by a generated subclass
 * and fixed once the constructor returns.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AssociationDetailsBinding extends ViewDataBinding {
  public final TextView associationDetails;

  public final RoundedImageView associationDetailsImg;

  public final TextView associationDetailsName;

  public final ImageView backView;

  public final Button joinAssociation;

  /**
   * Parameters are in alphabetical order; the subclass must pass each view in the slot that
   * matches its type and role.
   */
  protected AssociationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView associationDetails, RoundedImageView associationDetailsImg,
      TextView associationDetailsName, ImageView backView, Button joinAssociation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.associationDetails = associationDetails;
    this.associationDetailsImg = associationDetailsImg;
    this.associationDetailsName = associationDetailsName;
    this.backView = backView;
    this.joinAssociation = joinAssociation;
  }
}
