/*
 * Searches blog posts from the home screen on top of BaseSearchActivity, which supplies the
 * keyword, paging fields, refresh layout and history list used here. initData binds the result
 * adapter to searchResults and opens a details screen when an item is tapped. loadData requests
 * one page: a first page shows the total and saves the keyword to history, and a later page is
 * appended. History is read from and written to the home slot of SearchInfoCache.
 */
package cn.obrenex.news.home;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.obrenex.model.home.HomeSearchListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.adapter.HomeSearchAdapter;
import cn.obrenex.news.api3.ApiUrls;
import cn.obrenex.news.base.BaseSearchActivity;
import cn.obrenex.news.cache.SearchInfoCache;
import cn.obrenex.util.loader.LoadMode;
import cn.obrenex.util.loader.OnResultListener;

import app.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchActivity extends BaseSearchActivity {

    /**
     * Backing list of the adapter. Each page is appended here and followed by
     * notifyDataSetChanged.
     */
    private List<HomeSearchListDTO.BlogListEntity> searchResults = new ArrayList<>();

    @Override
    protected void initData() {
        llResult.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        adapter = new HomeSearchAdapter();
        adapter.setNewInstance(searchResults);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            HomeSearchListDTO.BlogListEntity item = (HomeSearchListDTO.BlogListEntity) adapter.getData().get(position);
            // An oid of 42 gives webUrl + "/#/infosm?blogOid=42". The title is also passed
            // as the description.
            String url = ApiUrls.webUrl + "/#/infosm?blogOid=" + item.getOid();
            Intent intent = new Intent(this, HomeDetailsActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", item.getTitle());
            intent.putExtra("desc", item.getTitle());
            intent.putExtra("coverUrl", item.getFileUid());
            intent.putExtra("blogUid", item.getUid());
            startActivity(intent);
        });
    }

    @Override
    public void loadData() {
        // keyword, defaultKeyword, page and pageSize are inherited. A page of 1 marks a new
        // search, and higher pages are load-more requests.
        suggestAdapter.searchHome(keyword, defaultKeyword, page, pageSize, new OnResultListener<HomeSearchListDTO>() {

            @Override
            public void onSuccess(HomeSearchListDTO data) {
                if (page == 1) {
                    if (data != null) {
                        if (!CollectionUtils.isEmpty(data.getBlogList())) {
                            // A keyword is added to history only when its first page has at least
                            // one hit.
                            addHistory(keyword);
                            int result = data.getTotal();
                            // Example: for a total of 128 the span below covers indices 2 to 5,
                            // end exclusive, which are the three digits.
                            String total = String.format(getResources().getString(R.string.search_result), result);
                            SpannableStringBuilder builder = new SpannableStringBuilder(total);
                            ForegroundColorSpan greenSpan = new ForegroundColorSpan(ContextCompat.getColor(HomeSearchActivity.this, R.color.color_f14646));
                            // Colors the number, which starts at index 2 of the formatted text.
                            builder.setSpan(greenSpan, 2, 2 + String.valueOf(result).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvResult.setText(builder);
                            tvResult.setVisibility(View.VISIBLE);
                            Log.e("------------->", data.getBlogList().get(0).getTitle());
                            searchResults.addAll(data.getBlogList());
                            adapter.notifyDataSetChanged();
                            // Load-more is turned on only when the total exceeds one page. With
                            // pageSize 10, a total of 25 enables it, while a total of 8 marks that
                            // there is no more data.
                            if (data.getTotal() > pageSize) {
                                refreshLayout.setEnableLoadMore(true);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        } else {
                            tvResult.setVisibility(View.GONE);
                            adapter.setEmptyView(emptyView);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(HomeSearchActivity.this, "返回数据有问题", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (data == null) {
                        // Undoes the increment made for this request, so the next load-more asks
                        // for the same page again.
                        page--;
                        refreshLayout.finishLoadMore(false);
                    } else if (!CollectionUtils.isEmpty(data.getBlogList())) {
                        searchResults.addAll(data.getBlogList());
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore();
                    } else {
                        // An empty later page ends paging.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed first page leaves the screen unchanged; only a failed load-more rolls
                // page back.
                if (page > 1) {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        }, LoadMode.NET);
    }

    @Override
    public void loadSearchHot() {
        List<String> temp = SearchInfoCache.getInstance().getHome();
        // historyList is cleared first so that it mirrors the cache. It is shown only when the
        // cache has entries and historyEnabled is false.
        historyList.clear();
        if (temp != null && temp.size() > 0 && !historyEnabled) {
            historyList.addAll(temp);
            refreshHistoryViews(temp);
            llHistory.setVisibility(View.VISIBLE);
        } else {
            llHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void saveHistory() {
        // Writes the current historyList back to the home slot of the cache.
        SearchInfoCache.getInstance().setHome(historyList);
    }

}
