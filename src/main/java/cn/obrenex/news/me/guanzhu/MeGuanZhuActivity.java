/*
 * Shows the user's follow list or fan list with a total count and a local nickname search. The
 * "pageType" extra picks the list: 1 means follows, any other value means fans, and a missing
 * extra means 1. Each onResume calls loadData, which empties dataList and resets the header. It
 * then asks UserService.getFollowList for that page type, and on success refills dataList and
 * writes a colored total. A keyboard action or the search control stores the trimmed keyword and
 * runs filterData, which shows the matches in a separate list. The clear control puts the adapter
 * back on dataList. Tapping a row opens MeOtherCenterActivity with that person's details.
 */
package cn.obrenex.news.me.guanzhu;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.obrenex.model.me.MeGuanZhuDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.adapter2.MeFollowAdapter;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.util.loader.OnListResultListener;

import app.common.ActivityStack;
import app.common.CollectionUtils;
import app.common.DensityUtil;
import app.common.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注界面
 */
public class MeGuanZhuActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.iv_search_btn)
    ImageView ivSearchBtn;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_clear)
    ImageView ivSearchClear;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private int pageType;//1:关注  其他：粉丝
    /**
     * Holds the list from the last load. filterData reads it but never changes it, so it stays
     * complete while a filtered list is on screen.
     */
    private List<MeGuanZhuDTO> dataList=new ArrayList<>();
    private UserService listLoader;
    private MeFollowAdapter adapter;
    /**
     * Set from getSearchKeyword just before filterData runs, which matches against it.
     */
    protected String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_guan_zhu;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected void initData() {
        // Any value other than 1, for example 2, selects the fan title and hint.
        pageType=getIntent().getIntExtra("pageType",1);
        if(pageType==1){
            tvActionbarTitle.setText("关注");
            etSearch.setHint("搜索你关注的人");
        }else{
            tvActionbarTitle.setText("粉丝");
            etSearch.setHint("搜索你的粉丝");
        }

        //注册搜索框的文本监听
        etSearch.addTextChangedListener(searchTextWatcher);
        //搜索框的软键盘监听
        etSearch.setOnEditorActionListener(editorActionListener);

        listLoader = new UserService(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter=new MeFollowAdapter(pageType);
        // The adapter starts on dataList, so later loads that fill dataList in place show up after
        // a notify.
        adapter.setNewInstance(dataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Reads from the adapter's current data, not dataList, so a tap on a filtered row
            // resolves to the filtered list's item at that position.
            MeGuanZhuDTO meGuanZhuDTO = (MeGuanZhuDTO) adapter1.getData().get(position);
            Intent intent = new Intent(this, MeOtherCenterActivity.class);
            // Passes the page type on as "type", together with the row's uid, nickname, photo URL,
            // gender and summary.
            intent.putExtra("type", pageType);
            intent.putExtra("userId", meGuanZhuDTO.getUid());
            intent.putExtra("name", meGuanZhuDTO.getNickName());
            intent.putExtra("headUrl", meGuanZhuDTO.getPhotoUrl());
            intent.putExtra("sex", meGuanZhuDTO.getGender());
            intent.putExtra("desc", meGuanZhuDTO.getSummary());
            ActivityStack.getInstance().startActivityWithTransition(this, intent);
        });
    }

    @Override
    protected void initViews() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // 设置状态栏图标颜色为深色
        //设置阴影
        layoutTop.setElevation(DensityUtil.dp2px(this, 1f));

        ivActionbarBack.setOnClickListener(this);
        ivSearchClear.setOnClickListener(this);
    }

    //搜索框文本变化
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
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
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Empty input does nothing here, while the search control's branch shows a toast
            // instead.
            if ((keyword = getSearchKeyword()) != null && getSearchKeyword().length() > 0) {
                filterData();
            }
            return true;
        }
    };

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    /**
     * 获取搜索关键字
     */
    private String getSearchKeyword() {
        String keyword = etSearch.getText().toString().trim();
        // Applied after trimming, so a 130-character query keeps its first 100 characters.
        if (keyword.length() > 100) {
            keyword = keyword.substring(0, 100);
        }
        return keyword;
    }

    /**
     * Called from each onResume, so coming back from a profile reloads the list and drops any
     * active filter.
     */
    public void loadData() {
        dataList.clear();
        // A filter may have handed the adapter another list; show dataList again.
        adapter.setNewInstance(dataList);
        // The header shows zero until the response arrives.
        if(pageType==1){
            tvTotal.setText("共关注了 0 人");
        }else{
            tvTotal.setText("粉丝 0 人");
        }
        listLoader.getFollowList(pageType, new OnListResultListener<MeGuanZhuDTO>() {
            @Override
            public void onFailure(int code, String msg) {
                // dataList was already emptied at the start, so a failure leaves an empty list and
                // the zero header.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(List<MeGuanZhuDTO> list) {
                // Cleared again so the response replaces, rather than extends, whatever dataList
                // holds when it arrives.
                dataList.clear();
                if(list!=null&&list.size()>0){
                    if(pageType==1){
                        String result="共关注了 "+list.size()+" 人";
                        SpannableStringBuilder s = new SpannableStringBuilder(result);
                        // For 12 follows, result is "共关注了 12 人" with length 9. The span runs from
                        // 4 to 7 and colors " 12", meaning the space and the digits, leaving " 人"
                        // plain.
                        s.setSpan(
                                new ForegroundColorSpan(
                                        getResources().getColor(R.color.color_f14646)),
                                4, result.length() - 2,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTotal.setText(s);
                    }else{
                        String result="粉丝 "+list.size()+" 人";
                        SpannableStringBuilder s = new SpannableStringBuilder(result);
                        // For 12 fans, result is "粉丝 12 人" with length 7. The span runs from 2 to
                        // 5 and colors " 12".
                        s.setSpan(
                                new ForegroundColorSpan(
                                        getResources().getColor(R.color.color_f14646)),
                                2, result.length() - 2,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTotal.setText(s);
                    }
                    dataList.addAll(list);
                }else{
                    // A null or empty response keeps the zero header from loadData and only shows
                    // a toast.
                    if(pageType==1){
                        ToastUtil.show(MeGuanZhuActivity.this,"您还没有关注的人");
                    }else{
                        ToastUtil.show(MeGuanZhuActivity.this,"您还没有粉丝");
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    //根据关键词搜索过滤数据
    public void filterData() {
        hideKeyboard();//隐藏键盘
        // With nothing loaded yet, or an empty load, the adapter keeps its current list.
        if(CollectionUtils.isEmpty(dataList)){
            return;
        }
        // A new list keeps dataList intact, so the clear control can restore it.
        List<MeGuanZhuDTO> searchDataList = new ArrayList<>();
        for(int i=0;i<dataList.size();i++){
            MeGuanZhuDTO meResourceDTO=dataList.get(i);
            // Uses a case-sensitive substring match, so "an" matches "Jane" but not "ANNA".
            if(meResourceDTO.getNickName().contains(keyword)){
                searchDataList.add(meResourceDTO);
            }
        }
        // From here the adapter shows searchDataList until the clear control or the next loadData
        // swaps dataList back in.
        adapter.setNewInstance(searchDataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_actionbar_back://返回
                finish();
                break;
            case R.id.iv_search_clear://清除搜索框内容
                etSearch.getEditableText().clear();
                // Puts the full list back after a filter.
                adapter.setNewInstance(dataList);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_search://搜索
                // Same rule as the editor action, but an empty keyword shows a toast chosen by
                // page type.
                if ((keyword = getSearchKeyword()) != null && getSearchKeyword().length() > 0) {
                    filterData();//根据关键词搜索过滤数据
                }else{
                    if(pageType==1){
                        Toast.makeText(this,"请输入你关注人的昵称",Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(this,"请输入你粉丝的昵称",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (etSearch != null) {
            etSearch.removeTextChangedListener(searchTextWatcher);
            searchTextWatcher = null;
            etSearch.setOnEditorActionListener(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first display, so the list always
        // reflects the latest response.
        loadData();
    }

}
