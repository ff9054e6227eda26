/*
 * Shows a menu of release categories and opens MyReleaseDetailsActivity for the one tapped.
 * initBinding registers the back view and four item views with setClickListeners, and every tap
 * then lands in onClick. The presenter adds no work, so all behaviour sits in the click switch,
 * which passes a category label to the details screen.
 */
package cn.obrenex.news.a_view_new.view.user.release;

import android.content.Intent;
import android.view.View;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.view.user.release.details.MyReleaseDetailsActivity;
import cn.obrenex.news.databinding.MyReleaseBinding;
import app.common.ActivityStack;

public class MyReleaseActivity extends BaseDataBindingActivity<MyReleaseBinding, MyReleasePresenter> implements MyReleaseView {
    /**
     * Every category goes through here, so the details screen always gets its category as the
     * Chinese label under the extra key "type", never as a numeric code.
     */
    private void openReleaseDetails(String type) {
        Intent intent = new Intent(this, MyReleaseDetailsActivity.class);
        intent.putExtra("type", type);
        ActivityStack.getInstance().startActivityWithTransition(this, intent);
    }

    @Override
    protected void initBinding() {
        //状态栏字体黑色
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // A view left out of this list never reaches onClick, and an id that onClick does not
        // match does nothing.
        setClickListeners(binding.backView, binding.itemReleaseSay, binding.itemReleaseArticle, binding.itemReleaseVideo, binding.itemReleaseDelete);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_release;
    }

    @Override
    protected MyReleasePresenter createPresenter() {
        return new MyReleasePresenter(this);
    }




    @Override
    public void onClick(View view) {
        // Example: tapping the article item matches myReleaseArticle and sends type 文章; an
        // unmatched id falls through with no action.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.myReleaseSay:
                openReleaseDetails("说说");
                break;
            case R.id.myReleaseArticle:
                openReleaseDetails("文章");
                break;
            case R.id.myReleaseVideo:
                openReleaseDetails("视频");
                break;
            case R.id.myReleaseDelete:
                openReleaseDetails("已删除");
                break;
        }
    }
}
