/*
 * Maps Android layout resource ids to the data-binding classes that wrap their inflated views, and
 * maps root view tags and BR ids back to layout ids and names. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns the scattered R.layout value into a dense number from 1
 * to 73. The single-view getDataBinder then picks one of two switch helpers by that number and
 * builds the binding once the root view's tag matches the expected string. getLayoutId runs the
 * reverse path from a tag string through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. The two tables and the switch cases must list the same layouts, or a layout found
 * in one step fails in the next.
 */
package cn.obrenex.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.databinding.ActionBarBinding;
import cn.obrenex.news.databinding.ArticleEditBindingImpl;
import cn.obrenex.news.databinding.AssocRankingBindingImpl;
import cn.obrenex.news.databinding.AssociationDetailsBindingImpl;
import cn.obrenex.news.databinding.BackBarBinding;
import cn.obrenex.news.databinding.BackBindingImpl;
import cn.obrenex.news.databinding.BackImageBindingImpl;
import cn.obrenex.news.databinding.BackTitleBindingImpl;
import cn.obrenex.news.databinding.BindTelBindingImpl;
import cn.obrenex.news.databinding.CancellationBinding;
import cn.obrenex.news.databinding.CommentDetailsBinding;
import cn.obrenex.news.databinding.GoShopHomeBinding;
import cn.obrenex.news.databinding.HomeDetailsBindingImpl;
import cn.obrenex.news.databinding.HomeFragmentBinding2;
import cn.obrenex.news.databinding.HomePagerBindingImpl;
import cn.obrenex.news.databinding.HomePageBindingImpl;
import cn.obrenex.news.databinding.IntroduceBindingImpl;
import cn.obrenex.news.databinding.LoginBinding;
import cn.obrenex.news.databinding.LoginFragmentBinding;
import cn.obrenex.news.databinding.MainBindingImpl;
import cn.obrenex.news.databinding.MatchBindingImpl;
import cn.obrenex.news.databinding.MatchExplainBindingImpl;
import cn.obrenex.news.databinding.MatchHomeBinding2;
import cn.obrenex.news.databinding.MatchHomeBindingImpl;
import cn.obrenex.news.databinding.MatchHomeBindingImpl2;
import cn.obrenex.news.databinding.MessageBinding;
import cn.obrenex.news.databinding.MineBinding;
import cn.obrenex.news.databinding.MyReleaseBindingImpl;
import cn.obrenex.news.databinding.OrderListBinding2;
import cn.obrenex.news.databinding.OrderListBindingImpl;
import cn.obrenex.news.databinding.PublishSayBinding;
import cn.obrenex.news.databinding.PublishSayBinding2;
import cn.obrenex.news.databinding.RealNameAuthBindingImpl;
import cn.obrenex.news.databinding.RealNameBinding;
import cn.obrenex.news.databinding.RecViewBindingImpl;
import cn.obrenex.news.databinding.RecViewTitleBindingImpl;
import cn.obrenex.news.databinding.SayDetailsBindingImpl;
import cn.obrenex.news.databinding.SearchAddressBinding;
import cn.obrenex.news.databinding.ShopAddressBinding;
import cn.obrenex.news.databinding.ShopBindingImpl;
import cn.obrenex.news.databinding.ShopCartBindingImpl;
import cn.obrenex.news.databinding.ShopClassBinding;
import cn.obrenex.news.databinding.ShopDetailsBinding;
import cn.obrenex.news.databinding.ShopHomeAltBindingImpl;
import cn.obrenex.news.databinding.ShopHomeBindingImpl;
import cn.obrenex.news.databinding.ShopOrderDetailsBinding;
import cn.obrenex.news.databinding.ShopOrderListBinding;
import cn.obrenex.news.databinding.ShopSetBinding;
import cn.obrenex.news.databinding.ShopVipEquityBindingImpl;
import cn.obrenex.news.databinding.SignInBindingImpl;
import cn.obrenex.news.databinding.SilverAgeActivityBinding;
import cn.obrenex.news.databinding.SquareMatchBinding2;
import cn.obrenex.news.databinding.SquareMatchBindingImpl;
import cn.obrenex.news.databinding.SquareMatchVideoBindingImpl;
import cn.obrenex.news.databinding.SquareMatchVideoPlayBinding;
import cn.obrenex.news.databinding.SquareSignBinding;
import cn.obrenex.news.databinding.SquareSignBindingImpl;
import cn.obrenex.news.databinding.TitleBarBindingImpl;
import cn.obrenex.news.databinding.TitleRefreshListBinding;
import cn.obrenex.news.databinding.TopicAssociationBinding;
import cn.obrenex.news.databinding.TransferNetworkBindingImpl;
import cn.obrenex.news.databinding.UserCenterBindingImpl;
import cn.obrenex.news.databinding.UserHeadBinding;
import cn.obrenex.news.databinding.UserInfoBinding;
import cn.obrenex.news.databinding.VideoLoginBinding;
import cn.obrenex.news.databinding.VideoPagerBindingImpl;
import cn.obrenex.news.databinding.VideoPlayBindingImpl;
import cn.obrenex.news.databinding.VideoPlayerBindingImpl;
import cn.obrenex.news.databinding.VideoTabBinding;
import cn.obrenex.news.databinding.WarmDoctorOrderBinding;
import cn.obrenex.news.databinding.WebViewBindingImpl;
import cn.obrenex.news.databinding.WebViewBindingImpl2;
import cn.obrenex.news.databinding.WelcomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own: every table is static and filled once in a static
 * initializer. Any number of instances, including the one collectDependencies creates, therefore
 * read the same data. The class only translates ids and constructs binding objects around views it
 * is given; nothing here inflates a view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Dense ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks. Both
   * getDataBinder methods treat 0 as "layout not handled here", so a constant of 0 could never be
   * told apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYSHOPSHIPADDRESS = 1;

  private static final int LAYOUT_ACTIVITYASSOCIATIONDETAILS = 2;

  private static final int LAYOUT_ACTIVITYASSOCIATIONRANKING = 3;

  private static final int LAYOUT_ACTIVITYASSOCIATIONTOPIC = 4;

  private static final int LAYOUT_ACTIVITYBINDTEL = 5;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 6;

  private static final int LAYOUT_ACTIVITYHOMEADDRESSNEW = 7;

  private static final int LAYOUT_ACTIVITYHOMEDETAILSNEW = 8;

  private static final int LAYOUT_ACTIVITYJOINASSOCIATION = 9;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 10;

  private static final int LAYOUT_ACTIVITYMAINNEW = 11;

  private static final int LAYOUT_ACTIVITYMATCH = 12;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 13;

  private static final int LAYOUT_ACTIVITYMESSAGENEW = 14;

  private static final int LAYOUT_ACTIVITYMYRELEASE = 15;

  private static final int LAYOUT_ACTIVITYMYRELEASEDETAILS = 16;

  private static final int LAYOUT_ACTIVITYMYSILVERAGEORDER = 17;

  private static final int LAYOUT_ACTIVITYONELOGINNEW = 18;

  private static final int LAYOUT_ACTIVITYPUBLISHARTICLE = 19;

  private static final int LAYOUT_ACTIVITYPUBLISHSAY = 20;

  private static final int LAYOUT_ACTIVITYREALNAME = 21;

  private static final int LAYOUT_ACTIVITYREGISTERNEW = 22;

  private static final int LAYOUT_ACTIVITYRESPONSIBLEPERSON = 23;

  private static final int LAYOUT_ACTIVITYSAYDETAILS = 24;

  private static final int LAYOUT_ACTIVITYSHOPADDSHIPADDRESS = 25;

  private static final int LAYOUT_ACTIVITYSHOPCOMMENTDETAILS = 26;

  private static final int LAYOUT_ACTIVITYSHOPDETAILS = 27;

  private static final int LAYOUT_ACTIVITYSHOPMAIN = 28;

  private static final int LAYOUT_ACTIVITYSHOPMYFOOTPRINT = 29;

  private static final int LAYOUT_ACTIVITYSHOPMYORDER = 30;

  private static final int LAYOUT_ACTIVITYSHOPMYSET = 31;

  private static final int LAYOUT_ACTIVITYSHOPMYVIP = 32;

  private static final int LAYOUT_ACTIVITYSHOPORDERDETAILS = 33;

  private static final int LAYOUT_ACTIVITYSHOPPASSENGER = 34;

  private static final int LAYOUT_ACTIVITYSHOPUSERINFO = 35;

  private static final int LAYOUT_ACTIVITYSIGNIN = 36;

  private static final int LAYOUT_ACTIVITYSILVERAGEEXISTING = 37;

  private static final int LAYOUT_ACTIVITYSILVERAGEEXISTINGANALYSISTEXT = 38;

  private static final int LAYOUT_ACTIVITYSQUAREMATCH = 39;

  private static final int LAYOUT_ACTIVITYSQUAREMATCHJS = 40;

  private static final int LAYOUT_ACTIVITYSQUAREMATCHLUCK = 41;

  private static final int LAYOUT_ACTIVITYSQUAREMATCHSIGN = 42;

  private static final int LAYOUT_ACTIVITYSQUAREMATCHSIGNJS = 43;

  private static final int LAYOUT_ACTIVITYSQUAREMATCHVIDEOPLAY = 44;

  private static final int LAYOUT_ACTIVITYSQUAREMATCHVIDEOPLAYJS = 45;

  private static final int LAYOUT_ACTIVITYTRANSFERNETWORK = 46;

  private static final int LAYOUT_ACTIVITYUSERDOCTOR = 47;

  private static final int LAYOUT_ACTIVITYUSERINFODETAILS = 48;

  private static final int LAYOUT_ACTIVITYVIDEOPAGEPLAYNEW = 49;

  /**
   * Id 50 is the last one served by internalGetViewDataBinding0, since (50-1)/50 is 0. Renumbering
   * constants across this boundary means moving their case blocks between the two helpers as well.
   */
  private static final int LAYOUT_ACTIVITYVIDEOPLAYNEW = 50;

  /**
   * Id 51 starts the second block: (51-1)/50 is 1, so its case lives in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYVIDEOPUBLISHNEW = 51;

  private static final int LAYOUT_ACTIVITYWARMDOCTOR = 52;

  private static final int LAYOUT_ACTIVITYWARMDOCTOREXPLAIN = 53;

  private static final int LAYOUT_ACTIVITYWARMDOCTORMYORDER = 54;

  private static final int LAYOUT_ACTIVITYWELCOMENEW = 55;

  private static final int LAYOUT_ACTIVITYYINLING = 56;

  private static final int LAYOUT_ACTIVITYYINLINGIMG = 57;

  /**
   * The constants follow the alphabetical order of the layout names, not screen type. The double
   * underscore in activity__shop_ship_address sorts it ahead of every other activity layout, which
   * is why it holds id 1. Fragment layouts hold ids 58 to 72, and the title bar layout holds 73.
   */
  private static final int LAYOUT_FRAGMENTAHOMENEW = 58;

  private static final int LAYOUT_FRAGMENTAHOMEPAGENEW = 59;

  private static final int LAYOUT_FRAGMENTAVIDEONEW = 60;

  private static final int LAYOUT_FRAGMENTAVIDEOPAGENEW = 61;

  private static final int LAYOUT_FRAGMENTHOMENEWVIEWPAGER2 = 62;

  private static final int LAYOUT_FRAGMENTSHOPCART = 63;

  private static final int LAYOUT_FRAGMENTSHOPCLASS = 64;

  private static final int LAYOUT_FRAGMENTSHOPENTRANCE = 65;

  private static final int LAYOUT_FRAGMENTSHOPHOMECLASSONE = 66;

  private static final int LAYOUT_FRAGMENTSHOPHOMECLASSTWO = 67;

  private static final int LAYOUT_FRAGMENTSHOPMY = 68;

  private static final int LAYOUT_FRAGMENTSQUAREMATCHEXPLAIN = 69;

  private static final int LAYOUT_FRAGMENTSQUAREMATCHHOME = 70;

  private static final int LAYOUT_FRAGMENTSQUAREMATCHHOMEJS = 71;

  private static final int LAYOUT_FRAGMENTUSER = 72;

  /**
   * 73 is the highest id and equals the number of layouts, which is why both lookup tables are
   * created with capacity 73. A 74th layout would still fall in block 1, as (74-1)/50 is 1; only
   * id 101 would give a block number with no helper.
   */
  private static final int LAYOUT_WINDOWTITLEBARMAIN = 73;

  /**
   * Keyed by R.layout resource id and valued by the dense constants above. Resource ids are large
   * and scattered, so this table turns them into the small contiguous numbers the switch
   * statements use. The 73 is the starting capacity, one slot per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Each put pairs one resource with its constant, and SparseIntArray keeps keys sorted, so the
    // order of puts does not affect lookups. A second put for the same R.layout key would replace
    // the first, leaving the earlier constant unreachable. Every resource registered here needs a
    // matching tag string in InnerLayoutIdLookup and a case in one of the helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity__shop_ship_address, LAYOUT_ACTIVITYSHOPSHIPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_association_details, LAYOUT_ACTIVITYASSOCIATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_association_ranking, LAYOUT_ACTIVITYASSOCIATIONRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_association_topic, LAYOUT_ACTIVITYASSOCIATIONTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_tel, LAYOUT_ACTIVITYBINDTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_address_new, LAYOUT_ACTIVITYHOMEADDRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_details_new, LAYOUT_ACTIVITYHOMEDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_association, LAYOUT_ACTIVITYJOINASSOCIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    // Worked example: R.layout.activity_main_new resolves to 11 here, (11-1)/50 is 0, and
    // internalGetViewDataBinding0 builds a MainBindingImpl for it once the tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match, LAYOUT_ACTIVITYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_new, LAYOUT_ACTIVITYMESSAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_release, LAYOUT_ACTIVITYMYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_release_details, LAYOUT_ACTIVITYMYRELEASEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_silver_age_order, LAYOUT_ACTIVITYMYSILVERAGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_login_new, LAYOUT_ACTIVITYONELOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_article, LAYOUT_ACTIVITYPUBLISHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_say, LAYOUT_ACTIVITYPUBLISHSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_new, LAYOUT_ACTIVITYREGISTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_responsible_person, LAYOUT_ACTIVITYRESPONSIBLEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_say_details, LAYOUT_ACTIVITYSAYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_add_ship_address, LAYOUT_ACTIVITYSHOPADDSHIPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_comment_details, LAYOUT_ACTIVITYSHOPCOMMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_details, LAYOUT_ACTIVITYSHOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_main, LAYOUT_ACTIVITYSHOPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_my_footprint, LAYOUT_ACTIVITYSHOPMYFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_my_order, LAYOUT_ACTIVITYSHOPMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_my_set, LAYOUT_ACTIVITYSHOPMYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_my_vip, LAYOUT_ACTIVITYSHOPMYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_order_details, LAYOUT_ACTIVITYSHOPORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_passenger, LAYOUT_ACTIVITYSHOPPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_user_info, LAYOUT_ACTIVITYSHOPUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_silver_age_existing, LAYOUT_ACTIVITYSILVERAGEEXISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_silver_age_existing_analysis_text, LAYOUT_ACTIVITYSILVERAGEEXISTINGANALYSISTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_square_match, LAYOUT_ACTIVITYSQUAREMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_square_match_js, LAYOUT_ACTIVITYSQUAREMATCHJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_square_match_luck, LAYOUT_ACTIVITYSQUAREMATCHLUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_square_match_sign, LAYOUT_ACTIVITYSQUAREMATCHSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_square_match_sign_js, LAYOUT_ACTIVITYSQUAREMATCHSIGNJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_square_match_video_play, LAYOUT_ACTIVITYSQUAREMATCHVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_square_match_video_play_js, LAYOUT_ACTIVITYSQUAREMATCHVIDEOPLAYJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_network, LAYOUT_ACTIVITYTRANSFERNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_doctor, LAYOUT_ACTIVITYUSERDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_details, LAYOUT_ACTIVITYUSERINFODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_page_play_new, LAYOUT_ACTIVITYVIDEOPAGEPLAYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play_new, LAYOUT_ACTIVITYVIDEOPLAYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_publish_new, LAYOUT_ACTIVITYVIDEOPUBLISHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warm_doctor, LAYOUT_ACTIVITYWARMDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warm_doctor_explain, LAYOUT_ACTIVITYWARMDOCTOREXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warm_doctor_my_order, LAYOUT_ACTIVITYWARMDOCTORMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_new, LAYOUT_ACTIVITYWELCOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yin_ling, LAYOUT_ACTIVITYYINLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yin_ling_img, LAYOUT_ACTIVITYYINLINGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_a_home_new, LAYOUT_FRAGMENTAHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_a_home_page_new, LAYOUT_FRAGMENTAHOMEPAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_a_video_new, LAYOUT_FRAGMENTAVIDEONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_a_video_page_new, LAYOUT_FRAGMENTAVIDEOPAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new_view_pager2, LAYOUT_FRAGMENTHOMENEWVIEWPAGER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_cart, LAYOUT_FRAGMENTSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_class, LAYOUT_FRAGMENTSHOPCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_entrance, LAYOUT_FRAGMENTSHOPENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_home_class_one, LAYOUT_FRAGMENTSHOPHOMECLASSONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_home_class_two, LAYOUT_FRAGMENTSHOPHOMECLASSTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_my, LAYOUT_FRAGMENTSHOPMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square_match_explain, LAYOUT_FRAGMENTSQUAREMATCHEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square_match_home, LAYOUT_FRAGMENTSQUAREMATCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square_match_home_js, LAYOUT_FRAGMENTSQUAREMATCHHOMEJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    // Last entry, id 73: R.layout.window_titlebar_main goes to the second helper because (73-1)/50
    // is 1, where it yields an ActionBarBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_titlebar_main, LAYOUT_WINDOWTITLEBARMAIN);
  }

  /**
   * Returns a fresh list on each call holding two mappers: the one from
   * androidx.databinding.library.baseAdapters and a new instance of this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the backing array never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is another instance of this same class. Because all its tables are static,
    // it answers every lookup exactly as this instance does.
    result.add(new cn.obrenex.news.DataBinderMapperImpl());
    return result;
  }

  /**
   * Multi-view variant, given the root views of one layout. For a null or empty array, or a layout
   * not in INTERNAL_LAYOUT_ID_LOOKUP, it returns null. For a listed layout it throws when the
   * first view has no tag, and otherwise still returns null. No path through this method
   * constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot go out of bounds; an empty array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown resource ids come back as 0 from SparseIntArray.get, and 0 skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the tags of views[1] onward are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // An unchecked RuntimeException, distinct from the IllegalArgumentException the helpers
        // raise for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Serves dense ids 1 to 50. Each case compares the tag with one exact string and returns a new
   * binding for the given view on a match; otherwise it throws IllegalArgumentException naming the
   * layout and the tag received. Every case ends in a return or a throw, so none falls through to
   * the next.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the dense constants, so internalId must already be translated through
    // INTERNAL_LAYOUT_ID_LOOKUP. A raw R.layout id would match no case and reach the final return
    // null.
    switch(internalId) {
      // The test calls equals on the string literal, so a tag of another type simply fails it and
      // reaches the throw, with no cast error. The message appends the tag through string
      // concatenation, which prints it via toString. Here activity__shop_ship_address yields
      // ShopAddressBinding, while activity_shop_add_ship_address at id 25 yields
      // BackImageBindingImpl.
      case  LAYOUT_ACTIVITYSHOPSHIPADDRESS: {
        if ("layout/activity__shop_ship_address_0".equals(tag)) {
          return new ShopAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity__shop_ship_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSOCIATIONDETAILS: {
        if ("layout/activity_association_details_0".equals(tag)) {
          return new AssociationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_association_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSOCIATIONRANKING: {
        if ("layout/activity_association_ranking_0".equals(tag)) {
          return new AssocRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_association_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSOCIATIONTOPIC: {
        if ("layout/activity_association_topic_0".equals(tag)) {
          return new TopicAssociationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_association_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDTEL: {
        if ("layout/activity_bind_tel_0".equals(tag)) {
          return new BindTelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_tel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATION: {
        if ("layout/activity_cancellation_0".equals(tag)) {
          return new CancellationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEADDRESSNEW: {
        if ("layout/activity_home_address_new_0".equals(tag)) {
          return new SearchAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_address_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEDETAILSNEW: {
        if ("layout/activity_home_details_new_0".equals(tag)) {
          return new HomeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_details_new is invalid. Received: " + tag);
      }
      // A case's binding class need not share its layout's name. activity_join_association yields
      // MatchHomeBindingImpl2, while MatchHomeBindingImpl and MatchHomeBinding2 serve two fragment
      // layouts in the second helper. Find the case by layout name, not by class name.
      case  LAYOUT_ACTIVITYJOINASSOCIATION: {
        if ("layout/activity_join_association_0".equals(tag)) {
          return new MatchHomeBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_association is invalid. Received: " + tag);
      }
      // Three sign-in style layouts resolve to three different classes: activity_login_new to
      // VideoLoginBinding here, activity_one_login_new to LoginBinding at id 18, and
      // activity_register_new to LoginFragmentBinding at id 22.
      case  LAYOUT_ACTIVITYLOGINNEW: {
        if ("layout/activity_login_new_0".equals(tag)) {
          return new VideoLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINNEW: {
        if ("layout/activity_main_new_0".equals(tag)) {
          return new MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCH: {
        if ("layout/activity_match_0".equals(tag)) {
          return new MatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
        if ("layout/activity_message_details_0".equals(tag)) {
          return new TitleRefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGENEW: {
        if ("layout/activity_message_new_0".equals(tag)) {
          return new MessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYRELEASE: {
        if ("layout/activity_my_release_0".equals(tag)) {
          return new MyReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_release is invalid. Received: " + tag);
      }
      // activity_my_release_details yields RecViewTitleBindingImpl, while
      // activity_shop_my_footprint at id 29 yields the similarly named RecViewBindingImpl.
      case  LAYOUT_ACTIVITYMYRELEASEDETAILS: {
        if ("layout/activity_my_release_details_0".equals(tag)) {
          return new RecViewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_release_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSILVERAGEORDER: {
        if ("layout/activity_my_silver_age_order_0".equals(tag)) {
          return new OrderListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_silver_age_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONELOGINNEW: {
        if ("layout/activity_one_login_new_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_login_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHARTICLE: {
        if ("layout/activity_publish_article_0".equals(tag)) {
          return new ArticleEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHSAY: {
        if ("layout/activity_publish_say_0".equals(tag)) {
          return new PublishSayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_say is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAME: {
        if ("layout/activity_real_name_0".equals(tag)) {
          return new RealNameAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERNEW: {
        if ("layout/activity_register_new_0".equals(tag)) {
          return new LoginFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESPONSIBLEPERSON: {
        if ("layout/activity_responsible_person_0".equals(tag)) {
          return new RealNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_responsible_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAYDETAILS: {
        if ("layout/activity_say_details_0".equals(tag)) {
          return new SayDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_say_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPADDSHIPADDRESS: {
        if ("layout/activity_shop_add_ship_address_0".equals(tag)) {
          return new BackImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_add_ship_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPCOMMENTDETAILS: {
        if ("layout/activity_shop_comment_details_0".equals(tag)) {
          return new CommentDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_comment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDETAILS: {
        if ("layout/activity_shop_details_0".equals(tag)) {
          return new ShopDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPMAIN: {
        if ("layout/activity_shop_main_0".equals(tag)) {
          return new ShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPMYFOOTPRINT: {
        if ("layout/activity_shop_my_footprint_0".equals(tag)) {
          return new RecViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_my_footprint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPMYORDER: {
        if ("layout/activity_shop_my_order_0".equals(tag)) {
          return new ShopOrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPMYSET: {
        if ("layout/activity_shop_my_set_0".equals(tag)) {
          return new ShopSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_my_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPMYVIP: {
        if ("layout/activity_shop_my_vip_0".equals(tag)) {
          return new ShopVipEquityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_my_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPORDERDETAILS: {
        if ("layout/activity_shop_order_details_0".equals(tag)) {
          return new ShopOrderDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPASSENGER: {
        if ("layout/activity_shop_passenger_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_passenger is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPUSERINFO: {
        if ("layout/activity_shop_user_info_0".equals(tag)) {
          return new UserHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new SignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSILVERAGEEXISTING: {
        if ("layout/activity_silver_age_existing_0".equals(tag)) {
          return new SilverAgeActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_silver_age_existing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSILVERAGEEXISTINGANALYSISTEXT: {
        if ("layout/activity_silver_age_existing_analysis_text_0".equals(tag)) {
          return new IntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_silver_age_existing_analysis_text is invalid. Received: " + tag);
      }
      // activity_square_match yields SquareMatchBinding2, and its _js twin at id 40 yields
      // SquareMatchBindingImpl. Each of the two layouts has its own class.
      case  LAYOUT_ACTIVITYSQUAREMATCH: {
        if ("layout/activity_square_match_0".equals(tag)) {
          return new SquareMatchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSQUAREMATCHJS: {
        if ("layout/activity_square_match_js_0".equals(tag)) {
          return new SquareMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_match_js is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSQUAREMATCHLUCK: {
        if ("layout/activity_square_match_luck_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_match_luck is invalid. Received: " + tag);
      }
      // As with the match pair above, activity_square_match_sign yields SquareSignBinding, while
      // the _js layout at id 43 yields SquareSignBindingImpl.
      case  LAYOUT_ACTIVITYSQUAREMATCHSIGN: {
        if ("layout/activity_square_match_sign_0".equals(tag)) {
          return new SquareSignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_match_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSQUAREMATCHSIGNJS: {
        if ("layout/activity_square_match_sign_js_0".equals(tag)) {
          return new SquareSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_match_sign_js is invalid. Received: " + tag);
      }
      // activity_square_match_video_play yields SquareMatchVideoBindingImpl, and the _js layout at
      // id 45 yields SquareMatchVideoPlayBinding. The names cross over, so the video-play class
      // belongs to the _js layout.
      case  LAYOUT_ACTIVITYSQUAREMATCHVIDEOPLAY: {
        if ("layout/activity_square_match_video_play_0".equals(tag)) {
          return new SquareMatchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_match_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSQUAREMATCHVIDEOPLAYJS: {
        if ("layout/activity_square_match_video_play_js_0".equals(tag)) {
          return new SquareMatchVideoPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_match_video_play_js is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERNETWORK: {
        if ("layout/activity_transfer_network_0".equals(tag)) {
          return new TransferNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_network is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDOCTOR: {
        if ("layout/activity_user_doctor_0".equals(tag)) {
          return new BackBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFODETAILS: {
        if ("layout/activity_user_info_details_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_details is invalid. Received: " + tag);
      }
      // activity_video_page_play_new maps to VideoPlayBindingImpl, and the next layout,
      // activity_video_play_new, maps to VideoPlayerBindingImpl. The class names differ by one
      // word, so check both when editing either.
      case  LAYOUT_ACTIVITYVIDEOPAGEPLAYNEW: {
        if ("layout/activity_video_page_play_new_0".equals(tag)) {
          return new VideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_page_play_new is invalid. Received: " + tag);
      }
      // Id 50 is the last case this helper can receive; getDataBinder sends 51 and above to
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYVIDEOPLAYNEW: {
        if ("layout/activity_video_play_new_0".equals(tag)) {
          return new VideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play_new is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. getDataBinder routes just 1 to 50 to this helper,
    // and each of those has a case, so that caller never gets here.
    return null;
  }

  /**
   * Single-root variant and the only path in this class that builds bindings. It translates the
   * resource id, insists on a tag, and hands off to one of two helpers. A layout this mapper does
   * not list returns null without the view being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked trace: the R.layout id of fragment_user gives 72 here, which passes the > 0 test
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unlisted layouts may have no tag
      // without error.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag stops here, before any helper runs; a present but different tag is left
        // for the helper to reject.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in blocks of 50, one helper method per block.
      int ___switchVariableName = (localizedLayoutId-1)/ 50;
      // Integer division: ids 1 to 50 give 0, and 51 to 100 give 1. For the trace, 71/50 is 1.
      // Subtracting 1 first keeps id 50 in block 0 instead of opening block 1.
      switch(___switchVariableName) {
        case (0) : {
           // Block 0 passes the dense id unchanged; the helper switches on the same values 1 to
           // 50, not on an offset within the block.
           return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case (1) : {
           // Block 1 also receives the unshifted id, which is why its case labels run from 51 to
           // 73.
           return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unlisted layouts, and for any block number other than 0 or 1, which the current
    // range of 1 to 73 never yields.
    return null;
  }

  /**
   * Serves dense ids 51 to 73 with the same compare, then build or throw, pattern as the first
   * helper. An id outside that range reaches the final return null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // activity_video_publish_new, id 51, yields PublishSayBinding2, a different class from the
      // PublishSayBinding built for activity_publish_say at id 20.
      case  LAYOUT_ACTIVITYVIDEOPUBLISHNEW: {
        if ("layout/activity_video_publish_new_0".equals(tag)) {
          return new PublishSayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_publish_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARMDOCTOR: {
        if ("layout/activity_warm_doctor_0".equals(tag)) {
          return new WarmDoctorOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warm_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARMDOCTOREXPLAIN: {
        if ("layout/activity_warm_doctor_explain_0".equals(tag)) {
          return new BackTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warm_doctor_explain is invalid. Received: " + tag);
      }
      // activity_warm_doctor_my_order yields OrderListBindingImpl, while
      // activity_my_silver_age_order at id 17 yields OrderListBinding2.
      case  LAYOUT_ACTIVITYWARMDOCTORMYORDER: {
        if ("layout/activity_warm_doctor_my_order_0".equals(tag)) {
          return new OrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warm_doctor_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOMENEW: {
        if ("layout/activity_welcome_new_0".equals(tag)) {
          return new WelcomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_new is invalid. Received: " + tag);
      }
      // activity_yin_ling yields WebViewBindingImpl2, while activity_square_match_luck at id 41
      // yields WebViewBindingImpl; the suffix is the only difference between the two class names.
      case  LAYOUT_ACTIVITYYINLING: {
        if ("layout/activity_yin_ling_0".equals(tag)) {
          return new WebViewBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yin_ling is invalid. Received: " + tag);
      }
      // activity_yin_ling_img yields BackBindingImpl. Close names are used elsewhere:
      // BackBarBinding for activity_user_doctor at id 47, and BackTitleBindingImpl for
      // activity_warm_doctor_explain at id 53. Read each case for its own class.
      case  LAYOUT_ACTIVITYYINLINGIMG: {
        if ("layout/activity_yin_ling_img_0".equals(tag)) {
          return new BackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yin_ling_img is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAHOMENEW: {
        if ("layout/fragment_a_home_new_0".equals(tag)) {
          return new HomeFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_a_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAHOMEPAGENEW: {
        if ("layout/fragment_a_home_page_new_0".equals(tag)) {
          return new HomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_a_home_page_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVIDEONEW: {
        if ("layout/fragment_a_video_new_0".equals(tag)) {
          return new VideoTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_a_video_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVIDEOPAGENEW: {
        if ("layout/fragment_a_video_page_new_0".equals(tag)) {
          return new VideoPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_a_video_page_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEWVIEWPAGER2: {
        if ("layout/fragment_home_new_view_pager2_0".equals(tag)) {
          return new HomePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new_view_pager2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPCART: {
        if ("layout/fragment_shop_cart_0".equals(tag)) {
          return new ShopCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPCLASS: {
        if ("layout/fragment_shop_class_0".equals(tag)) {
          return new ShopClassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPENTRANCE: {
        if ("layout/fragment_shop_entrance_0".equals(tag)) {
          return new GoShopHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPHOMECLASSONE: {
        if ("layout/fragment_shop_home_class_one_0".equals(tag)) {
          return new ShopHomeAltBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_home_class_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPHOMECLASSTWO: {
        if ("layout/fragment_shop_home_class_two_0".equals(tag)) {
          return new ShopHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_home_class_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPMY: {
        if ("layout/fragment_shop_my_0".equals(tag)) {
          return new MineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSQUAREMATCHEXPLAIN: {
        if ("layout/fragment_square_match_explain_0".equals(tag)) {
          return new MatchExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_match_explain is invalid. Received: " + tag);
      }
      // fragment_square_match_home yields MatchHomeBindingImpl, and its _js twin at id 71 yields
      // MatchHomeBinding2. A third sibling, MatchHomeBindingImpl2, belongs to
      // activity_join_association at id 9.
      case  LAYOUT_FRAGMENTSQUAREMATCHHOME: {
        if ("layout/fragment_square_match_home_0".equals(tag)) {
          return new MatchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_match_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSQUAREMATCHHOMEJS: {
        if ("layout/fragment_square_match_home_js_0".equals(tag)) {
          return new MatchHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_match_home_js is invalid. Received: " + tag);
      }
      // End of the trace: with the tag "layout/fragment_user_0" on the view, id 72 lands here and
      // returns a new UserCenterBindingImpl. Any other non-null tag throws, with the received
      // value in the message.
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new UserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      // Id 73 is the highest case. A layout added after it needs a new constant, a put in both
      // lookup tables and a case here, and it stays in this helper up to id 100.
      case  LAYOUT_WINDOWTITLEBARMAIN: {
        if ("layout/window_titlebar_main_0".equals(tag)) {
          return new ActionBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for window_titlebar_main is invalid. Received: " + tag);
      }
    }
    // Covers ids outside 51 to 73, such as a raw R.layout id passed directly.
    return null;
  }

  /**
   * Turns a root tag such as "layout/activity_main_new_0" back into its R.layout id; 0 for a tag
   * of no layout listed here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 before the map is touched, so a null lookup never loads
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first runs that class's static initializer. The
    // 73-entry map is therefore built on the first non-null lookup, not when this mapper class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing: a tag not in the map yields null, and unboxing null
    // directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No layout declares a variable, so the only BR id is 0, "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id other than 0 converts to null
    // rather than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class: its table is built the first time convertBrIdToString reads sKeys, not when the
   * mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each tag string the helpers expect back to its R.layout id. getLayoutId and getDataBinder
   * agree only while these keys match the literals in the case blocks character for character.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 73 makes HashMap allocate a table of 128 slots. At the default 0.75
     * load factor its resize threshold is 96, so all 73 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Each key repeats the literal its case tests, here the one in the
      // LAYOUT_ACTIVITYSHOPSHIPADDRESS case. If the two differ, getLayoutId still returns an id
      // for this tag, but the binding step then rejects the same tag with
      // IllegalArgumentException.
      sKeys.put("layout/activity__shop_ship_address_0", R.layout.activity__shop_ship_address);
      sKeys.put("layout/activity_association_details_0", R.layout.activity_association_details);
      sKeys.put("layout/activity_association_ranking_0", R.layout.activity_association_ranking);
      sKeys.put("layout/activity_association_topic_0", R.layout.activity_association_topic);
      sKeys.put("layout/activity_bind_tel_0", R.layout.activity_bind_tel);
      sKeys.put("layout/activity_cancellation_0", R.layout.activity_cancellation);
      sKeys.put("layout/activity_home_address_new_0", R.layout.activity_home_address_new);
      sKeys.put("layout/activity_home_details_new_0", R.layout.activity_home_details_new);
      sKeys.put("layout/activity_join_association_0", R.layout.activity_join_association);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_main_new_0", R.layout.activity_main_new);
      sKeys.put("layout/activity_match_0", R.layout.activity_match);
      sKeys.put("layout/activity_message_details_0", R.layout.activity_message_details);
      sKeys.put("layout/activity_message_new_0", R.layout.activity_message_new);
      sKeys.put("layout/activity_my_release_0", R.layout.activity_my_release);
      sKeys.put("layout/activity_my_release_details_0", R.layout.activity_my_release_details);
      sKeys.put("layout/activity_my_silver_age_order_0", R.layout.activity_my_silver_age_order);
      sKeys.put("layout/activity_one_login_new_0", R.layout.activity_one_login_new);
      sKeys.put("layout/activity_publish_article_0", R.layout.activity_publish_article);
      sKeys.put("layout/activity_publish_say_0", R.layout.activity_publish_say);
      sKeys.put("layout/activity_real_name_0", R.layout.activity_real_name);
      sKeys.put("layout/activity_register_new_0", R.layout.activity_register_new);
      sKeys.put("layout/activity_responsible_person_0", R.layout.activity_responsible_person);
      sKeys.put("layout/activity_say_details_0", R.layout.activity_say_details);
      sKeys.put("layout/activity_shop_add_ship_address_0", R.layout.activity_shop_add_ship_address);
      sKeys.put("layout/activity_shop_comment_details_0", R.layout.activity_shop_comment_details);
      sKeys.put("layout/activity_shop_details_0", R.layout.activity_shop_details);
      sKeys.put("layout/activity_shop_main_0", R.layout.activity_shop_main);
      sKeys.put("layout/activity_shop_my_footprint_0", R.layout.activity_shop_my_footprint);
      sKeys.put("layout/activity_shop_my_order_0", R.layout.activity_shop_my_order);
      sKeys.put("layout/activity_shop_my_set_0", R.layout.activity_shop_my_set);
      sKeys.put("layout/activity_shop_my_vip_0", R.layout.activity_shop_my_vip);
      sKeys.put("layout/activity_shop_order_details_0", R.layout.activity_shop_order_details);
      sKeys.put("layout/activity_shop_passenger_0", R.layout.activity_shop_passenger);
      sKeys.put("layout/activity_shop_user_info_0", R.layout.activity_shop_user_info);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_silver_age_existing_0", R.layout.activity_silver_age_existing);
      sKeys.put("layout/activity_silver_age_existing_analysis_text_0", R.layout.activity_silver_age_existing_analysis_text);
      sKeys.put("layout/activity_square_match_0", R.layout.activity_square_match);
      sKeys.put("layout/activity_square_match_js_0", R.layout.activity_square_match_js);
      sKeys.put("layout/activity_square_match_luck_0", R.layout.activity_square_match_luck);
      sKeys.put("layout/activity_square_match_sign_0", R.layout.activity_square_match_sign);
      sKeys.put("layout/activity_square_match_sign_js_0", R.layout.activity_square_match_sign_js);
      sKeys.put("layout/activity_square_match_video_play_0", R.layout.activity_square_match_video_play);
      sKeys.put("layout/activity_square_match_video_play_js_0", R.layout.activity_square_match_video_play_js);
      sKeys.put("layout/activity_transfer_network_0", R.layout.activity_transfer_network);
      sKeys.put("layout/activity_user_doctor_0", R.layout.activity_user_doctor);
      sKeys.put("layout/activity_user_info_details_0", R.layout.activity_user_info_details);
      sKeys.put("layout/activity_video_page_play_new_0", R.layout.activity_video_page_play_new);
      sKeys.put("layout/activity_video_play_new_0", R.layout.activity_video_play_new);
      sKeys.put("layout/activity_video_publish_new_0", R.layout.activity_video_publish_new);
      sKeys.put("layout/activity_warm_doctor_0", R.layout.activity_warm_doctor);
      sKeys.put("layout/activity_warm_doctor_explain_0", R.layout.activity_warm_doctor_explain);
      sKeys.put("layout/activity_warm_doctor_my_order_0", R.layout.activity_warm_doctor_my_order);
      sKeys.put("layout/activity_welcome_new_0", R.layout.activity_welcome_new);
      sKeys.put("layout/activity_yin_ling_0", R.layout.activity_yin_ling);
      sKeys.put("layout/activity_yin_ling_img_0", R.layout.activity_yin_ling_img);
      sKeys.put("layout/fragment_a_home_new_0", R.layout.fragment_a_home_new);
      sKeys.put("layout/fragment_a_home_page_new_0", R.layout.fragment_a_home_page_new);
      sKeys.put("layout/fragment_a_video_new_0", R.layout.fragment_a_video_new);
      sKeys.put("layout/fragment_a_video_page_new_0", R.layout.fragment_a_video_page_new);
      sKeys.put("layout/fragment_home_new_view_pager2_0", R.layout.fragment_home_new_view_pager2);
      sKeys.put("layout/fragment_shop_cart_0", R.layout.fragment_shop_cart);
      sKeys.put("layout/fragment_shop_class_0", R.layout.fragment_shop_class);
      sKeys.put("layout/fragment_shop_entrance_0", R.layout.fragment_shop_entrance);
      sKeys.put("layout/fragment_shop_home_class_one_0", R.layout.fragment_shop_home_class_one);
      sKeys.put("layout/fragment_shop_home_class_two_0", R.layout.fragment_shop_home_class_two);
      sKeys.put("layout/fragment_shop_my_0", R.layout.fragment_shop_my);
      sKeys.put("layout/fragment_square_match_explain_0", R.layout.fragment_square_match_explain);
      sKeys.put("layout/fragment_square_match_home_0", R.layout.fragment_square_match_home);
      sKeys.put("layout/fragment_square_match_home_js_0", R.layout.fragment_square_match_home_js);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      // Last of 73 entries, matching the 73 puts in INTERNAL_LAYOUT_ID_LOOKUP. Both tables list
      // the layouts in the same order, so a missing or extra line shows up when the two are
      // compared side by side.
      sKeys.put("layout/window_titlebar_main_0", R.layout.window_titlebar_main);
    }
  }
}
