/*
 * Shows an association's name, avatar and profile from the launching Intent, and lets the user
 * join it. Tapping join passes the association uid to AssociationJoinPresenter, and the presenter
 * calls onJoinResult when the request succeeds. If data came back, onJoinResult writes the
 * returned user into the cached login, stores the area code, and posts a sticky LoginInfo event.
 * It then resets two cached flags and finishes the activity.
 */
package cn.obrenex.news.a_view_new.view.user.association.details;

import android.view.View;

import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.AssociationDetailsBinding;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.LoginInfo;

import app.common.util.toast.ToastUtil;

import com.bumptech.glide.Glide;

public class AssociationDetailsActivity extends BaseDataBindingActivity<AssociationDetailsBinding, AssociationJoinPresenter> implements AssociationJoinView {

    private String areaCode;
    private String associationName;
    private String associationUid;
    private String avatarUrl;
    private String profile;

    @Override
    protected void initView() {
        // The extras are read as "code", "name", "uid", "login" and "profile"; the avatar URL
        // arrives under the key "login".
        areaCode = getIntent().getStringExtra("code");
        associationName = getIntent().getStringExtra("name");
        associationUid = getIntent().getStringExtra("uid");
        avatarUrl = getIntent().getStringExtra("login");
        profile = getIntent().getStringExtra("profile");
        // Concatenating with "" always yields a String; a missing extra becomes the text "null".
        binding.associationDetailsName.setText(associationName + "");
        Glide.with(this)
                .load(avatarUrl)
                .placeholder(R.mipmap.assoc_ranking_xh)
                .error(R.mipmap.assoc_ranking_xh)
                .into(binding.associationDetailsImg);
        binding.associationDetails.setText(profile + "");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initBinding() {
        // The light status bar flag draws dark icons over the white status bar colour returned
        // below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Both views route their clicks to this activity's onClick.
        setClickListeners(binding.backView,binding.joinAssociation);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_association_details;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected AssociationJoinPresenter createPresenter() {
        return new AssociationJoinPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.joinAssociation:
                // The result does not come back here; it arrives later through onJoinResult, or
                // through the presenter's error toast.
                presenter.joinAssociation(associationUid);
                break;
        }
    }

    @Override
    public void onJoinResult(BaseModel<UserInfoDTO> data) {
        UserInfoDTO userInfo = data.getData();
        // Null data in a successful response counts as failure and only shows the failure toast.
        if (userInfo != null) {
            // The area code from the Intent is stamped onto the returned user before it is cached.
            userInfo.setAreasCode(areaCode);
            ToastUtil.show(this,"加入协会成功");
            // Replaces the user inside the cached login DTO and writes the DTO back, so later
            // reads of the cache see the new membership.
            LoginDTO loginDTO = UserInfoCache.getInstance().getLoginDTO();
            loginDTO.setUser(userInfo);
            UserInfoCache.getInstance().setLoginDTO(loginDTO);
            UserInfoCache.getInstance().setAssociationCode(areaCode);
            // label carries the association name and name carries the area code. Posting it sticky
            // means subscribers that register later still receive the event.
            LoginInfo loginInfo = new LoginInfo();
            loginInfo.setLabel(associationName);
            loginInfo.setName(areaCode);
            loginInfo.setLogin(loginDTO);
            EventBusHelper.getInstance().postSticky(loginInfo);//发送订阅者发送登录的事件
            // Clears the association reminder flag and sets the register value to 0 before
            // closing.
            AppInfoCache.getInstance().setAssociationRemind(false);
            UserInfoCache.getInstance().setRegister(0);
            finish();
        } else {
            ToastUtil.show(this,"加入协会失败");
        }

    }
}
