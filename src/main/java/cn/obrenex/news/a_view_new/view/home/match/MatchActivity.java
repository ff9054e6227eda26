/*
 * Shows a swipeable pager of tab pages with a zoom-and-fade page transformer and closes when the
 * back control is tapped. The page list starts empty and is handed to TabAdapter, which decides
 * each page's view by item type. initBinding gives the pager the transformer built in initView, so
 * it relies on initView having run first. Touches anywhere on the root layout are passed on to the
 * pager.
 */
package cn.obrenex.news.a_view_new.view.home.match;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.util.ZoomFadePageTransformer;
import cn.obrenex.news.a_view_new.view.home.match.tab.TabAdapter;
import cn.obrenex.news.databinding.MatchBinding;

import java.util.ArrayList;
import java.util.List;

public class MatchActivity extends BaseDataBindingActivity<MatchBinding, BasePresenter> {

    private ZoomFadePageTransformer pageTransformer;
    private TabAdapter adapter;
    private List<Object> items;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so this screen makes no data requests.
        return null;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent1;
    }

    @Override
    protected void initView() {
        pageTransformer = new ZoomFadePageTransformer();
        pageTransformer.setEffects(true, true);
        // The list starts empty and nothing in this class adds to it.
        items = new ArrayList<>();
        adapter = new TabAdapter(this, items);
        binding.matchPager.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Touches on the surrounding layout are forwarded to the pager so the side pages can be swiped too
        binding.rootLayout.setOnTouchListener((view, motionEvent) -> binding.matchPager.dispatchTouchEvent(motionEvent));
    }

    @Override
    protected void initBinding() {
        final Window window = getWindow();
        // A translucent status bar lets the layout draw beneath it, which together with the
        // transparent status bar colour shows the page background there.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setClickListeners(binding.backButton);
        // Keeps up to three pages on each side of the current one alive, so neighbouring pages
        // stay built during swipes.
        binding.matchPager.setOffscreenPageLimit(3);
        binding.matchPager.setPageTransformer(pageTransformer);
        // Asks for index 1, the second page, as the starting page.
        binding.matchPager.setCurrentItem(1);
    }

    @Override
    public void onClick(View view) {
        // Only the back id closes the screen; any other id is ignored.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
