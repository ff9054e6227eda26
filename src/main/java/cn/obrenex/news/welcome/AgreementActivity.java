package cn.obrenex.news.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.obrenex.news.R;
import cn.obrenex.news.base.BaseActivity;

import app.common.DensityUtil;

/**
 * Shows one of several agreement texts, picked by the "title" intent extra, under a white action
 * bar whose search icon acts as a back button.
 */
public class AgreementActivity extends BaseActivity {

    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.tv_actionbar_desc)
    TextView tvActionbarDesc;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.iv_actionbar_search)
    ImageView ivActionbarSearch;
    private TextView agreementText;

    @Override
    protected void initData() {
        // A missing extra gives null here; the literal-first equals checks below then fall through
        // to the default agreement text.
        String title = getIntent().getStringExtra("title");
        tvActionbarTitle.setText(title);
        tvActionbarDesc.setVisibility(View.GONE);
        // The search icon is reused as the back control; the click handler set in initViews closes
        // the screen.
        ivActionbarSearch.setImageResource(R.drawable.back);

        // The text shown depends on which agreement was requested by title
        if ("隐私政策".equals(title)) {
            // agreementText is assigned only in initViews, so this method must run after initViews
            // or these calls fail on a null field.
            agreementText.setText(getPrivacyPolicy());
        } else if ("新闻负责人协议".equals(title)) {
            agreementText.setText(getNewsPersonAgreement());
        } else {
            agreementText.setText(getAgreementText());
        }
    }

    @Override
    protected void initViews() {
        // This replaces all other system UI flags on the decor view. The light-status-bar flag
        // gives dark status icons, which stay readable over the white bar set below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        tvActionbarTitle.setTextColor(getResources().getColor(R.color.black));
        layoutTop.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        // The 1dp shadow is converted to pixels for the current screen density before being
        // applied.
        layoutTop.setElevation(DensityUtil.dp2px(this, 1.0F));
        ivActionbarSearch.setOnClickListener(view -> finish());
        agreementText = (TextView) findViewById(R.id.tv_xieyi);

    }

    /**
     * The returned text is fixed and is built only from string literals. Clause numbering is part
     * of the text itself, so inserting a clause means renumbering the following entries by hand.
     */
    private String getNewsPersonAgreement(){
        String newsPersonAgreement ="欢迎您成为星河新闻负责人，您承诺：\n" +
                "您应对您使用“星河”软件及相关服务的行为负责，除非法律允许或者经公司事先书面许可，您使用“星河”软件及相关服务不得具有下列行为：\n" +
                "1.1使用未经公司授权或许可的任何插件、外挂、系统或第三方工具对“星河”软件及相关服务的正常运行进行干扰、破坏、修改或施加其他影响。\n" +
                "1.2利用或针对“星河”软件及相关服务进行任何危害计算机网络安全的行为，包括但不限于：\n" +
                "（1）非法侵入网络、干扰网络正常功能、窃取网络数据等危害网络安全的活动；\n" +
                "（2）提供专门用于从事侵入网络、干扰网络正常功能及防护措施、窃取网络数据等危害网络安全活动的程序、工具；\n" +
                "（3）明知他人从事危害网络安全的活动的，为其提供技术支持、广告推广、支付结算等帮助；\n" +
                "（4）使用未经许可的数据或进入未经许可的服务器/帐号；\n" +
                "（5）未经允许进入公众计算机网络或者他人计算机系统并删除、修改、增加存储信息；\n" +
                "（6）未经许可，企图探查、扫描、测试“星河”系统或网络的弱点或其它实施破坏网络安全的行为；\n" +
                "（7）企图干涉、破坏“星河”系统或网站的正常运行，故意传播恶意程序或病毒以及其他破坏干扰正常网络信息服务的行为；\n" +
                "（8）伪造TCP/IP数据包名称或部分名称；\n" +
                "（9）对“星河”软件及相关服务进行反向工程、反向汇编、编译或者以其他方式尝试发现“星河”软件及相关服务的源代码；\n" +
                "（10）恶意注册“星河”帐号，包括但不限于频繁、批量注册帐号；\n" +
                "（11）违反法律法规、本承诺、公司的相关规则及侵犯他人合法权益的其他行为。\n" +
                "1.3如果公司有理由认为您的行为违反或可能违反上述约定的，公司可独立进行判断并处理，且在任何时候有权在不事先通知的情况下终止向您提供服务，并依法追究相关责任。\n" +
                "2信息内容展示及规范\n" +
                "2.1您按规定完成实名认证后，可以以注册帐号或“星河”合作平台帐号登录“星河”发布信息、互动交流、评论等。您在“星河”中因相关操作所形成的关注、粉丝信息将会向其他用户展示。\n" +
                "2.2公司致力使发布信息、互动交流、评论成为文明、理性、友善、高质量的意见交流。在推动发布信息、互动交流、评论业务发展的同时，不断加强相应的信息安全管理能力，完善发布信息、互动交流、评论自律，切实履行社会责任，遵守国家法律法规，尊重公民合法权益，尊重社会公序良俗。\n" +
                "2.3您制作、评论、发布、传播的信息（包括但不限于随拍或上传至“星河”平台的未公开的私密视频）应自觉遵守法律法规、社会主义制度、国家利益、公民合法权益、社会公共秩序、道德风尚和信息真实性等“七条底线”要求，否则公司有权立即采取相应处理措施。您同意并承诺不制作、复制、发布、传播下列信息：\n" +
                "（1）反对宪法确定的基本原则的；\n" +
                "（2）危害国家安全，泄露国家秘密的；\n" +
                "（3）颠覆国家政权，推翻社会主义制度，煽动分裂国家，破坏国家统一的；\n" +
                "（4）损害国家荣誉和利益的；\n" +
                "（5）宣扬恐怖主义、极端主义的；\n" +
                "（6）宣扬民族仇恨、民族歧视，破坏民族团结的；\n" +
                "（7）煽动地域歧视、地域仇恨的；\n" +
                "（8）破坏国家宗教政策，宣扬邪教和封建迷信的；\n" +
                "（9）编造、散布谣言、虚假信息，扰乱经济秩序和社会秩序、破坏社会稳定的；\n" +
                "（10）散布、传播淫秽、色情、赌博、暴力、凶杀、恐怖或者教唆犯罪的；\n" +
                "（11）危害网络安全、利用网络从事危害国家安全、荣誉和利益的；\n" +
                "（12）侮辱或者诽谤他人，侵害他人合法权益的；\n" +
                "（13）对他人进行暴力恐吓、威胁，实施人肉搜索的；\n" +
                "（14）涉及他人隐私、个人信息或资料的；\n" +
                "（15）散布污言秽语，损害社会公序良俗的；\n" +
                "（16）侵犯他人隐私权、名誉权、肖像权、知识产权等合法权益内容的；\n" +
                "（17）散布商业广告，或类似的商业招揽信息、过度营销信息及垃圾信息；\n" +
                "（18）使用本网站常用语言文字以外的其他语言文字评论的；\n" +
                "（19）与所评论的信息毫无关系的；\n" +
                "（20）所发表的信息毫无意义的，或刻意使用字符组合以逃避技术审核的；\n" +
                "（21）侵害未成年人合法权益或者损害未成年人身心健康的；\n" +
                "（22）未获他人允许，偷拍、偷录他人，侵害他人合法权利的；\n" +
                "（23）包含恐怖、暴力血腥、高危险性、危害表演者自身或他人身心健康内容的，包括但不限于以下情形：\n" +
                "i. 任何暴力和/或自残行为内容；\n" +
                "ii. 任何威胁生命健康、利用刀具等危险器械表演的危及自身或他人人身及/或财产权利的内容；\n" +
                "iii.怂恿、诱导他人参与可能会造成人身伤害或导致死亡的危险或违法活动的内容；\n" +
                "（24）其他含有违反法律法规、政策及公序良俗、干扰“星河”正常运营或侵犯其他用户或第三方合法权益内容的信息。\n" +
                "2.4 您制作、发布、传播的内容需遵守《网络音视频信息服务管理规定》及相关法律法规规定，不得利用基于深度学习、虚拟现实等的新技术新应用制作、发布、传播虚假新闻信息。您在发布或传播利用基于深度学习、虚拟现实等的新技术新应用制作的非真实音视频信息时，应当以显著方式予以标识。\n" +
                "2.5您理解并同意，如您实施违反法律法规、社会公德、公序良俗、本承诺书规定和/或侵害他人合法权益等行为，并因此影响或可能影响星河和/或他人的名誉、声誉或其他合法权益，星河有权不经通知而单方中断或终止向您提供全部或部分服务。\n" +
                "3.违约处理\n" +
                "3.1针对您违反本承诺书或其他服务条款的行为，公司有权独立判断并视情况采取预先警示、拒绝发布、立即停止传输信息、删除内容或评论、短期禁止发布内容或评论、限制帐号部分或者全部功能直至终止提供服务、永久关闭帐号等措施，对于因此而造成您无法正常使用帐号及相关服务、无法正常获取您帐号内资产或其他权益等后果，公司不承担任何责任。公司有权公告处理结果，且有权根据实际情况决定是否恢复相关帐号的使用。对涉嫌违反法律法规、涉嫌违法犯罪的行为，公司将保存有关记录，并有权依法向有关主管部门报告、配合有关主管部门调查、向公安机关报案等。对已删除内容公司有权不予恢复。\n" +
                "3.2因您违反本承诺书或其他服务条款规定，引起第三方投诉或诉讼索赔的，您应当自行处理并承担可能因此产生的全部法律责任。因您的违法或违约等行为导致公司及其关联方、控制公司、继承公司向任何第三方赔偿或遭受国家机关处罚的，您还应足额赔偿公司及其关联方、控制公司、继承公司因此遭受的全部损失。\n" +
                "3.3公司尊重并保护用户及他人的知识产权、名誉权、姓名权、隐私权等合法权益。您保证，在使用“星河”软件及相关服务时上传的文字、图片、视频、音频、链接等不侵犯任何第三方的知识产权、名誉权、姓名权、隐私权等权利及合法权益。否则，公司有权在收到权利方或者相关方通知的情况下移除该涉嫌侵权内容。针对第三方提出的全部权利主张，您应自行处理并承担可能因此产生的全部法律责任；如因您的侵权行为导致公司及其关联方、控制公司、继承公司遭受损失的（包括但不限于经济、商誉等损失），您还应足额赔偿公司及其关联方、控制公司、继承公司遭受的全部损失。";
        return newsPersonAgreement;
    }
}
