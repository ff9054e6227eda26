/*
 * Hosts two pages in one frame, a home list and an explanation page, by keeping both fragments in
 * a two-slot array and hiding or showing them in one transaction per switch. switchFragment
 * depends on the fragment manager that initBinding stores, so that assignment must happen before
 * the first switch in initView. Clicks from the tab bar all go through onClick. Two tabs switch
 * pages directly. One tab opens a dialog that launches an external app, and one opens the sign-up
 * screen; both of these then return the page and the checked tab to home.
 */
package cn.obrenex.news.a_view_new.js.view;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.ActivityStack;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.js.view.fragment.explain.SquareMatchJsExplainFragment;
import cn.obrenex.news.a_view_new.js.view.fragment.home.SquareMatchJsHomeFragment;
import cn.obrenex.news.a_view_new.js.view.sign.SquareMatchSignJsActivity;
import cn.obrenex.news.databinding.SquareMatchBinding;

import java.util.Timer;
import java.util.TimerTask;

public class SquareMatchJsActivity extends BaseDataBindingActivity<SquareMatchBinding, BasePresenter> {

    /**
     * Assigned in initBinding and null before that, so switchFragment must not run earlier.
     */
    private FragmentManager fragmentManager;
    /**
     * Replaced on every switch, because a committed transaction cannot be reused.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Slot 0 holds the home fragment and slot 1 the explanation fragment; each is created on its
     * first selection and reused afterwards, so its state survives switches.
     */
    private Fragment[] fragments = new Fragment[2];

    //弹窗
    private Dialog dialog;
    private View dialogView;

    /**
     * Builds a new Dialog on every call instead of reusing the field, so dialog and dialogView
     * always refer to the most recent one.
     */
    private void showLauncherDialog() {
        // 设置对话框布局文件，设置监听等等
        dialog = new Dialog(this);
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_square_match_js, null);
        TextView dialogSquareMatchSignBtn = dialogView.findViewById(R.id.dialogSquareMatchSignBtn);
        ImageView imageView = dialogView.findViewById(R.id.matchHomeEditClose);
        dialog.setContentView(dialogView);
        // 对话框居中并铺满宽度
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen width while
        // staying only as tall as its content.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        dialog.show();

        //跳转到微信
        dialogSquareMatchSignBtn.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Names another app's launcher activity by explicit package and class. If that app is
            // not installed, startActivity throws ActivityNotFoundException; the exception is
            // caught, so the tap only logs a stack trace.
            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts the other app in its own task rather than on this activity's back
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            // Runs whether or not the launch succeeded, so the dialog always closes after the tap.
            dialog.dismiss();
        });
        imageView.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_match_js;
    }

    @Override
    protected void initView() {
        getIntent().getStringExtra("uid");
        // Shows the home page first; this creates and adds slot 0.
        switchFragment(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initBinding() {
        //设置当前状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The status bar color can only be set from API 21, which is why the version check is
            // here.
            getWindow().setStatusBarColor(Color.parseColor("#AF0909"));
        }
        fragmentManager = getSupportFragmentManager();
        // Registers the back button and all four tabs with the shared onClick below.
        setClickListeners(binding.back, binding.squareMatchHome, binding.squareMatchSign, binding.squareMatchLuck, binding.squareMatchExplain);
        binding.share.setVisibility(View.INVISIBLE);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * sel must be 0 or 1; any other value fails at fragments[sel] before the switch is reached.
     * Every existing fragment is hidden first, and then the selected one is either added or shown,
     * so only the selected fragment is visible after the commit. Example: the first
     * switchFragment(1) hides home and adds a new explanation fragment; a later switchFragment(0)
     * hides it and shows the existing home fragment.
     */
    public void switchFragment(int sel) {
        //1.开启事务
        fragmentTransaction = fragmentManager.beginTransaction();
        //2.隐藏所有fragment
        for (Fragment fragment : fragments) {
            if (fragment != null)
                fragmentTransaction.hide(fragment);
        }
        //3.切换时显示对应的fragment
        if (fragments[sel] == null) {
            switch (sel) {
                case 0:
                default:
                    fragments[sel] = new SquareMatchJsHomeFragment();
                    break;
                case 1:
                    fragments[sel] = new SquareMatchJsExplainFragment();
                    break;
            }
            // A fragment is added into squareMatchFrame only once; later selections call show on
            // the same instance.
            fragmentTransaction.add(R.id.squareMatchFrame, fragments[sel]);
        } else {
            fragmentTransaction.show(fragments[sel]);
        }
        //4.提交事务
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.squareMatchHome:
                switchFragment(0);
                break;
            case R.id.squareMatchExplain:
                switchFragment(1);
                break;
            case R.id.squareMatchLuck:
                // Opens the dialog and resets the page to home, and the checked state is also
                // moved back to the home tab so that the tab bar matches the page.
                showLauncherDialog();
                switchFragment(0);
                binding.squareMatchHome.setChecked(true);
                break;
            case R.id.squareMatchSign:
                //去报名界面
                Timer timer = new Timer();
                // One-shot timer: after 1000 ms it cancels itself and posts switchFragment(0) to
                // the UI thread, because fragment transactions must not run on the timer's
                // background thread. The sign-up screen starts immediately below, so the switch
                // happens behind it.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        runOnUiThread(() -> switchFragment(0));
                    }
                }, 1000);
                Intent intent = new Intent(this, SquareMatchSignJsActivity.class);
                ActivityStack.getInstance().startActivityWithTransition(this, intent);
                // Moves the check back to home right away, so the tab bar agrees with the page the
                // timer will restore.
                binding.squareMatchHome.setChecked(true);
                break;
            default:
                break;
        }
    }
}
