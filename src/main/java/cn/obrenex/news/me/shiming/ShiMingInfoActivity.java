/*
 * Shows the verified identity of the cached login user as read-only rows, with the ID number
 * masked. initData fills each SettingBar from the cached UserInfoDTO, and maskIdCard keeps only
 * the first 6 and last 4 characters of the number.
 */
package cn.obrenex.news.me.shiming;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.view.SettingBar;

import app.common.DensityUtil;

public class ShiMingInfoActivity extends BaseActivity {
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.tv_name)
    SettingBar tvName;
    @BindView(R.id.tv_sex)
    SettingBar tvSex;
    @BindView(R.id.tv_type)
    SettingBar tvType;
    @BindView(R.id.tv_card)
    SettingBar tvCard;
    @BindView(R.id.tv_begin)
    SettingBar tvBegin;
    @BindView(R.id.tv_end)
    SettingBar tvEnd;
    @BindView(R.id.tv_address)
    SettingBar tvAddress;
    @BindView(R.id.tv_birthday)
    SettingBar tvBirthday;

    @Override
    protected void initData() {
        tvActionbarTitle.setText("实名认证");
        UserInfoCache cache = UserInfoCache.getInstance();
        // getLoginDTO().getUser() sits outside the try, so only the row-filling calls below are
        // covered by the catch.
        UserInfoDTO user = cache.getLoginDTO().getUser();
        // If one setter throws, the remaining rows keep their layout defaults, because the catch
        // ends the sequence silently.
        try {
            tvName.setRightText(user.getRealName());
            tvSex.setRightText(user.getRealSex());
            tvType.setRightText(user.getRealCertificateType());
            tvCard.setRightText(maskIdCard(user.getRealCertificateCode(), 6, 4));
            tvBegin.setRightText(user.getRealCertificateBegind());
            tvEnd.setRightText(user.getRealCertificateEndd());
            tvAddress.setRightText(user.getRealAreas());
            tvBirthday.setRightText(user.getBirthday());
        } catch (Exception e) {
        }
    }

    @Override
    protected void initViews() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        layoutTop.setElevation(DensityUtil.dp2px(this,1));
        // Closes the screen; nothing else runs on back.
        ivActionbarBack.setOnClickListener((view) -> {
            finish();
        });
    }

    /**
     * 根据自定义规则隐藏身份证号码中间部分字符
     *
     * @param idCard        身份证号码
     * @param allowPrefix   开头需要保留的字符数
     * @param allowSuffix   结尾需要保留的字符数
     * @return 隐藏后的号码
     */
    public String maskIdCard(String idCard, int allowPrefix, int allowSuffix) {
        // An empty or null number yields null instead of a masked string.
        if (TextUtils.isEmpty(idCard)) {
            return null;
        }

        int allowTotal = allowPrefix + allowSuffix;
        // null when the kept characters exceed the length. For example, prefix 6 plus suffix 4
        // requires at least 10 characters.
        if (allowTotal > idCard.length()) {
            return null;
        }

        if (allowPrefix < 0 || allowSuffix < 0) {
            return null;
        }

        // Example: an 18-character number with prefix 6 and suffix 4 hides 8 characters, giving
        // the first six, then eight "*", then the last four.
        int hiddenCharCount = idCard.length() - allowTotal;

        StringBuilder hiddenChars = new StringBuilder();
        for (int i = 0; i < hiddenCharCount; i++) {
            hiddenChars.append("*");
        }
        // The middle group \w+ needs at least one character. If the length equals prefix plus
        // suffix, the pattern does not match and the input is returned unchanged.
        return idCard.replaceAll("(\\w{" + allowPrefix + "})(\\w+)(\\w{" + allowSuffix + "})", "$1" + hiddenChars + "$3");
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shi_ming_info;
    }
}
