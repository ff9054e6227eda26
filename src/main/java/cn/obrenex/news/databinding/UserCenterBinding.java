/*
 * Abstract binding for a user-centre screen that keeps thirty-three views as public final fields:
 * twenty-one LinearLayouts, eight TextViews, and one each of AppBarLayout, Button,
 * RoundedImageView and ImageView. Fields and constructor parameters share one order, sorted by
 * name. The constructor stores each argument in the field of the same name. UserCenterBindingImpl
 * supplies the views, and nothing here reads or changes them afterwards.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserCenterBinding extends ViewDataBinding {
  public final AppBarLayout userAppBar;

  public final TextView userBrief;

  public final LinearLayout userBriefView;

  public final TextView userBrowse;

  public final LinearLayout userBrowseView;

  public final LinearLayout userChange;

  public final TextView userCollection;

  public final LinearLayout userCollectionView;

  public final LinearLayout userDoctor;

  public final Button userEditMaterials;

  public final LinearLayout userExisting;

  public final TextView userFans;

  public final LinearLayout userFansView;

  public final TextView userFollow;

  public final LinearLayout userFollowView;

  public final RoundedImageView userHeadImg;

  public final LinearLayout userInAccess;

  public final TextView userLogin;

  public final LinearLayout userLoginV;

  public final LinearLayout userLoginView;

  public final TextView userName;

  public final LinearLayout userNews;

  public final LinearLayout userNewsAssociation;

  public final TextView userNewsAssociationName;

  public final LinearLayout userNewsAssociationRanking;

  public final LinearLayout userPackage;

  public final LinearLayout userPressDirector;

  public final LinearLayout userRealName;

  public final LinearLayout userReceiveCard;

  public final LinearLayout userRelease;

  public final ImageView userSet;

  public final LinearLayout userShop;

  public final LinearLayout userThreeG;

  /**
   * Every argument is matched by position only. Runs of same-typed parameters let a swap compile
   * silently. The longest run is six LinearLayouts, userNewsAssociationRanking through
   * userRelease, and userLoginV and userLoginView form another such pair. Paired views such as
   * userFans and userFansView differ in type, so a swap within such a pair fails to compile.
   */
  protected UserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout userAppBar, TextView userBrief, LinearLayout userBriefView, TextView userBrowse,
      LinearLayout userBrowseView, LinearLayout userChange, TextView userCollection,
      LinearLayout userCollectionView, LinearLayout userDoctor, Button userEditMaterials,
      LinearLayout userExisting, TextView userFans, LinearLayout userFansView,
      TextView userFollow, LinearLayout userFollowView, RoundedImageView userHeadImg,
      LinearLayout userInAccess, TextView userLogin, LinearLayout userLoginV,
      LinearLayout userLoginView, TextView userName, LinearLayout userNews,
      LinearLayout userNewsAssociation, TextView userNewsAssociationName,
      LinearLayout userNewsAssociationRanking, LinearLayout userPackage,
      LinearLayout userPressDirector, LinearLayout userRealName, LinearLayout userReceiveCard,
      LinearLayout userRelease, ImageView userSet, LinearLayout userShop, LinearLayout userThreeG) {
    // The fields are still null while the base constructor runs, and each is assigned exactly once
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.userAppBar = userAppBar;
    this.userBrief = userBrief;
    this.userBriefView = userBriefView;
    this.userBrowse = userBrowse;
    this.userBrowseView = userBrowseView;
    this.userChange = userChange;
    this.userCollection = userCollection;
    this.userCollectionView = userCollectionView;
    this.userDoctor = userDoctor;
    this.userEditMaterials = userEditMaterials;
    this.userExisting = userExisting;
    this.userFans = userFans;
    this.userFansView = userFansView;
    this.userFollow = userFollow;
    this.userFollowView = userFollowView;
    this.userHeadImg = userHeadImg;
    this.userInAccess = userInAccess;
    this.userLogin = userLogin;
    this.userLoginV = userLoginV;
    this.userLoginView = userLoginView;
    this.userName = userName;
    this.userNews = userNews;
    this.userNewsAssociation = userNewsAssociation;
    this.userNewsAssociationName = userNewsAssociationName;
    this.userNewsAssociationRanking = userNewsAssociationRanking;
    this.userPackage = userPackage;
    this.userPressDirector = userPressDirector;
    this.userRealName = userRealName;
    this.userReceiveCard = userReceiveCard;
    this.userRelease = userRelease;
    this.userSet = userSet;
    this.userShop = userShop;
    this.userThreeG = userThreeG;
  }
}
