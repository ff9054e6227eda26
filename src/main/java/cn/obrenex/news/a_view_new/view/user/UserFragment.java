/*
 * User center tab that shows the signed-in profile, counts and association, and routes taps to
 * related screens. When it is shown or resumed with a cached login, it asks UserPresenter for the
 * profile and the counts. The counts callback then requests the association, whose callback stores
 * the association code in UserInfoCache and sets the label. bindUserInfo draws either the
 * signed-in or the signed-out header, and is reached from those callbacks and from EventBus login
 * events.
 */
package cn.obrenex.news.a_view_new.view.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.model.me.MeUserTotal;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.model.me.XieHuiDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseDataBindingFragment;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.util.AppDialogManager;
import cn.obrenex.news.a_view_new.view.shop.ShopMainActivity;
import cn.obrenex.news.a_view_new.view.user.association.join.JoinAssociationActivity;
import cn.obrenex.news.a_view_new.view.user.association.ranking.AssociationRankingActivity;
import cn.obrenex.news.a_view_new.view.user.association.topic.AssociationTopicActivity;
import cn.obrenex.news.a_view_new.view.user.doctor.WarmDoctorActivity;
import cn.obrenex.news.a_view_new.view.user.existing.SilverAgeExistingActivity;
import cn.obrenex.news.a_view_new.view.user.network.TransferNetworkActivity;
import cn.obrenex.news.a_view_new.view.user.news.MessageNewActivity;
import cn.obrenex.news.a_view_new.view.user.real.RealNameActivity;
import cn.obrenex.news.a_view_new.view.user.release.MyReleaseActivity;
import cn.obrenex.news.a_view_new.view.user.responsible.ResponsiblePersonActivity;
import cn.obrenex.news.a_view_new.view.user.yin.YinLingActivity;
import cn.obrenex.news.a_view_new.view.user.yin.YinLingImgActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.UserCenterBinding;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.event.LoginHolder;
import cn.obrenex.news.event.LoginHolderThree;
import cn.obrenex.news.event.LoginHolderTwo;
import cn.obrenex.news.event.LoginInfo;
import cn.obrenex.news.event.Reserve;
import cn.obrenex.news.me.MePrivilegeActivity;
import cn.obrenex.news.me.center.MeCenterActivity;
import cn.obrenex.news.me.guanzhu.MeGuanZhuActivity;
import cn.obrenex.news.me.save.MeSaveActivity;
import cn.obrenex.news.me.setting.SettingActivity;
import cn.obrenex.news.me.shiming.ShiMingInfoActivity;

