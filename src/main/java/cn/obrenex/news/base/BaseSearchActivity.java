/*
 * Provides a search screen that subclasses complete by supplying the result adapter and the
 * loadData, loadSearchHot and saveHistory steps. The screen switches between a hot-search panel
 * with history tags and a result list. Submitting a keyword from the keyboard, the search button
 * or a history tag hides the panel, resets paging to page 1, clears the adapter and calls
 * loadData(). Emptying the field brings the panel back and calls loadSearchHot(). addHistory puts
 * keywords first and drops the eighth entry when the list is full. adapter must be set before any
 * search, since search() clears its data.
 */
package cn.obrenex.news.base;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.obrenex.news.R;
import cn.obrenex.news.api4.SearchService;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.cache.SearchInfoCache;
import cn.obrenex.ui.dialog.CommonDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSearchActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_actionbar_back)
    protected ImageView ivActionbarBack;
    @BindView(R.id.et_search)
    protected EditText etSearch;
    @BindView(R.id.iv_search_clear)
    protected ImageView ivSearchClear;
    @BindView(R.id.tv_search)
    protected TextView tvSearch;
    @BindView(R.id.btn_clean_history)
    protected Button btnCleanHistory;
    @BindView(R.id.flex_search_history)
    protected FlexboxLayout flexSearchHistory;
    @BindView(R.id.ll_history)
    protected LinearLayout llHistory;
    @BindView(R.id.sl_search_hot)
    protected ScrollView slSearchHot;
    @BindView(R.id.tv_result)
    protected TextView tvResult;
    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;
    @BindView(R.id.ll_result)
    protected LinearLayout llResult;
    @BindView(R.id.check)
    protected AppCompatCheckBox check;
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;

    protected LinearLayoutManager layoutManager;

    protected BaseQuickAdapter adapter;
    protected SearchService suggestAdapter;

    /**
     * Set in initViews from the selected city code.
     */
    protected String defaultKeyword;
    protected String keyword;
    protected View emptyView;
    /**
     * Shared by addHistory, refreshHistoryViews and the clear-history dialog.
     */
    protected List<String> historyList = new ArrayList<>();

    /**
     * Mirrors the checkbox and the flag stored in SearchInfoCache.
     */
    protected boolean historyEnabled = true;
    /**
     * 1-based page for loadData(); search() resets it and load-more increases it.
     */
    protected int page = 1;
    protected int pageSize = 10;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Trims the field and keeps at most the first 100 characters, so a 150-character entry is cut
     * to 100; an empty field yields an empty string.
     */
    private String getKeyword() {
        String keyword = etSearch.getText().toString().trim();
        int max = 100;
        if (keyword.length() > max) {
            keyword = keyword.substring(0, max);
        }
        return keyword;
    }

    private void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    @Override
    protected void initViews() {


        ivActionbarBack.setOnClickListener(this);
        ivSearchClear.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        btnCleanHistory.setOnClickListener(this);
        etSearch.addTextChangedListener(searchTextWatcher);
        etSearch.setOnEditorActionListener(editorActionListener);
        // The checkbox starts from the stored flag; toggling it writes the flag back and reloads
        // the hot panel.
        historyEnabled = SearchInfoCache.getInstance().isOpen();
        check.setChecked(historyEnabled);
        check.setOnCheckedChangeListener((button, b) -> {
            historyEnabled = b;
            SearchInfoCache.getInstance().setOpen(b);
            loadSearchHot();
        });

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);


        // Inflated with no parent, so nothing here attaches it to the screen.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, null);

        // Refresh and load more start disabled; the load-more listener below fires only once load
        // more is enabled, and then fetches the next page.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadData();
        });


        suggestAdapter = new SearchService(this);

        defaultKeyword = AppInfoCache.getInstance().getSelectedCityCode();

        loadSearchHot();
    }


    /**
     * Requires adapter to be non-null; the page is reset and old results are cleared before
     * loadData(), so a new keyword starts from page 1.
     */
    public void search() {
        hideKeyboard();
        slSearchHot.setVisibility(View.GONE);
        llResult.setVisibility(View.VISIBLE);
        page = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        loadData();
    }

    public abstract void loadData();

    public abstract void loadSearchHot();

    public abstract void saveHistory();


    /**
     * New tags are added only while fewer than 8 exist, one per entry beyond the current child
     * count: with 3 tags and 5 entries, 2 are added; with more tags than entries, none are. The
     * text pass then fills only as many tags as there are entries, so tags past the end of the
     * list keep their old text.
     */
    protected void refreshHistoryViews(List<String> historyList) {
        if (flexSearchHistory == null || historyList == null) return;

        if (flexSearchHistory.getChildCount() < 8) {
            int addNum = historyList.size() - flexSearchHistory.getChildCount();
            for (int i = 0; i < addNum; i++) {
                View tagView = LayoutInflater.from(this).inflate(R.layout.item_search_history, flexSearchHistory, false);
                TextView tvTagName = tagView.findViewById(R.id.tv_tag_name);
                tvTagName.setLines(1);
                tvTagName.setEllipsize(TextUtils.TruncateAt.END);
                tvTagName.setTypeface(Typeface.DEFAULT_BOLD);
                tvTagName.setOnClickListener(v -> {
                    // The keyword comes from the view's tag, set in the pass below, not from its
                    // text; setting the field's text also shows the clear icon through the
                    // watcher.
                    keyword = v.getTag() != null ? (String) v.getTag() : "";
                    etSearch.setText(keyword);
                    search();
                });

                // addView runs only for a view without a parent, since inflating with attachToRoot
                // false leaves it unattached.
                if (tagView.getParent() == null) {
                    flexSearchHistory.addView(tagView);
                }

            }
        }
        for (int i = 0; i < flexSearchHistory.getChildCount(); i++) {
            if (i < historyList.size()) {
                TextView textView = flexSearchHistory.getChildAt(i).findViewById(R.id.tv_tag_name);
                textView.setText(historyList.get(i));
                textView.setTag(historyList.get(i));
            }
        }
    }


    /**
     * A keyword already in the list is moved to the front; a new one on a full list of 8 drops the
     * last entry first, so adding x to [a..h] gives [x, a..g].
     */
    protected void addHistory(String keyword) {
        if (!TextUtils.isEmpty(keyword) && !historyEnabled) {
            if ((historyList) != null) {
                if (historyList.contains(keyword)) {
                    historyList.remove(keyword);
                } else if (historyList.size() == 8) {
                    historyList.remove(7);
                }
                historyList.add(0, keyword);
                refreshHistoryViews(historyList);
            }
            saveHistory();
        }
    }

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text that is only whitespace counts as empty; clearing the field, including through
            // the clear icon, switches back to the hot panel and reloads it.
            if (s.toString().trim().length() != 0) {
                ivSearchClear.setVisibility(View.VISIBLE);

            } else {
                ivSearchClear.setVisibility(View.GONE);
                slSearchHot.setVisibility(View.VISIBLE);
                llResult.setVisibility(View.GONE);
                loadSearchHot();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            keyword = getKeyword();
            if (keyword != null && keyword.length() > 0) {
                search();
            }

            return true;
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_clean_history: {
                // Confirming clears the list and the tag views, persists the empty history through
                // saveHistory() and hides the history section; declining does nothing.
                showDialog(this, null, getString(R.string.search_history_clear), getString(R.string.yes_), getString(R.string.no_), new CommonDialog.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        if (historyList != null) historyList.clear();
                        if (flexSearchHistory != null) flexSearchHistory.removeAllViews();
                        saveHistory();
                        llHistory.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLater() {

                    }
                });
                break;
            }
            case R.id.iv_actionbar_back: {
                finish();
                break;
            }
            case R.id.iv_search_clear: {
                // Clearing the text fires the watcher, which restores the hot panel.
                etSearch.getEditableText().clear();
                break;
            }
            case R.id.tv_search: {
                keyword = getKeyword();
                if (keyword != null && getKeyword().length() > 0) {
                    search();
                } else {
                    // Shown when the trimmed field is empty, so no search runs.
                    Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the field already cleared by unbind(); the watcher and editor
        // listener are detached so the field no longer calls back into this activity.
        if (etSearch != null) {
            etSearch.removeTextChangedListener(searchTextWatcher);
            searchTextWatcher = null;
            etSearch.setOnEditorActionListener(null);
        }

    }
}
