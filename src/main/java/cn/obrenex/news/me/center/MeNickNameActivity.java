/*
 * Lets the user edit a nickname and return it to the calling screen as an activity result. The
 * "nickname" extra seeds the input. The watcher shows the clear icon only while the text has
 * non-blank content. The submit label or any keyboard action runs saveNickName, which sends the
 * text back under the same key with RESULT_OK. Tapping the clear icon empties the input, and the
 * watcher then hides the icon again. onDestroy detaches the input listeners.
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

public class MeNickNameActivity extends BaseActivity implements View.OnClickListener{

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
    /**
     * Unlike the intro screen, this id is an ImageView here and acts as a clear button.
     */
    @BindView(R.id.iv_search_clear)
    ImageView ivSearchClear;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_nickname;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected void initData() {
        tvActionbarTitle.setText("昵称");
        tvActionbarRight.setText("提交");
        tvActionbarRight.setTextColor(getResources().getColor(R.color.color_f14646));
        tvActionbarRight.setVisibility(View.VISIBLE);

        // A missing extra gives null, which setText shows as an empty input.
        String nickname = getIntent().getStringExtra("nickname");
        etSearch.setText(nickname);
    }

    @Override
    protected void initViews() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // 设置状态栏图标颜色为深色
        //设置阴影
        layoutTop.setElevation(DensityUtil.dp2px(this, 1f));

        ivActionbarBack.setOnClickListener(this);
        tvActionbarRight.setOnClickListener(this);
        ivSearchClear.setOnClickListener(this);
        //注册搜索框的文本监听
        etSearch.addTextChangedListener(nickNameTextWatcher);
        //搜索框的软键盘监听
        etSearch.setOnEditorActionListener(editorActionListener);
    }


    //昵称输入框文本变化
    private TextWatcher nickNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trimming means whitespace-only text such as "   " hides the icon, although
            // saveNickName would still accept that text.
            if (s.toString().trim().length() != 0) {
                ivSearchClear.setVisibility(View.VISIBLE);
            } else {
                ivSearchClear.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    //输入框回车键事件
    private TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        saveNickName();//提交昵称
        return true;
    };

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    public void saveNickName(){
        // Only null or zero-length text is refused with a toast; anything else, spaces included,
        // is returned as typed.
        if(!TextUtils.isEmpty(etSearch.getText().toString())){
            hideKeyboard();//隐藏键盘
            Intent intent=new Intent();
            intent.putExtra("nickname",etSearch.getText().toString());
            // The result must be set before finish() to reach the caller; the back button finishes
            // without one, giving RESULT_CANCELED.
            setResult(RESULT_OK,intent);
            finish();
        }else{
            ToastUtil.show(this,"请输入昵称");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            case R.id.tv_actionbar_right:
                saveNickName();//提交昵称
                break;
            case R.id.iv_search_clear:
                // Clearing the editable fires onTextChanged with empty text, which hides this
                // icon.
                etSearch.getEditableText().clear();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (etSearch != null) {
            // Removed before the field is nulled; removing a null reference would leave the
            // watcher attached.
            etSearch.removeTextChangedListener(nickNameTextWatcher);
            nickNameTextWatcher = null;
            etSearch.setOnEditorActionListener(null);
        }
    }

}