import app.common.ActivityStack;
import app.common.Logger;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseDataBindingFragment<UserCenterBinding, UserPresenter> implements UserView {
    /**
     * Set only by a tap on the association entry, and consumed by the next onAssociationLoaded,
     * which then opens the topic or the join screen. The first association response to arrive
     * after the tap consumes it, including one requested by onUserTotalLoaded. A LoginCopyHolder
     * event clears it.
     */
    boolean pendingAssociationJoin = false;

    /**
     * Null means signed out: default head, default brief prompt, login prompt view, zero counts
     * and the default association label. A non-null login must carry a user, and its counts are
     * not touched here but filled by onUserTotalLoaded.
     */
    private void bindUserInfo(LoginDTO loginDTO) {
        if (loginDTO != null) {
            UserInfoDTO userInfoDTO = loginDTO.getUser();
            binding.userName.setText(userInfoDTO.getNickName());
            // Glide shows the bundled default head while loading and when the load fails.
            Glide.with(context).load(userInfoDTO.getPhotoUrl())
                    .placeholder(R.mipmap.user_head_img)
                    .error(R.mipmap.user_head_img)
                    .into(binding.userHeadImg);
            if (userInfoDTO.getSummary() != null && !userInfoDTO.getSummary().equals("")) {
                binding.userBrief.setText(userInfoDTO.getSummary());
            } else {
                binding.userBrief.setText("填写简介更容易获得大家的关注");
            }

            // userLoginView is shown only in the signed-out branch and userLoginV only here, so
            // exactly one of the two header blocks is visible.
            binding.userLoginView.setVisibility(View.GONE);
            binding.userLoginV.setVisibility(View.VISIBLE);

        } else {
            Glide.with(context).load(R.mipmap.user_head_img)
                    .placeholder(R.mipmap.user_head_img)
                    .error(R.mipmap.user_head_img)
                    .into(binding.userHeadImg);
            binding.userBrief.setText("填写简介更容易获得大家的关注");
            binding.userLoginV.setVisibility(View.GONE);
            binding.userLoginView.setVisibility(View.VISIBLE);

            // Counts are zeroed here because nothing else clears them after sign-out; while signed
            // in, only onUserTotalLoaded writes them.
            binding.userFollow.setText("0");
            binding.userFans.setText("0");
            binding.userCollection.setText("0");
            binding.userBrowse.setText("0");

            binding.userNewsAssociationName.setText("我的协会");
        }
    }

    /**
     * Starts target with a single int extra through ActivityStack from the fragment's context;
     * used for the pageType variants of the follow and saved screens.
     */
    private void openWithIntExtra(String key, int value, Class<?> target) {
        Intent intent = new Intent(context, target);
        intent.putExtra(key, value);
        ActivityStack.getInstance().startActivityFromContext(context, intent);
    }

    /**
     * Same as openWithIntExtra but with a String extra; used to hand a web address to
     * YinLingActivity under webUrl.
     */
    private void openWithStringExtra(String key, String value, Class<?> target) {
        Intent intent = new Intent(context, target);
        intent.putExtra(key, value);
        ActivityStack.getInstance().startActivityFromContext(context, intent);
    }

    @Override
    protected void initView() {
        loadingEnabled = false;
        // Every control handled in onClick must be registered here; a view left out of this list
        // never reaches onClick.
        setClickListeners(binding.userSet, binding.userHeadImg, binding.userLogin,
                binding.userName, binding.userBriefView, binding.userFollowView,
                binding.userFansView, binding.userEditMaterials, binding.userCollectionView,
                binding.userBrowseView, binding.userRelease, binding.userNews, binding.userRealName,
                binding.userPressDirector, binding.userNewsAssociation, binding.userNewsAssociationRanking,
                binding.userChange, binding.userReceiveCard, binding.userInAccess, binding.userPackage,
                binding.userThreeG, binding.userDoctor, binding.userExisting, binding.userShop);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    /**
     * Ids checked before the login gate work while signed out. Every other id needs a cached
     * login.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.userSet) {
            ActivityStack.getInstance().startActivityFromClass(context, SettingActivity.class);
            return;
        }
        if (v.getId() == R.id.userChange) {
            Intent intent = new Intent(context, YinLingImgActivity.class);
            ActivityStack.getInstance().startActivityFromContext(context, intent);
            return;
        }
        if (v.getId() == R.id.userInAccess) {
            Intent intent = new Intent(context, TransferNetworkActivity.class);
            ActivityStack.getInstance().startActivityFromContext(context, intent);
            return;
        }
        if (v.getId() == R.id.userLogin) {
            OneKeyLogin.INSTANCE.start(context, getActivity());
            return;
        }
        if (v.getId() == R.id.userNewsAssociationRanking) {
            Intent intent = new Intent(context, AssociationRankingActivity.class);
            ActivityStack.getInstance().startActivityFromContext(context, intent);
            return;
        }

        if (v.getId() == R.id.userPackage) {

            // The webUrl extra carries a page address to YinLingActivity; the card entry below
            // differs only in that address.
            openWithStringExtra("webUrl", "https://u.10010.cn/uAaLE", YinLingActivity.class);
            return;
        }
        if (v.getId() == R.id.userReceiveCard) {
            openWithStringExtra("webUrl", "https://m.10010.com/scaffold-show/china-silver-age?channel=99-0324-a3ar-aael", YinLingActivity.class);
            return;
        }

        // A null cached login means signed out, so any remaining tap starts one-key login instead
        // of its target.
        LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();
        if (loginDTO == null) {
            OneKeyLogin.INSTANCE.start(context, getActivity());
            return;
        }
        switch (v.getId()) {
            case R.id.userHeadImg:
            case R.id.userName:
            case R.id.userBriefView:
            case R.id.userEditMaterials:
                ActivityStack.getInstance().startActivityFromClass(context, MeCenterActivity.class);
                break;
            case R.id.userFollowView:
                // pageType picks the variant. On MeGuanZhuActivity, 1 is follows and 2 is fans; on
                // MeSaveActivity, 2 is collections and 1 is browse history.
                openWithIntExtra("pageType", 1, MeGuanZhuActivity.class);
                break;
            case R.id.userFansView:
                openWithIntExtra("pageType", 2, MeGuanZhuActivity.class);
                break;
            case R.id.userCollectionView:
                openWithIntExtra("pageType", 2, MeSaveActivity.class);
                break;
            case R.id.userBrowseView:
                openWithIntExtra("pageType", 1, MeSaveActivity.class);
                break;
            case R.id.userRelease:
                Intent intentactivity = new Intent(context, MyReleaseActivity.class);
                ActivityStack.getInstance().startActivityFromContext(context, intentactivity);
                break;
            case R.id.userNews:
                Intent intentMessage = new Intent(context, MessageNewActivity.class);
                ActivityStack.getInstance().startActivityFromContext(context, intentMessage);
                break;
            case R.id.userRealName:
                // An empty real certificate code means real-name verification is not done, so this
                // opens the verification form; otherwise it opens the existing verification info.
                if (TextUtils.isEmpty(loginDTO.getUser().getRealCertificateCode())) {
                    Intent intent1 = new Intent(context, RealNameActivity.class);
                    ActivityStack.getInstance().startActivityFromContext(context, intent1);
                } else {
                    Intent intent1 = new Intent(context, ShiMingInfoActivity.class);
                    ActivityStack.getInstance().startActivityFromContext(context, intent1);
                }
                break;
            case R.id.userPressDirector:
                // Three preconditions are checked in order: verified identity, an association code
                // cached by onAssociationLoaded, and a user tag that is neither 4 nor 2. For
                // example, a verified user in an association with tag 4 only gets the tag-4 toast
                // and nothing opens.
                if (TextUtils.isEmpty(loginDTO.getUser().getRealCertificateCode())) {
                    showToast("请完成实名认证");
                    return;
                }
                if (TextUtils.isEmpty(UserInfoCache.getInstance().getAssociationCode())) {
                    showToast("请先加入协会");
                    return;
                }
                // Tag 4 is the value submitResponsibleApply sends, so an application already
                // submitted lands here.
                if (loginDTO.getUser().getUserTag() == 4) {
                    showToast("认证审核中,等待后台审核");
                } else if (loginDTO.getUser().getUserTag() == 2) {
                    showToast("已成为新闻负责人");
                } else {
                    ActivityStack.getInstance().startActivityFromContext(context, new Intent(context, ResponsiblePersonActivity.class));
                }
                break;
            case R.id.userNewsAssociation:
                if (TextUtils.isEmpty(loginDTO.getUser().getRealCertificateCode())) {
                    Intent intent = new Intent(context, RealNameActivity.class);
                    ActivityStack.getInstance().startActivityFromContext(context, intent);
                } else {
                    // The flag must be set before the request, so that onAssociationLoaded knows
                    // this response came from a tap and should open a screen.
                    pendingAssociationJoin = true;
                    presenter.loadAssociation();
                }
                break;
            case R.id.userThreeG:
                Intent c = new Intent(context, MePrivilegeActivity.class);
                ActivityStack.getInstance().startActivityFromContext(context, c);
                break;
            case R.id.userDoctor:
                ActivityStack.getInstance().startActivityFromContext(context, new Intent(context, WarmDoctorActivity.class));
                break;
            case R.id.userExisting:
                ActivityStack.getInstance().startActivityFromContext(context, new Intent(context, SilverAgeExistingActivity.class));
                break;
            case R.id.userShop:
                ActivityStack.getInstance().startActivityFromContext(context, new Intent(context, ShopMainActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected UserPresenter createPresenter() {
        return new UserPresenter(this);
    }


    @Override
    public void showCachedUserInfo() {
        bindUserInfo(UserInfoCache.getInstance().getLoginDTO());
    }

    @Override
    public void onUserInfoLoaded(BaseModel<UserInfoDTO> response) {
        // Assumes a cached login exists; this fragment issues loadUserInfo only when one is
        // cached. The fresh user replaces the cached one and is written back before the header is
        // redrawn.
        UserInfoDTO userInfoDTO = response.getData();
        LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();
        loginDTO.setUser(userInfoDTO);
        UserInfoCache.getInstance().setLoginDTO(loginDTO);
        bindUserInfo(loginDTO);
    }

    @Override
    public void onUserTotalLoaded(BaseModel<MeUserTotal> response) {
        MeUserTotal meUserTotal = response.getData();
        // Concatenating with an empty string passes a String to setText, so a numeric count shows
        // as text instead of being read as a resource id.
        binding.userFollow.setText("" + meUserTotal.getFocusOn());
        binding.userFans.setText("" + meUserTotal.getFans());
        binding.userCollection.setText("" + meUserTotal.getCollec());
        binding.userBrowse.setText("" + meUserTotal.getHistoryVisit());
        // The association request is chained after the counts. pendingAssociationJoin is usually
        // false at this point, so the response only refreshes the label and the cached code.
        presenter.loadAssociation();

    }

    @Override
    public void onResponsiblePersonSubmitted(BaseModel<Object> response) {
        Intent intent1 = new Intent(context, RealNameActivity.class);
        ActivityStack.getInstance().startActivityFromContext(context, intent1);
    }

    /**
     * Example: data with areas set stores its areasCode and shows its name, and if a tap was
     * pending, opens AssociationTopicActivity with its uid. Null data or null areas clears the
     * cached code, resets the label, and if a tap was pending, opens JoinAssociationActivity
     * instead.
     */
    @Override
    public void onAssociationLoaded(BaseModel<XieHuiDTO> response) {
        XieHuiDTO xieHuiDTO = response.getData();
        boolean associationSelected = true;
        if (xieHuiDTO == null || xieHuiDTO.getAreas() == null) {
            associationSelected = false;
            UserInfoCache.getInstance().setAssociationCode("");
            binding.userNewsAssociationName.setText("我的协会");
        } else {
            UserInfoCache.getInstance().setAssociationCode(xieHuiDTO.getAreasCode());
            binding.userNewsAssociationName.setText(xieHuiDTO.getName());
            if (pendingAssociationJoin) {
                // The flag is cleared before the second check below, so each response opens at
                // most one of the two screens.
                pendingAssociationJoin = false;
                Intent intent = new Intent(getActivity(), AssociationTopicActivity.class);
                intent.putExtra("uid", xieHuiDTO.getUid());
                ActivityStack.getInstance().startActivityWithTransition(getActivity(), intent);
            }
        }
        if (pendingAssociationJoin && !associationSelected) {
            pendingAssociationJoin = false;
            Intent intent = new Intent(getActivity(), JoinAssociationActivity.class);
            ActivityStack.getInstance().startActivityWithTransition(getActivity(), intent);
        }
    }


    /**
     * Not sticky, so it is delivered only while the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginCopyHolder loginHolderTwo) {
        Logger.error("MeFragment update");
        // A register value equal to the current app version code brings up the real-name dialog.
        // Only an ok answer submits the tag-4 application, whose success opens the real-name form.
        if (UserInfoCache.getInstance().getRegister() == AppConfig.appVersionCode) {
            AppDialogManager.INSTANCE.showRealNameDialog(context, key -> {
                if (key.equals("ok")) {
                    presenter.submitResponsibleApply();
                }
            });
        }
        bindUserInfo(loginHolderTwo.getLogin());
        // A fresh login drops any association tap still waiting for its response.
        pendingAssociationJoin = false;
    }


    /**
     * Showing or hiding a fragment does not call onResume, so the signed-in refresh is repeated
     * here when it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            if (UserInfoCache.getInstance().getLoginDTO() != null) {
                presenter.loadUserInfo();
                presenter.loadUserTotal();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserInfoCache.getInstance().getLoginDTO() != null) {
            presenter.loadUserInfo();
            presenter.loadUserTotal();
        }
    }

    /**
     * A sticky subscriber also receives the last posted event of its type when it registers, so a
     * sign-out posted earlier still reaches this fragment. Reserve redraws the signed-out header.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(Reserve reserve) {
        Logger.error("MeFragment update");
        bindUserInfo(null);
    }

    /**
     * The three login holder events differ only in type; each redraws the header from the login it
     * carries.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginHolderTwo loginHolderTwo) {
        Logger.error("MeFragment update");
        bindUserInfo(loginHolderTwo.getLogin());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginHolder loginHolder) {
        Logger.error("MeFragment update");
        bindUserInfo(loginHolder.getLogin());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginHolderThree loginHolderThree) {
        Logger.error("MeFragment update");
        bindUserInfo(loginHolderThree.getLogin());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginInfo loginInfo) {
        Logger.error("MeFragment update");
        String label = loginInfo.getLabel();
        if (!TextUtils.isEmpty(label)) {
            binding.userNewsAssociationName.setText(label);
        } else {
            binding.userNewsAssociationName.setText("我的协会");
        }
    }
}
