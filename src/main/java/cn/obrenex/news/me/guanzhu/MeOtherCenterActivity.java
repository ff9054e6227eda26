/*
 * Shows the profile of one user picked from a following or fans list, using values passed in the
 * launch intent, and lets the current user unfollow that user or remove them as a fan. initData
 * reads the intent extras and sets the title, name, gender icon, description and avatar, then asks
 * UserService for the user's following, fan and like counts. initViews sets the status bar style
 * and the click listeners. A click on the action label opens a MenuDialog whose confirm option
 * calls cancelFollow or removeFan, depending on listType. A response with code 200 changes the
 * label text, and later clicks check that text.
 */
package cn.obrenex.news.me.guanzhu;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.me.MeGuanZhuInfoDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.dialog.MenuDialog;
import cn.obrenex.ui.image.HeaderImageView;
import cn.obrenex.util.loader.OnResultListener;

import app.common.DensityUtil;
import app.common.util.json.JsonUtils;
import app.common.util.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 我的关注 / 我的粉丝
 *
 */
public class MeOtherCenterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.iv_head)
    HeaderImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tv_guanzhu_count)
    TextView tvGuanzhuCount;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    /**
     * 1 - 我的关注
     */
    private int listType;

    /**
     * Uid of the shown user, taken from the "userId" extra. It is used for the count request and
     * is sent as adminUserUid by both cancelFollow and removeFan.
     */
    private String userId;
    private UserService apiService;
    /**
     * Created on the first action click and reused afterwards, so its label and listener are fixed
     * by the listType of this screen.
     */
    private MenuDialog menuDialog;

    @Override
    protected void initData() {
        // A missing "type" extra gives 0, which selects the fans wording, as does any value other
        // than 1. MeMessageFansTabView passes 2.
        listType = getIntent().getIntExtra("type", 0);
        if (listType == 1) {
            tvActionbarTitle.setText("关注的人");
            tvGuanzhu.setText("取消关注");
        } else {
            tvActionbarTitle.setText("我的粉丝");
            tvGuanzhu.setText("移除粉丝");
        }
        userId = getIntent().getStringExtra("userId");
        String name = getIntent().getStringExtra("name");
        String headUrl = getIntent().getStringExtra("headUrl");
        String sex = getIntent().getStringExtra("sex");
        String desc = getIntent().getStringExtra("desc");

        // The description view is made visible only when desc has text. When desc is null or empty
        // it keeps the visibility the layout gives it.
        if(!TextUtils.isEmpty(desc)){
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(desc);
        }

        // Gender "1" puts the man icon to the right of the name and "2" the women icon. Any other
        // value, or an absent extra, leaves the name without an icon.
        if(!TextUtils.isEmpty(sex)){
            if("1".equals(sex)){
                Drawable drawable = getResources().getDrawable(R.drawable.man);
                // setCompoundDrawables draws nothing sensible without bounds, so the drawable is
                // first sized to its minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvName.setCompoundDrawables(null, null, drawable, null);//左上右下
            }else if("2".equals(sex)){
                Drawable drawable = getResources().getDrawable(R.drawable.women);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvName.setCompoundDrawables(null, null, drawable, null);//左上右下
            }
        }

        tvName.setText(name);
        // The me_center_head drawable is the fallback avatar for this url.
        ivHead.setUrlWithDefault(headUrl, R.drawable.me_center_head);
        apiService = new UserService(this);
        // Counts arrive asynchronously. On failure or null data the three count views keep
        // whatever text the layout gives them.
        apiService.getFollowDetails(userId, new OnResultListener<MeGuanZhuInfoDTO>() {
            @Override
            public void onSuccess(MeGuanZhuInfoDTO data) {
                if (data != null) {
                    // For example, focusOn 3 shows "3 个关注", and the fan and like counts follow the
                    // same pattern.
                    tvGuanzhuCount.setText(data.getFocusOn() + " 个关注");
                    tvFansCount.setText(data.getFans() + " 个粉丝");
                    tvLikeCount.setText(data.getPraise() + " 个点赞");
                }
            }

            @Override
            public boolean onIntercept() {
                return false;
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    protected void initViews() {
        // Gives dark status bar icons, which stay readable on the white status bar colour returned
        // by getStatusBarColor.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        layoutTop.setElevation(DensityUtil.dp2px(this, 1.0f));

        ivActionbarBack.setOnClickListener(this);
        tvGuanzhu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_actionbar_back) {
            finish();
        } else if (i == R.id.tv_guanzhu) {

            // The label is compared with the two starting texts. Once cancelFollow or removeFan
            // succeeds, the label reads "已取消关注" or "已移除", which matches neither. From then on a
            // click only shows the toast from the else branch.
            CharSequence s = tvGuanzhu.getText();
            if ("取消关注".equals(s) || "移除粉丝".equals(tvGuanzhu.getText())) {

                if (menuDialog == null) {
                    menuDialog = new MenuDialog(this);
                    // The dialog's man option serves as the confirm action here and carries the
                    // same wording as the action view. The women callback does nothing.
                    menuDialog.setManLabel(listType == 1 ? "取消关注" : "移除粉丝");
                    menuDialog.setHideOptions(true);
                    menuDialog.setListener(new MenuDialog.MenuListener() {
                        @Override
                        public void onWomenClick() {

                        }

                        @Override
                        public void onManClick() {
                            if (listType == 1) {
                                cancelFollow();
                            } else {
                                removeFan();
                            }
                        }
                    });
                }
                menuDialog.show();

            } else {
                if (listType == 1) {
                    ToastUtil.show(this, "您还未关注此人");
                } else {
                    ToastUtil.show(this, "此人暂未关注您");
                }
            }

        }
    }

    /**
     * Sends the shown user's uid as adminUserUid in a JSON body. Only a response with code 200
     * changes the label. A failure or any other code leaves the label as it was, so the dialog can
     * be used again.
     */
    private void cancelFollow() {
        Map<String, String> params = new HashMap<>();
        params.put("adminUserUid", userId);
        apiService.updateUserInfo(JsonUtils.toJson(params), new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response data) {
                if (data != null && data.getCodeNumber() == 200) {
                    tvGuanzhu.setText("已取消关注");
                }
            }

            @Override
            public boolean onIntercept() {
                return false;
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Builds the same request body as cancelFollow but sends it through bindAccount. On code 200
     * the label becomes "已移除", which stops further dialog openings.
     */
    private void removeFan() {
        Map<String, String> params = new HashMap<>();
        params.put("adminUserUid", userId);
        apiService.bindAccount(JsonUtils.toJson(params), new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response data) {
                if (data != null && data.getCodeNumber() == 200) {
                    tvGuanzhu.setText("已移除");
                }
            }

            @Override
            public boolean onIntercept() {
                return false;
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_other_center;
    }

}
