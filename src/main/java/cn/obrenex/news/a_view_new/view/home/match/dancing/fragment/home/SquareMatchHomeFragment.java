/*
 * Drives the dance-contest home screen: the presenter fetches pages of teams into a two-column
 * grid, and typing a search hides that grid behind a second grid filled by keyword searches.
 * Responses return through the SquareMatchHomeView callbacks, each entry copied into a
 * SquareMatchTeam. A sticky SquareMatchModel event fills the header and schedules a per-second
 * countdown on the Timer that initData creates, so initData must run first. Votes need a login and
 * are throttled after each success, and a success, like a SquareMatchVideoPlayDetailModel event,
 * reloads the list from page one.
 */
package cn.obrenex.news.a_view_new.view.home.match.dancing.fragment.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.common.ActivityStack;
import app.common.Logger;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.base.BaseDataBindingFragment;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.SquareMatchHomeListModel;
import cn.obrenex.news.a_view_new.model.SquareMatchModel;
import cn.obrenex.news.a_view_new.model.SquareMatchVideoPlayDetailModel;
import cn.obrenex.news.a_view_new.view.home.match.dancing.adapter.home.SquareHomeAdapter;
import cn.obrenex.news.a_view_new.view.home.match.dancing.adapter.model.SquareMatchTeam;
import cn.obrenex.news.a_view_new.view.home.match.dancing.video.SquareMatchVideoPlayActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.MatchHomeBinding;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 广场舞赛事页面
 */
public class SquareMatchHomeFragment extends BaseDataBindingFragment<MatchHomeBinding, SquareMatchHomePresenter> implements SquareMatchHomeView {

    //赛事ID
    private String raceUid = "";

    //赛事名称
    private String raceName = "";

    //赛事参赛队伍数量
    private String teamNum = "";

    //赛事票数
    private String voteNum = "";

    //赛事观看数量
    private String visitNum = "";

    //页码
    private int pageNumber = 1;

    //搜索结果显示的适配器
    private SquareHomeAdapter searchAdapter;
    //搜索结果显示的数据源
    private List<Object> searchResults;

    //队伍列表显示的适配器
    private SquareHomeAdapter teamAdapter;
    //队伍列表的数据源
    private List<Object> teamList;

    //结束时间
    private long endTime;
    //倒计时所需定时器
    private Timer countdownTimer;
    //倒计时所需任务
    private TimerTask countdownTask;

