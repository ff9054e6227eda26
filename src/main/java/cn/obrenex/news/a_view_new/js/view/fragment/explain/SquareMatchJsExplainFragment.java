/*
 * Shows a fixed headline and rules text in two text views; it has no presenter, no data loading
 * and no click handling.
 */
package cn.obrenex.news.a_view_new.js.view.fragment.explain;

import android.view.View;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingFragment;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.databinding.TwoTextBindingBase;

public class SquareMatchJsExplainFragment extends BaseDataBindingFragment<TwoTextBindingBase, BasePresenter> {

    /**
     * These constants are written to the views once, in initView; change them here to change the
     * displayed text.
     */
    private String headline = "江西广场舞";
    private String body = "投票环节按报名时间结束票数为准，先报名者先投票。如发现任何刷票或其他作弊行为，主办方有权取消其产赛资格。";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_square_match_explain;
    }

    @Override
    protected void initView() {
        binding.squareMatchExplainTitle.setText(headline);
        binding.squareMatchExplainTxt.setText(body);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
