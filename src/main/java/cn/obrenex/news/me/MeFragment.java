/*
 * Builds the user's profile tab: a collapsing header with name, avatar and badges, four counters,
 * and rows that open related screens. Everything keys off the LoginDTO held in UserInfoCache. When
 * it is null, each loader returns early, showUserInfo draws the logged-out state, and every
 * onClick target except the ranking row starts OneKeyLogin instead. loadData creates the two
 * services and fires three requests whose callbacks write back into the cache and the views.
 * onVisible, onHiddenChanged and EventBus events delivered on the main thread re-run parts of that
 * refresh.
 */
package cn.obrenex.news.me;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.common.ActivityStack;
import app.common.DensityUtil;
import app.common.Logger;
import app.common.util.json.JsonUtils;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.model.me.MeUserTotal;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.model.me.XieHuiDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.view.user.real.RealNameActivity;
import cn.obrenex.news.api4.CommunityService;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.base.BaseFragment;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.event.LoginCopyHolder;
import cn.obrenex.news.event.LoginHolder;
import cn.obrenex.news.event.LoginHolderThree;
import cn.obrenex.news.event.LoginHolderTwo;
import cn.obrenex.news.event.LoginInfo;
import cn.obrenex.news.event.Reserve;
import cn.obrenex.news.me.center.MeCenterActivity;
import cn.obrenex.news.me.guanzhu.MeGuanZhuActivity;
import cn.obrenex.news.me.message.MeMessageActivity;
import cn.obrenex.news.me.save.MeSaveActivity;
import cn.obrenex.news.me.setting.SettingActivity;
import cn.obrenex.news.me.shiming.ShiMingInfoActivity;
import cn.obrenex.news.me.xiehui.FuZeRenActivity;
import cn.obrenex.news.me.xiehui.MeXieHuiActivity;
import cn.obrenex.news.me.xiehui.MeXieHuiPaiHangActivity;
import cn.obrenex.news.view.SettingBar;
import cn.obrenex.ui.image.HeaderImageView;
import cn.obrenex.util.loader.OnResultListener;