    //投票点击时间
    private long voteClickTime;
    //上次投票成功时间
    private long lastVoteTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_square_match_home;
    }

    /**
     * 按指定格式输出时间
     */
    public static String formatTime(long time, String pattern) {
        // A new SimpleDateFormat is built on each call, so the output uses the device's default
        // locale and time zone; pattern "HH:mm" gives the local hour and minute of the given epoch
        // milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(new Date(time));
    }

    @Override
    protected SquareMatchHomePresenter createPresenter() {
        return new SquareMatchHomePresenter(this);
    }

    @Override
    protected void initView() {

        // Only the clear button goes through onClick; row clicks come through the adapters' child
        // listeners set in initListener.
        setClickListeners(binding.matchHomeEditClose);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // With auto load-more off, reaching the bottom does not by itself fetch the next page; the
        // load-more listener fires when the footer is pulled.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        // The adapters are built over these two list instances, and every later update clears or
        // adds to the same instances before notifying, so neither field should be reassigned.
        searchResults = new ArrayList<>();
        binding.searchRecView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        searchAdapter = new SquareHomeAdapter(getContext(), searchResults);
        binding.searchRecView.setAdapter(searchAdapter);

        teamList = new ArrayList<>();
        binding.recView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        teamAdapter = new SquareHomeAdapter(getContext(), teamList);
        binding.recView.setAdapter(teamAdapter);
    }

    @Override
    protected void initData() {
        //倒计时定时器
        countdownTimer = new Timer();
        // The task only computes and posts text; it is scheduled in the SquareMatchModel handler
        // once endTime is known, and until then nothing updates the label.
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                long sysTime = System.currentTimeMillis();
                //两个时间相聚所得的时间戳
                long l = endTime - sysTime;
                // One second is taken off before formatting; at zero or below it is clamped to
                // zero and the task cancels itself, so the last tick shows all zeros. Example:
                // 90,061,000 ms left gives last = 90,060,000, shown as 1 天 01 时 01 分 00 秒.
                long last = l - 1000;
                if (last <= 0) {
                    last = 0;
                    cancel();
                }
                // All four fields are split from the same duration, so they agree within one
                // tick.
                String time = "距离活动结束 " + last / 86400000 + " 天 " + String.format("%02d", last / 3600000 % 24) + " 时 " + String.format("%02d", last / 60000 % 60) + " 分 " + String.format("%02d", last / 1000 % 60) + " 秒";
                // Views may only be touched on the UI thread, and this runs on the timer thread. A
                // tick posted just before the view went finds the binding cleared and is dropped.
                getActivity().runOnUiThread(() -> {
                    if (binding != null) {
                        binding.matchHomeTime.setText("" + time);
                    }
                });
            }
        };
        // The first page is requested with whatever setRaceUid stored before this point, or with
        // the empty default if it was never called.
        presenter.loadTeamList(raceUid, pageNumber);
    }

    @Override
    protected void initListener() {

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh brings the grid back if an empty first page had swapped in the empty view,
            // resets the page and no-more-data state, and empties the list so rows from old pages
            // are not kept when page one returns.
            binding.dataNullView.setVisibility(View.GONE);
            binding.recView.setVisibility(View.VISIBLE);
            pageNumber = 1;
            binding.refreshLayout.resetNoMoreData();
            teamList.clear();
            teamAdapter.notifyDataSetChanged();
            presenter.loadTeamList(raceUid, pageNumber);
        });

        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The counter is advanced before the request, and showTeamList reads it to tell the
            // first page from later ones.
            pageNumber++;
            presenter.loadTeamList(raceUid, pageNumber);
        });

        //搜索的子布局点击事件
        searchAdapter.setOnChildClickListener((name, data, position) -> {
            // Rows of any other type are ignored. "item" opens the playback screen with the team's
            // uid. "vote" starts the login flow when no login is cached, and otherwise is refused
            // if under a second has passed since the last successful vote; lastVoteTime starts at
            // 0, so the first vote always passes.
            SquareMatchTeam teamData = null;
            if (data instanceof SquareMatchTeam) {
                teamData = (SquareMatchTeam) data;
                switch (name) {
                    case "item":
                        Intent intent = new Intent(context, SquareMatchVideoPlayActivity.class);
                        intent.putExtra("teamUid", teamData.getTeamUid());
                        ActivityStack.getInstance().startActivityFromContext(context, intent);
                        break;

                    case "vote":
                        //判断是否登录
                        if (UserInfoCache.getInstance().getLoginDTO() == null) {
                            OneKeyLogin.INSTANCE.start(context, getActivity());
                            return;
                        }
                        voteClickTime = System.currentTimeMillis();
                        if (voteClickTime - lastVoteTime < 1000) {
                            showToast("请勿频繁投票！");
                            return;
                        }
                        presenter.voteTeam(teamData.getTeamUid());
                        break;
                }
            }
        });

        //队伍列表子布局点击事件
        teamAdapter.setOnChildClickListener((name, data, position) -> {
            // Same handling as the search grid: "item" opens playback, "vote" checks login and the
            // one-second throttle before asking the presenter to vote.
            SquareMatchTeam teamData = null;
            if (data instanceof SquareMatchTeam) {
                teamData = (SquareMatchTeam) data;
                switch (name) {
                    case "item":
                        Intent intent = new Intent(context, SquareMatchVideoPlayActivity.class);
                        intent.putExtra("teamUid", teamData.getTeamUid());
                        ActivityStack.getInstance().startActivityFromContext(context, intent);
                        break;

                    case "vote":
                        //判断是否登录
                        if (UserInfoCache.getInstance().getLoginDTO() == null) {
                            OneKeyLogin.INSTANCE.start(context, getActivity());
                            return;
                        }
                        voteClickTime = System.currentTimeMillis();
                        if (voteClickTime - lastVoteTime < 1000) {
                            showToast("请勿频繁投票！");
                            return;
                        }
                        presenter.voteTeam(teamData.getTeamUid());
                        break;
                }
            }

        });

        //编辑框的输入值变化
        binding.matchHomeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Input is trimmed, so text of only spaces counts as empty and brings back the
                // paged list without a search.
                String searchStr = s.toString().trim();
                if (TextUtils.isEmpty(searchStr) || searchStr.length() <= 0) {
                    binding.matchHomeEditClose.setVisibility(View.INVISIBLE);
                    binding.searchRecViewBg.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Each non-empty edit sends its own search request for the whole trimmed text,
                // always from the first page.
                binding.matchHomeEditClose.setVisibility(View.VISIBLE);
                binding.searchRecViewBg.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
                presenter.searchTeams(raceUid, searchStr);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.matchHomeEditClose:
                // Clearing the text also fires afterTextChanged, whose empty branch sets these
                // same three visibilities.
                binding.matchHomeEdit.setText(null);
                binding.matchHomeEditClose.setVisibility(View.INVISIBLE);
                binding.searchRecViewBg.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showTeamList(BaseModel<List<SquareMatchHomeListModel>> model) {
        // Two separate checks follow: an empty first page shows the empty view and stops the
        // spinner, while a non-empty page of any number is appended after the existing rows.
        List<SquareMatchHomeListModel> dataList = model.getData();
        if (pageNumber == 1 && dataList.size() <= 0) {
            hideLoadingState();
            binding.dataNullView.setVisibility(View.VISIBLE);
            binding.recView.setVisibility(View.GONE);
        }
        if (dataList.size() > 0) {
            // Each entry is copied field by field into a SquareMatchTeam, the type TeamViewHolder
            // binds and the click listeners accept.
            for (SquareMatchHomeListModel listModel : dataList) {
                SquareMatchTeam team = new SquareMatchTeam();
                team.setTeamUid(listModel.getTeamUid());
                team.setPictureUrl(listModel.getPictureUrl());
                team.setRanking(listModel.getRanking());
                team.setTeamId(listModel.getTeamId());
                team.setVoteNum(listModel.getVoteNum());
                team.setTeamName(listModel.getTeamName());
                teamList.add(team);
            }
            // One notify covers every row added from this page, then any running refresh or
            // load-more spinner is stopped.
            teamAdapter.notifyDataSetChanged();
            hideLoadingState();
        } else {
            // An empty page after the first finishes loading with no more data instead of adding
            // rows.
            if (pageNumber > 1 && model.getData().size() <= 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showSearchResults(BaseModel<List<SquareMatchHomeListModel>> model) {
        List<SquareMatchHomeListModel> dataList = model.getData();
        // Old results are cleared and the adapter told before new ones are added, so an empty
        // response leaves the search grid empty rather than showing earlier results.
        searchResults.clear();
        searchAdapter.notifyDataSetChanged();
        if (dataList.size() > 0) {
            for (SquareMatchHomeListModel listModel : dataList) {
                SquareMatchTeam team = new SquareMatchTeam();
                team.setTeamUid(listModel.getTeamUid());
                team.setPictureUrl(listModel.getPictureUrl());
                team.setRanking(listModel.getRanking());
                team.setTeamId(listModel.getTeamId());
                team.setVoteNum(listModel.getVoteNum());
                team.setTeamName(listModel.getTeamName());
                searchResults.add(team);
            }
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onVoteSuccess(BaseModel<Object> model) {
        // This is set only on success and starts the one-second vote throttle. The list is then
        // cleared and reloaded from the first page.
        lastVoteTime = System.currentTimeMillis();
        pageNumber = 1;
        binding.refreshLayout.resetNoMoreData();
        teamList.clear();
        teamAdapter.notifyDataSetChanged();
        presenter.loadTeamList(raceUid, pageNumber);
    }

    /**
     * 隐藏下拉和加载状态布局
     */
    private void hideLoadingState() {
        // Ends whichever of refresh or load-more is still running and skips any that is not
        // active.
        if (binding.refreshLayout.isRefreshing())
            binding.refreshLayout.finishRefresh();
        if (binding.refreshLayout.isLoading())
            binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        // The timer and the task are both cancelled and nulled with the view, before
        // super.onDestroyView clears the binding the countdown writes into.
        //取消计时器
        if (this.countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        //取消计时
        if (this.countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        super.onDestroyView();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(SquareMatchModel model) {
        Logger.error("SquareMatchHomeFragment");
        // Concatenating with "" turns each value, numbers included, into a String, and a null
        // becomes the text "null".
        raceName = "" + model.getRaceName();
        teamNum = "" + model.getTeamNum();
        voteNum = "" + model.getVoteNum();
        visitNum = "" + model.getVisitNum();
        Glide.with(context).load(model.getRacePicUrl()).placeholder(R.drawable.banner_default).error(R.drawable.banner_default).into(binding.matchHomeImg);
        binding.matchHomeTitle.setText(raceName);//赛事名称
        binding.matchHomePopNum.setText(teamNum);//赛事参赛数量
        binding.matchHomeTicketNum.setText(voteNum);//赛事投票数量
        binding.matchHomeVisitNum.setText(visitNum);//赛事访问数量
        // The countdown task reads endTime on the timer thread. Scheduling with delay 0 and period
        // 1000 ms runs the first tick at once and then one per second, until the task cancels
        // itself at zero or onDestroyView cancels the timer.
        endTime = model.getEndTime();
        //开始倒计时
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    public void setRaceUid(String raceUid) {
        // This value is sent with the first load in initData, every later page and every search,
        // so it has to be set before the fragment loads its data.
        this.raceUid = raceUid;
    }

    /**
     * Any SquareMatchVideoPlayDetailModel event clears the team list and reloads it from the
     * first page.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventHandled(SquareMatchVideoPlayDetailModel model) {
        Logger.error("SquareMatchHomeFragment");
        pageNumber = 1;
        binding.refreshLayout.resetNoMoreData();
        teamList.clear();
        teamAdapter.notifyDataSetChanged();
        presenter.loadTeamList(raceUid, pageNumber);
    }
}
