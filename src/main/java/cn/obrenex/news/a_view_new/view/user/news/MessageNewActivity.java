/*
 * Shows a list of message categories under a white status bar. Tapping one of five category rows
 * starts MessageDetailsActivity with that row's label in the "type" extra, and the back control
 * finishes the activity. initBinding registers the click views with the base class and sets the
 * status bar icon style; onClick maps each view id to a label, and openMessageDetails builds the
 * intent. The screen has no presenter and does no view or data setup of its own.
 */
package cn.obrenex.news.a_view_new.view.user.news;

import android.content.Intent;
import android.view.View;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.view.user.news.details.MessageDetailsActivity;
import cn.obrenex.news.databinding.AbstractMessageBinding;
import app.common.ActivityStack;

public class MessageNewActivity extends BaseDataBindingActivity<AbstractMessageBinding, BasePresenter> {
    @Override
    protected void initBinding() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status bar icons, which suit the white
        // color from getStatusBarColor; this call replaces every other system UI visibility flag
        // on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setClickListeners(binding.backButton,
                binding.shenBaoLayout,
                binding.linkLayout,
                binding.followLayout,
                binding.commentLayout,
                binding.collectionLayout);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    public void onClick(View view) {
        // Ids outside these six cases are ignored, and each row id maps to one fixed label string,
        // which is the only thing the details screen is given.
        switch (view.getId()) {
            case R.id.messageShenBao:
                openMessageDetails("深报小助手");
                break;
            case R.id.messageLink:
                openMessageDetails("点赞");
                break;
            case R.id.messageFollow:
                openMessageDetails("关注");
                break;
            case R.id.messageComment:
                openMessageDetails("评论");
                break;
            case R.id.messageCollection:
                openMessageDetails("收藏");
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    private void openMessageDetails(String type) {
        Intent intent = new Intent(this, MessageDetailsActivity.class);
        intent.putExtra("type", type);
        ActivityStack.getInstance().startActivityWithTransition(this, intent);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_new;
    }
}
