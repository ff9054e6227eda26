/*
 * Shows a race's name and its rules; the rules arrive as HTML and are rendered into styled text
 * with Html.fromHtml. A sticky SquareMatchModel event, handled on the main thread, stores both
 * values, and initView writes them into the binding. The text therefore appears only if the event
 * was handled before initView ran. No presenter is created.
 */
package cn.obrenex.news.a_view_new.view.home.match.dancing.fragment.explain;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import app.common.Logger;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingFragment;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.SquareMatchModel;
import cn.obrenex.news.databinding.TwoTextBindingBase;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 广场舞赛事规则页面
 */
public class SquareMatchExplainFragment extends BaseDataBindingFragment<TwoTextBindingBase, BasePresenter> {


    //赛事名称
    private String raceName;
    //赛事规则
    private String rule;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_square_match_explain;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        binding.squareMatchExplainTitle.setText(raceName);
        Spanned spanned = Html.fromHtml(rule);
        binding.squareMatchExplainTxt.setText(spanned);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(SquareMatchModel model) {
        Logger.error("SquareMatchExplainFragment");
        // Prefixing "" turns a null name or rule into the text "null" rather than leaving the
        // field null.
        raceName = "" + model.getRaceName();
        rule = "" + model.getRule();
    }
}
