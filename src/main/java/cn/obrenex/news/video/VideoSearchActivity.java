/*
 * Runs the video search screen on top of the shared search base class. initData binds a
 * VideoAdapter to searchResults, and loadData asks suggestAdapter for one page of videos for
 * keyword or defaultKeyword from the network only. The first page sets the coloured result count
 * and chooses between load-more and no-more-data. Later pages append or end paging, and a failed
 * later page steps page back. GSYVideoManager is paused, resumed and released with the screen, and
 * it is also released before each new search.
 */
package cn.obrenex.news.video;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.obrenex.model.video.VideoSearchListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.adapter3.VideoAdapter;
import cn.obrenex.news.base.BaseSearchActivity;
import cn.obrenex.news.cache.SearchInfoCache;
import cn.obrenex.util.loader.LoadMode;
import cn.obrenex.util.loader.OnResultListener;

import app.common.CollectionUtils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen for videos. Results accumulate in searchResults across pages and play inline in
 * the list; a row opens the video page. History is kept in SearchInfoCache's video list.
 */
public class VideoSearchActivity extends BaseSearchActivity {

    /**
     * Rows of every page loaded so far, in arrival order; the adapter displays this same list.
     */
    private List<VideoSearchListDTO.RecordsEntity> searchResults = new ArrayList<>();

    @Override
    protected void initData() {
        llResult.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        adapter = new VideoAdapter();
        // Shared with the adapter, so addAll followed by notifyDataSetChanged updates the list.
        adapter.setNewInstance(searchResults);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // LoadMode.NET asks for the network copy only, without showing a cached page first.
        suggestAdapter.searchVideo(keyword, defaultKeyword, page, pageSize, new OnResultListener<VideoSearchListDTO>() {

            @Override
            public void onSuccess(VideoSearchListDTO data) {
                // Page 1 is the first response for a keyword. Later pages only append.
                if (page == 1) {
                    if (data != null) {
                        if (!CollectionUtils.isEmpty(data.getRecords())) {
                            // A keyword is added to history only when it found results.
                            addHistory(keyword);
                            // getTotal is the server's full count, not the size of this page.
                            int result = data.getTotal();
                            String total = String.format(getResources().getString(R.string.search_result), result);
                            SpannableStringBuilder builder = new SpannableStringBuilder(total);
                            ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(VideoSearchActivity.this, R.color.color_f14646));
                            // The span starts at index 2 and covers as many characters as the
                            // count has digits, so search_result must put the number right after
                            // its first two characters; for a total of 135 the span runs from 2 to
                            // 5, colouring characters 2, 3 and 4.
                            builder.setSpan(redSpan, 2, 2 + String.valueOf(result).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvResult.setText(builder);
                            tvResult.setVisibility(View.VISIBLE);
                            searchResults.addAll(data.getRecords());
                            adapter.notifyDataSetChanged();
                            // Paging stays on only when the total is more than one page: with
                            // pageSize 10, a total of 10 marks no more data, while 11 enables load
                            // more.
                            if (data.getTotal() > pageSize) {
                                refreshLayout.setEnableLoadMore(true);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        } else {
                            // No results: the count line is hidden and the adapter shows emptyView
                            // instead of rows.
                            tvResult.setVisibility(View.GONE);
                            adapter.setEmptyView(emptyView);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(VideoSearchActivity.this, "返回数据有问题", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A null or empty later page ends paging instead of appending.
                    if (data != null && !CollectionUtils.isEmpty(data.getRecords())) {
                        searchResults.addAll(data.getRecords());
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The failed page did not load, so page is stepped back by one to name the last
                // page that did; a failed first page leaves the screen as it was.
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
    public void search() {
        // A new search drops the rows whose players may still be playing.
        GSYVideoManager.releaseAllVideos();
        super.search();
    }

    @Override
    public void loadSearchHot() {
        // Reads the stored video history; null or empty input hides the history block.
        List<String> temp = SearchInfoCache.getInstance().getMeVideo();
        historyList.clear();
        // Same rule as the home search: stored history shows only while historyEnabled is false.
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
        // Writes the whole historyList back, replacing the stored video history.
        SearchInfoCache.getInstance().setMeVideo(historyList);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the playing video together with the screen; onResume resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onBackPressed() {
        // A full-screen player closes first.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after teardown so no player keeps playing once the screen is gone.
        GSYVideoManager.releaseAllVideos();
    }
}
