/*
 * Shows one of six fixed explanatory paragraphs, chosen by the integer "type" extra on the
 * launching Intent, in a scrollable label with a back button. initView picks the paragraph, and
 * initBinding wires the back button and label scrolling. There is no presenter and no data
 * loading, so the page's content depends only on that extra.
 */
package cn.obrenex.news.a_view_new.view.user.existing.txt;

import android.text.method.ScrollingMovementMethod;
import android.view.View;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.databinding.ImageTextBinding;

public class SilverAgeExistingAnalysisTextActivity extends BaseDataBindingActivity<ImageTextBinding, BasePresenter> {
    /**
     * Holds the "type" extra read in initView; it is -1 when the Intent carries no such extra.
     */
    private int textType;

    @Override
    protected void initView() {
        // The -1 default matches no case below, so a missing extra leaves the label with whatever
        // text the layout gives it.
        textType = getIntent().getIntExtra("type", -1);
        // Values 0 to 5 each select a different paragraph; any other value falls through with no
        // default branch and changes nothing.
        switch (textType) {
            case 0:
                binding.label.setText("「银龄存证」是国内首家区块链遗嘱存证工具， " +
                        "根据2021年最新颁布的《民法典 (继承编) 》解决" +
                        "“家庭财产继承”问题开发的，帮助老年朋友提供“遗嘱”" +
                        "存证的服务");
                break;
            case 1:
                binding.label.setText("《民法典（继承篇）》取消了公证遗嘱的优先效力，并规定立遗嘱人立有数份遗嘱时，内容相抵触的，以最后订立的遗嘱为准，更大程度地尊重了普通人的遗嘱自由。通过「银龄存证」制作录音录像遗嘱，出具的存证证明书是对用户采集和保存证据的行为进行的自动化的客观记录。在未来遗嘱生效时，可作为证据使用。");
                break;
            case 2:
                binding.label.setText("首先两个证书都有公证处加盖的公章。存证证明书是对用户采集和保存证据的行为进行的自动化的客观记录。公证书则加入了公证员的人工评价和价值判断。\n\n通过「银龄存证」制作录音录像遗嘱，并出具的存证证明书是对用户采集和保存证据的行为进行的自动化的客观记录。在未来遗嘱生效时，可作为证据使用");
                break;
            case 3:
                binding.label.setText("夫妻双方在婚姻存续期内，出示婚姻证明，可以共同订立，如不在婚姻存续期内，则需要分开订立。");
                break;
            case 4:
                binding.label.setText("目前银龄存证市场价格为1888元，深报用户会员价为688元，联通银龄卡尊享用户是288元");
                break;
            case 5:
                binding.label.setText("银龄医生是“深报”联合“联通银龄卡”“温暖医生”推出的线上视频诊疗服务合作；“温暖医生”是注于视频健康咨询服务的平台。以“专家为核心”是平台最大的特色，集全国百强及北上广三甲医院共174家，主任及副主任级别的资深医师近2000位，覆盖40余科室，为每位用户提供视频面对面的健康咨询。目前已为15个国家，300多个城市的几十万名用户提供了及时的帮助。本次为方便银龄用户医疗问诊需求，特联合“深报”“温暖医生”推出了银龄专属尊享价格，关爱银龄老人健康");
        }
    }

    @Override
    protected void initBinding() {
        binding.back.setOnClickListener(v -> finish());
        // Without a movement method the TextView would cut off the longer paragraphs, such as case
        // 5, instead of letting them scroll inside the label.
        binding.label.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created because this page loads nothing; initData and onClick are left
        // empty to match.
        return null;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_silver_age_existing_analysis_text;
    }

    @Override
    public void onClick(View v) {

    }
}
