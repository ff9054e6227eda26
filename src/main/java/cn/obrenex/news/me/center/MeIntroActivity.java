/*
 * Lets the user edit a profile introduction and hand it back to the calling screen as an activity
 * result. The caller's "intro" extra seeds the input. The watcher keeps a live "length/70" counter
 * in ivSearchClear. Either the submit label or any keyboard action runs saveIntro, which returns
 * the text under the same "intro" key and closes the screen. onDestroy detaches the input
 * listeners attached in initViews.
 */
package cn.obrenex.news.me.center;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.obrenex.news.R;
import cn.obrenex.news.base.BaseActivity;

import app.common.DensityUtil;
import app.common.util.toast.ToastUtil;

/**
 * 修改个人信息界面
 */
public class MeIntroActivity extends BaseActivity implements View.OnClickListener {

    /**
     * MeIntroActivity_ViewBinding fills these fields from the layout; here iv_search_clear is a
     * TextView and holds the character counter.
     */
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.tv_actionbar_right)
    TextView tvActionbarRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_clear)
    TextView ivSearchClear;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_intro;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected void initData() {
        tvActionbarTitle.setText("个人简介");
        tvActionbarRight.setText("提交");
        tvActionbarRight.setTextColor(getResources().getColor(R.color.color_f14646));
        tvActionbarRight.setVisibility(View.VISIBLE);

        // A missing extra gives null, which setText shows as an empty input.
        String intro = getIntent().getStringExtra("intro");
        etSearch.setText(intro);
    }

    @Override
    protected void initViews() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // 设置状态栏图标颜色为深色
        //设置阴影
        layoutTop.setElevation(DensityUtil.dp2px(this, 1f));

        ivActionbarBack.setOnClickListener(this);
        tvActionbarRight.setOnClickListener(this);
        //注册搜索框的文本监听
        etSearch.addTextChangedListener(introTextWatcher);
        //搜索框的软键盘监听
        etSearch.setOnEditorActionListener(editorActionListener);

    }

    //个人简介输入框文本变化
    private TextWatcher introTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counts the characters of the whole current text, so 12 typed characters show
            // "12/70".
            ivSearchClear.setText(s.length()+"/70");
        }
    };

    //输入框回车键事件
    private TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        saveIntro();//提交个人简介
        return true;
    };

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // inputMethodManager is inherited from BaseActivity; the input's window token targets the
        // keyboard shown for it.
        inputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    public void saveIntro(){
        // TextUtils.isEmpty refuses only null or zero-length text, so whitespace-only input such
        // as "  " passes and is returned untrimmed.
        if(!TextUtils.isEmpty(etSearch.getText().toString())){
            hideKeyboard();//隐藏键盘
            Intent intent=new Intent();
            intent.putExtra("intro",etSearch.getText().toString());
            // The result has to be set before finish() for the caller to receive it; leaving with
            // the back button sends no result, which Android reports as RESULT_CANCELED.
            setResult(RESULT_OK,intent);
            finish();
        }else{
            ToastUtil.show(this,"请输入简介");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            case R.id.tv_actionbar_right:
                saveIntro();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (etSearch != null) {
            // Detached before the field is nulled, because removing a null reference would leave
            // the watcher attached.
            etSearch.removeTextChangedListener(introTextWatcher);
            introTextWatcher = null;
            etSearch.setOnEditorActionListener(null);
        }
    }
}
