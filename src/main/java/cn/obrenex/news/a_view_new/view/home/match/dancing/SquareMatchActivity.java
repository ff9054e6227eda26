/*
 * Shows one race, identified by the "uid" extra. It loads the race data through
 * SquareMatchPresenter, tints the status bar and background with the race's theme colour, and
 * switches between a home fragment and an explain fragment. Tab controls open the luck and sign
 * screens or a WeChat share dialog. initView calls switchFragment, which needs fragmentManager,
 * and showMatch needs window, so initBinding must run before either of them. After showMatch, the
 * race name and picture are kept for sharing, and the data is posted through EventBusHelper.
 */
package cn.obrenex.news.a_view_new.view.home.match.dancing;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.ActivityStack;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.SquareMatchModel;
import cn.obrenex.news.a_view_new.view.home.match.dancing.fragment.explain.SquareMatchExplainFragment;
import cn.obrenex.news.a_view_new.view.home.match.dancing.fragment.home.SquareMatchHomeFragment;
import cn.obrenex.news.a_view_new.view.home.match.dancing.luck.SquareMatchLuckActivity;
import cn.obrenex.news.a_view_new.view.home.match.dancing.sign.SquareMatchSignActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.AbstractSquareMatchBinding;
import cn.obrenex.news.dialog.ShortVideoShareDialog;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.wxapi.WeChatShare;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SquareMatchActivity extends BaseDataBindingActivity<AbstractSquareMatchBinding, SquareMatchPresenter> implements SquareMatchView {

    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private String url = "";
    private String raceName = null;
    private String raceTitle = "";
    private String racePicUrl = "";
    /**
     * Slot 0 holds the home fragment and slot 1 the explain fragment; each is created on first use
     * and then reused.
     */
    private Fragment[] fragments = new Fragment[2];
    private String uid = null;
    /**
     * Captured in initBinding so that showMatch can recolour the status bar.
     */
    private Window window;

    private void share(String callBack) {
        // The race uid is added as a query parameter; for example, url "p" and uid "42" give
        // "p?uid=42".
        String shareUrl = url + "?uid=" + uid;
        //微信分享
        WeChatShare.getInstance(this).shareWebpageUrl(shareUrl, raceName, raceTitle, racePicUrl, callBack);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_match;
    }

    @Override
    protected SquareMatchPresenter createPresenter() {
        return new SquareMatchPresenter(this);
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        uid = getIntent().getStringExtra("uid");
        Map<String, Object> param = new HashMap<>();
        param.put("raceUid", uid);
        // The reply arrives later, through showMatch.
        presenter.loadMatch(param);
        // Shows the home fragment at once, before the race data has loaded.
        switchFragment(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initBinding() {
        window = getWindow();
        setClickListeners(binding.back, binding.share, binding.squareMatchHome, binding.squareMatchSign, binding.squareMatchLuck, binding.squareMatchExplain);
        fragmentManager = getSupportFragmentManager();
    }

    /**
     * Hides every fragment already added, then adds the one at position on first use or shows it
     * again later. Position must be 0 or 1, the size of the fragments array.
     */
    public void switchFragment(int position) {
        transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }

        if (fragments[position] == null) {
            switch (position) {
                case 0:
                    fragments[position] = new SquareMatchHomeFragment();
                    ((SquareMatchHomeFragment) fragments[position]).setRaceUid(uid);
                    break;
                case 1:
                    fragments[position] = new SquareMatchExplainFragment();
                    break;
            }
            transaction.add(R.id.squareMatchFrame, fragments[position]);
        } else {
            transaction.show(fragments[position]);
        }
        // commitAllowingStateLoss also commits after the activity has saved its state, as can
        // happen when the delayed calls below run while another screen is in front. The cost is
        // that such a change may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private ShortVideoShareDialog shareDialog;

    public void showShareDialog() {
        // The dialog is built once and reused. Its listener sends callback "0" for a chat share
        // and "1" for a moments share.
        if (shareDialog == null) {
            shareDialog = new ShortVideoShareDialog(this);
            shareDialog.setListener(new ShortVideoShareDialog.ShareListener() {

                @Override
                public void onWechatClick() {
                    share("0");
                }

                @Override
                public void onWechatCircleClick() {
                    share("1");
                }
            });
        }
        // Showing only when the dialog is not already visible stops a second tap from calling show
        // again.
        if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    @Override
    public void showMatch(BaseModel<SquareMatchModel> model) {
        SquareMatchModel data = model.getData();
        // The theme colour arrives without a leading "#", so "FF6600" becomes "#FF6600".
        // Color.parseColor throws IllegalArgumentException on text it cannot parse.
        String color = "#" + data.getThemeColor();
        // Window.setStatusBarColor exists only from API 21 (Lollipop), so older devices keep their
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.parseColor(color));
        }
        binding.squareMatchBackground.setBackgroundColor(Color.parseColor(color));
        // The name and picture are stored for share(), which reads them when a share option is
        // tapped.
        raceName = data.getRaceName();
        raceTitle = data.getRaceName();
        racePicUrl = data.getRacePicUrl();
        EventBusHelper.getInstance().postSticky(data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                showShareDialog();
                break;
            case R.id.squareMatchExplain:
                switchFragment(1);
                break;
            case R.id.squareMatchHome:
                switchFragment(0);
                break;
            // The 1000 ms post is queued before the login check, so the home fragment comes back
            // whether or not the luck screen opens.
            case R.id.squareMatchLuck:
                // Go back to the home tab once the next screen has opened
                binding.getRoot().postDelayed(() -> switchFragment(0), 1000);
                if (UserInfoCache.getInstance().getLoginDTO() == null) {
                    // Without a cached login, this starts one-key login instead of opening the
                    // luck screen, and returns early.
                    OneKeyLogin.INSTANCE.start(this, this);
                    binding.squareMatchHome.setChecked(true);
                    return;
                }
                Intent legendsAppraiseListActivityIntent = new Intent(this, SquareMatchLuckActivity.class);
                legendsAppraiseListActivityIntent.putExtra("uid", uid);
                // The luck screen receives the race uid and type 0.
                legendsAppraiseListActivityIntent.putExtra("type", 0);
                ActivityStack.getInstance().startActivityWithTransition(this, legendsAppraiseListActivityIntent);
                // Marks the home control as checked again, matching the home fragment that the
                // delayed call restores.
                binding.squareMatchHome.setChecked(true);
                break;
            case R.id.squareMatchSign:
                // Unlike the luck tab, the sign screen opens without any login check.
                binding.getRoot().postDelayed(() -> switchFragment(0), 1000);
                Intent intent = new Intent(this,SquareMatchSignActivity.class);
                intent.putExtra("uid",uid);
                ActivityStack.getInstance().startActivityWithTransition(this,intent);
                binding.squareMatchHome.setChecked(true);
                break;
        }
    }
}