import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.layout_top)
    RelativeLayout layout_top;

    @BindView(R.id.layout_user_info)
    LinearLayout layoutUserInfo;
    @BindView(R.id.im_head)
    HeaderImageView imHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.layout_me_center)
    LinearLayout layoutMeCenter;
    @BindView(R.id.layout_guanzhu)
    LinearLayout layoutGuanzhu;
    @BindView(R.id.layout_fensi)
    LinearLayout layoutFensi;
    @BindView(R.id.layout_browse)
    LinearLayout layoutBrowse;
    @BindView(R.id.layout_save)
    LinearLayout layoutSave;

    @BindView(R.id.me_video)
    SettingBar meVideo;
    @BindView(R.id.me_message)
    SettingBar meMessage;
    @BindView(R.id.me_shiming)
    SettingBar meShiming;
    @BindView(R.id.me_tongxueyuan)
    SettingBar meTongxueyuan;
    @BindView(R.id.me_xiehui)
    SettingBar meXiehui;

    @BindView(R.id.layout_xiehui_paihang)
    SettingBar layoutXiehuiPaihang;
    @BindView(R.id.layout_xiehui_yinling)
    SettingBar layoutXiehuiYinling;

    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_browse)
    TextView tvBrowse;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Fetches the XieHui data; assigned only in loadData, and loadXieHuiInfo uses it without a
     * null check, so loadData must have run first.
     */
    private CommunityService xieHuiInfoRequest;
    /**
     * Serves both the check-in profile request and the counters request; assigned in loadData, or
     * lazily by loadUserInfo, while loadUserTotal assumes it already exists.
     */
    private UserService userInfoRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    /**
     * Refreshes only the counters each time the tab becomes visible; profile and XieHui data are
     * reloaded by loadData and the event handlers below.
     */
    @Override
    public void onVisible() {
        loadUserTotal();
    }

    /**
     * Wires the header scroll listener, creates both services, then loads the profile, the XieHui
     * label and the counters; the services come first because the loaders use them.
     */
    @Override
    protected void loadData() {
        // Show the title bar name once the header has scrolled out of view
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            Logger.error("verticalOffset  ====   " + verticalOffset);
            // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
            // collapses. With 102dp as, say, 306 px, an offset of -200 gives 106 and hides the
            // title name, while -306 gives 0 and shows it.
            if (DensityUtil.dp2px(getSafeContext(), 102.0F) + verticalOffset > 0) {
                tvUserName.setVisibility(View.INVISIBLE);
            } else {
                tvUserName.setVisibility(View.VISIBLE);
                layout_top.setBackgroundColor(getResources().getColor(R.color.color_f14646));
            }
        });

        xieHuiInfoRequest = new CommunityService(getActivity());
        userInfoRequest = new UserService(getActivity());
        loadUserInfo();
        loadXieHuiInfo(false);
        loadUserTotal();
    }

    @Override
    protected void initView() {

        ivSetting.setOnClickListener(v -> {
            ActivityStack.getInstance().startActivityFromClass(getActivity(), SettingActivity.class);
        });


        imHead.setOnClickListener(this);
        layoutUserInfo.setOnClickListener(this);
        tvLogin.setOnClickListener(this);

        layoutMeCenter.setOnClickListener(this);
        layoutGuanzhu.setOnClickListener(this);
        layoutFensi.setOnClickListener(this);
        layoutBrowse.setOnClickListener(this);
        layoutSave.setOnClickListener(this);

        meVideo.setOnClickListener(this);
        meMessage.setOnClickListener(this);
        meShiming.setOnClickListener(this);
        meTongxueyuan.setOnClickListener(this);
        meXiehui.setOnClickListener(this);

        layoutXiehuiPaihang.setOnClickListener(this);
        layoutXiehuiYinling.setOnClickListener(this);
    }

    /**
     * Shows zero in all four counters; used for the logged-out state and when the counters request
     * yields a null result.
     */
    private void resetStatistics() {
        tvGuanzhu.setText("0");
        tvFans.setText("0");
        tvBrowse.setText("0");
        tvSave.setText("0");
    }

    /**
     * Renders either the logged-in profile from loginDTO or, for null, the logged-out placeholder;
     * callers pass the cached value or an event payload. The logged-in branch leaves the meXiehui
     * text alone, since loadXieHuiInfo and the LoginInfo event set it.
     */
    private void showUserInfo(LoginDTO loginDTO) {
        if (loginDTO != null) {
            UserInfoDTO user = loginDTO.getUser();
            tvUserName.setText(loginDTO.getUser().getNickName());
            imHead.setUrlWithDefault(user.getPhotoUrl(), R.drawable.me_login_default);
            tvName.setText(user.getNickName());
            // A non-empty realCertificateCode counts as real-name verified; it adds a badge beside
            // the name, and the same test gates the me_shiming and me_xiehui clicks.
            if (!TextUtils.isEmpty(user.getRealCertificateCode())) {
                meShiming.setRightText("已实名");
                Drawable drawable = getResources().getDrawable(R.drawable.me_shiming_end);
                // setCompoundDrawables draws a drawable only within its bounds, so the bounds are
                // set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvName.setCompoundDrawables(null, null, drawable, null);
            } else {
                meShiming.setRightText("未实名");
                tvName.setCompoundDrawables(null, null, null, null);
            }
            // userTag 2 shows the role label and the certified text, 4 shows the pending text with
            // the role label hidden, and any other value shows the uncertified text.
            if (user.getUserTag() == 2) {
                meTongxueyuan.setRightText("已认证");
                tvRole.setVisibility(View.VISIBLE);
                tvRole.setText("新闻负责人");
            } else if (user.getUserTag() == 4) {
                meTongxueyuan.setRightText("审核中");
                tvRole.setVisibility(View.GONE);
            } else {
                tvRole.setVisibility(View.GONE);
                meTongxueyuan.setRightText("未认证");
            }

            // Swaps the login prompt for the profile block; the logged-out branch below does the
            // reverse.
            layoutUserInfo.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);
        } else {
            tvUserName.setText("我的");
            imHead.setImageResource(R.drawable.me_login_no);
            layoutUserInfo.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
            meShiming.setRightText("未实名");
            tvRole.setVisibility(View.GONE);
            meTongxueyuan.setRightText("未认证");
            // The XieHui label is cleared as well, since a logged-out user has none to show.
            meXiehui.setRightText("");

            resetStatistics();
        }
    }

    /**
     * Fills the four counters and is skipped when logged out. A null result resets them to zero,
     * while a failure leaves whatever was already shown.
     */
    private void loadUserTotal() {
        if (UserInfoCache.getInstance().getLoginDTO() == null) {
            return;
        }
        userInfoRequest.getUserTotal(new OnResultListener<MeUserTotal>() {
            @Override
            public void onSuccess(MeUserTotal result) {
                if (result != null) {
                    // Concatenating with an empty string turns each count into text; if a getter
                    // returns int, passing it straight to setText would be taken as a string
                    // resource id.
                    tvGuanzhu.setText(result.getFocusOn() + "");
                    tvFans.setText(result.getFans() + "");
                    tvBrowse.setText(result.getHistoryVisit() + "");
                    tvSave.setText(result.getCollec() + "");
                } else {
                    resetStatistics();
                }
            }

            @Override
            public boolean onIntercept() {
                return false;
            }

            @Override
            public void onFailure(int error, String msg) {

            }
        });
    }

    /**
     * Refreshes the profile via checkIn and writes it into the cached LoginDTO before redrawing,
     * so later reads of UserInfoCache see the new user data. Only the code "success" counts; any
     * other code changes nothing on screen.
     */
    private void loadUserInfo() {
        if (UserInfoCache.getInstance().getLoginDTO() == null) {
            return;
        }
        // Creates the service here when it is not yet assigned, so this method does not depend on
        // loadData having set it.
        if (userInfoRequest == null){
            userInfoRequest = new UserService(getContext());
        }
        userInfoRequest.checkIn(new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response result) {
                if ("success".equals(result.getCode())){
                    // getData is untyped, so it is serialized to JSON and parsed back to obtain a
                    // typed UserInfoDTO.
                    UserInfoDTO userInfoDTO = JsonUtils.fromJson(JsonUtils.toJson(result.getData()), UserInfoDTO.class);
                    LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();
                    // Only the user part is replaced, and other fields of the cached LoginDTO are
                    // kept; storing it back keeps the cache in step with the screen.
                    loginDTO.setUser(userInfoDTO);
                    UserInfoCache.getInstance().setLoginDTO(loginDTO);
                    showUserInfo(loginDTO);
                }

            }

            @Override
            public boolean onIntercept() {
                return false;
            }

            @Override
            public void onFailure(int error, String msg) {
                // On failure the screen falls back to the cached profile, so the header is still
                // filled.
                LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();
                showUserInfo(loginDTO);
            }
        });
    }

    /**
     * Loads the user's XieHui and mirrors it into UserInfoCache and the me_xiehui row. need is
     * true only from the me_xiehui click. Example: a result with null areas stores an empty code,
     * clears the label and, with need true, opens MeXieHuiActivity.
     */
    private void loadXieHuiInfo(boolean need) {
        if (UserInfoCache.getInstance().getLoginDTO() == null) {
            return;
        }
        xieHuiInfoRequest.getCommunity(new OnResultListener<XieHuiDTO>() {
            @Override
            public void onSuccess(XieHuiDTO result) {
                boolean hasXieHui = false;
                // A XieHui counts as present only when both the result and its areas are non-null;
                // the code stored comes from getAreasCode.
                if (result != null && result.getAreas() != null) {
                    hasXieHui = true;
                    UserInfoCache.getInstance().setAssociationCode(result.getAreasCode());
                    meXiehui.setRightText(result.getName());
                } else {
                    UserInfoCache.getInstance().setAssociationCode("");
                    meXiehui.setRightText("");
                }
                // Open the association page when asked and the user has none yet
                if (need && !hasXieHui) {
                    ActivityStack.getInstance().startActivityWithTransition(getActivity(), new Intent(getActivity(), MeXieHuiActivity.class));
                }
            }

            @Override
            public boolean onIntercept() {
                return false;
            }

            @Override
            public void onFailure(int error, String msg) {

            }
        });
    }

    /**
     * Handles clicks from every view registered in initView except settings. The ranking row opens
     * without login. For anything else, a null cached LoginDTO starts OneKeyLogin and returns, so
     * the switch can read loginDTO.getUser. tvLogin has no case, so its click does something only
     * while logged out.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_xiehui_paihang) {
            ActivityStack.getInstance().startActivityWithTransition(getActivity(), new Intent(getActivity(), MeXieHuiPaiHangActivity.class));
            return;
        }

        LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();
        if (loginDTO == null) {
            OneKeyLogin.INSTANCE.start(getContext(), getActivity());
            return;
        }

        Intent intent;
        switch (v.getId()) {
            case R.id.layout_user_info:
            case R.id.im_head:
            case R.id.layout_me_center:
                ActivityStack.getInstance().startActivityFromClass(getActivity(), MeCenterActivity.class);
                break;
            case R.id.layout_guanzhu:
                intent = new Intent(getActivity(), MeGuanZhuActivity.class);
                // pageType selects the list MeGuanZhuActivity shows: 1 for layout_guanzhu and 2
                // for layout_fensi. MeSaveActivity uses 1 and 2 the same way for browse and save.
                intent.putExtra("pageType", 1);
                ActivityStack.getInstance().startActivityWithTransition(getActivity(), intent);
                break;
            case R.id.layout_fensi:
                intent = new Intent(getActivity(), MeGuanZhuActivity.class);
                intent.putExtra("pageType", 2);
                ActivityStack.getInstance().startActivityWithTransition(getActivity(), intent);
                break;
            case R.id.layout_browse:
                intent = new Intent(getActivity(), MeSaveActivity.class);
                intent.putExtra("pageType", 1);
                ActivityStack.getInstance().startActivityWithTransition(getActivity(), intent);
                break;
            case R.id.layout_save:
                intent = new Intent(getActivity(), MeSaveActivity.class);
                intent.putExtra("pageType", 2);
                ActivityStack.getInstance().startActivityWithTransition(getActivity(), intent);
                break;
            case R.id.me_video:
                ActivityStack.getInstance().startActivityWithTransition(getActivity(), new Intent(getActivity(), MeVideoActivity.class));
                break;
            case R.id.me_message:
                ActivityStack.getInstance().startActivityWithTransition(getActivity(), new Intent(getActivity(), MeMessageActivity.class));
                break;
            case R.id.me_shiming:
                // Unverified users go to RealNameActivity; verified ones see ShiMingInfoActivity.
                if (TextUtils.isEmpty(loginDTO.getUser().getRealCertificateCode())) {
                    ActivityStack.getInstance().startActivityWithTransition(getActivity(), new Intent(getActivity(), RealNameActivity.class));
                } else {
                    ActivityStack.getInstance().startActivityWithTransition(getActivity(), new Intent(getActivity(), ShiMingInfoActivity.class));
                }
                break;
            case R.id.me_tongxueyuan:
                ActivityStack.getInstance().startActivityWithTransition(getActivity(), new Intent(getActivity(), FuZeRenActivity.class));
                break;
            case R.id.me_xiehui:
                // Also requires real-name verification first. Once verified, it reloads XieHui
                // data with need true, which opens MeXieHuiActivity only when none exists and
                // otherwise just refreshes the label.
                if (TextUtils.isEmpty(loginDTO.getUser().getRealCertificateCode())) {
                    ActivityStack.getInstance().startActivityWithTransition(getActivity(), new Intent(getActivity(), RealNameActivity.class));
                } else {
                    loadXieHuiInfo(true);
                }
                break;


            case R.id.layout_xiehui_yinling:
                ActivityStack.getInstance().startActivityWithTransition(getActivity(), new Intent(getActivity(), MePrivilegeActivity.class));
                break;


        }
    }

    /**
     * Full refresh: redraws the profile from the payload, then reloads the XieHui label and the
     * counters, both of which return early if the cache holds no login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginCopyHolder holder) {
        Logger.error("MeFragment update");
        showUserInfo(holder.getLogin());
        loadXieHuiInfo(false);
        loadUserTotal();
    }

    /**
     * Refreshes the counters each time the fragment is shown again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            loadUserTotal();
        }
    }

    /**
     * Resets the page to the logged-out state whatever the cache currently holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(Reserve reserve) {
        Logger.error("MeFragment update");
        showUserInfo(null);
    }

    /**
     * This and the next two events only redraw the profile from their payload; counters and the
     * XieHui label are not reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginHolderTwo holder) {
        Logger.error("MeFragment update");
        showUserInfo(holder.getLogin());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginHolder holder) {
        Logger.error("MeFragment update");
        showUserInfo(holder.getLogin());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginHolderThree holder) {
        Logger.error("MeFragment update");
        showUserInfo(holder.getLogin());
    }

    /**
     * Sets the me_xiehui label from the event; a null or empty label clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginInfo loginInfo) {
        Logger.error("MeFragment update");
        String label = loginInfo.getLabel();
        if (!TextUtils.isEmpty(label)) {
            meXiehui.setRightText(label);
        } else {
            meXiehui.setRightText("");
        }
    }
}
