/*
 * Shows a paged two-column grid of teams loaded through the presenter, plus a search box that
 * filters the loaded teams into a second grid shown in place of the list. initView must build both
 * lists and adapters before initListener attaches listeners to them and before showTeamList
 * appends results. A refresh resets to page 1 and clears the list, and a load-more requests the
 * next page. showTeamList appends each page and signals that there is no more data once the loaded
 * count reaches the server's total. Tapping a team opens its video screen with its id, and tapping
 * vote opens a dialog that launches an external app.
 */
package cn.obrenex.news.a_view_new.js.view.fragment.home;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.common.ActivityStack;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingFragment;
import cn.obrenex.news.a_view_new.js.bean.BaseModelJs;
import cn.obrenex.news.a_view_new.js.bean.SquareMatchTeamListJsBean;
import cn.obrenex.news.a_view_new.js.view.fragment.home.adapter.SquareMatchAdapter;
import cn.obrenex.news.a_view_new.js.view.fragment.home.adapter.model.SquareMatchItem;
import cn.obrenex.news.a_view_new.js.view.video.SquareMatchJsVideoPlayActivity;
import cn.obrenex.news.a_view_new.util.StringUtils2;
import cn.obrenex.news.databinding.AbstractMatchHomeBinding;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class SquareMatchJsHomeFragment extends BaseDataBindingFragment<AbstractMatchHomeBinding, SquareMatchJsHomePresenter> implements SquareMatchJsHomeView {

    /**
     * The last requested page, counted from 1; a refresh resets it to 1, and a load-more
     * increments it before requesting.
     */
    private int page = 1;

    /**
     * The adapter holds this same list object, so it is always changed in place; assigning a new
     * list would disconnect it from the grid.
     */
    private List<Object> teams;

    private SquareMatchAdapter adapter;
    /**
     * A separate adapter over filteredTeams, used only by the search grid.
     */
    private SquareMatchAdapter filteredAdapter;

    //弹窗
    private Dialog dialog;
    private View dialogView;
    //搜索
    private List<Object> filteredTeams;

    /**
     * Ends whichever of refresh or load-more is running so its indicator stops; each state is
     * checked first so that an action which is not running is left alone.
     */
    private void stopRefreshAndLoad() {
        if (binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()){
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Same dialog and launch behaviour as in the hosting activity, and a new Dialog is built on
     * each call.
     */
    private void showLauncherDialog() {
        // 设置对话框布局文件，设置监听等等
        dialog = new Dialog(context);
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_square_match_js, null);
        TextView dialogSquareMatchSignBtn = dialogView.findViewById(R.id.dialogSquareMatchSignBtn);
        ImageView imageView = dialogView.findViewById(R.id.matchHomeEditClose);
        dialog.setContentView(dialogView);
        // 对话框居中并铺满宽度
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        dialog.show();

        //跳转到微信
        dialogSquareMatchSignBtn.setOnClickListener(v -> {
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            try {
                // If the other app is missing, the exception is caught and only logged, and the
                // dialog still closes below.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            dialog.dismiss();
        });
        imageView.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_square_match_home_js;
    }

    @Override
    protected void initView() {
        //顶部banner图
        Glide.with(context).load("https://yunyuntkoss.oss-cn-hangzhou.aliyuncs.com/public/huodong%20_top.jpg").placeholder(R.drawable.banner_default).error(R.drawable.banner_default).into(binding.imageView);
        setClickListeners(binding.editCloseImage);
        // 设置经典样式的 Header
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        // 设置经典样式的 Footer
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // Auto load-more is off, so the next page loads only when the user pulls up.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        //初始化筛选的结果
        filteredTeams = new ArrayList<>();
        binding.searchRecView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // filterTeams refills this same list object, so notifyDataSetChanged is enough to show new
        // results.
        filteredAdapter = new SquareMatchAdapter(getContext(), filteredTeams);
        binding.searchRecView.setAdapter(filteredAdapter);
        //初始化团队信息
        teams = new ArrayList<>();
        binding.recView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new SquareMatchAdapter(getContext(), teams);
        binding.recView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Requests page 1 directly, which matches the starting value of page.
        presenter.loadTeamList(1);
    }

    @Override
    protected void initListener() {
        // On refresh: hide the empty view, reset page and the no-more-data state, clear the list,
        // then request page 1. The list is cleared before the request so that the append in
        // showTeamList does not duplicate old rows.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.dataNullLayout.setVisibility(View.GONE);
            binding.recView.setVisibility(View.VISIBLE);
            page = 1;
            binding.refreshLayout.resetNoMoreData();
            teams.clear();
            adapter.notifyDataSetChanged();
            presenter.loadTeamList(page);
        });
        // ++page increments before the call, so with page at 1 this requests page 2.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadTeamList(++page));
        //搜索项界面
        filteredAdapter.setOnChildClickListener((type, data, pos) -> {
            if (data instanceof SquareMatchItem) {
                SquareMatchItem rankItem = (SquareMatchItem) data;
                switch (type) {
                    case "item":
                        Intent intent = new Intent(context, SquareMatchJsVideoPlayActivity.class);
                        // rank actually holds the team's id (showTeamList sets it from getId), and
                        // it is passed on as teamId.
                        intent.putExtra("teamId", rankItem.getRank());
                        ActivityStack.getInstance().startActivityFromContext(context, intent);
                        break;
                    case "vote":
                        showLauncherDialog();
                        break;
                    default:
                        break;
                }
            }
        });
        //团队信息界面
        adapter.setOnChildClickListener((type, data, pos) -> {
            if (data instanceof SquareMatchItem) {
                SquareMatchItem rankItem = (SquareMatchItem) data;
                switch (type) {
                    case "item":
                        Intent intent = new Intent(context, SquareMatchJsVideoPlayActivity.class);
                        intent.putExtra("teamId", rankItem.getRank());
                        ActivityStack.getInstance().startActivityFromContext(context, intent);
                        break;
                    case "vote":
                        showLauncherDialog();
                        break;
                    default:
                        break;
                }
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed so that a query of only spaces counts as empty and brings
                // back the full list.
                String trim = s.toString().trim();
                if (!TextUtils.isEmpty(trim) && trim.length() > 0) {
                    binding.editCloseImage.setVisibility(View.VISIBLE);
                    binding.searchRecViewBg.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                    // Filters again on every edit, and only over the teams loaded so far.
                    filterTeams(trim);
                } else {
                    binding.editCloseImage.setVisibility(View.INVISIBLE);
                    binding.searchRecViewBg.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected SquareMatchJsHomePresenter createPresenter() {
        return new SquareMatchJsHomePresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.matchHomeEditClose:
                // Clearing the text also fires afterTextChanged with empty input, which sets the
                // same visibilities again.
                binding.editText.setText(null);
                binding.editCloseImage.setVisibility(View.INVISIBLE);
                binding.searchRecViewBg.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * @param keywords 搜索关键字
     */
    public void filterTeams(String keywords) {
        // Old results are cleared first, so each search starts from an empty result list.
        filteredTeams.clear();
        //按编号或名字筛选
        if (StringUtils2.isNotEmpty(keywords)) {
            for (int i = 0; i < teams.size(); i++) {
                if (teams.get(i) instanceof SquareMatchItem) {
                    SquareMatchItem rankItem = (SquareMatchItem) teams.get(i);
                    // The rank is turned into text so the keyword can match digits anywhere inside
                    // it; for example, "12" matches ranks 12 and 112. Name matching is a
                    // case-sensitive substring test.
                    String rank = rankItem.getRank() + "";
                    if (rankItem.getTeamName().contains(keywords) || rank.contains(keywords)) {
                        // Results are copied into new items rather than sharing the objects held
                        // in teams.
                        SquareMatchItem item = new SquareMatchItem();
                        item.setRank(rankItem.getRank());
                        item.setImageUrl(rankItem.getImageUrl());
                        item.setTicketNum(rankItem.getTicketNum());
                        item.setTeamName(rankItem.getTeamName());
                        filteredTeams.add(item);
                    }
                }
            }
            filteredAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTeamList(BaseModelJs<SquareMatchTeamListJsBean> model) {
        // The list of teams sits inside two wrappers: the response model and its data object.
        List<SquareMatchTeamListJsBean.DataBean> data = model.getData().getData();
        // An empty first page means there are no teams, so the empty view replaces the grid; an
        // empty later page does not show the empty view.
        if (page == 1 && data.size() <= 0) {
            stopRefreshAndLoad();
            //列表不可见，空界面可见
            binding.dataNullLayout.setVisibility(View.VISIBLE);
            binding.recView.setVisibility(View.GONE);
        }
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                SquareMatchTeamListJsBean.DataBean team_item = data.get(i);
                SquareMatchItem item = new SquareMatchItem();
                // rank takes the team id and the ticket count takes zan.
                item.setRank(team_item.getId());
                item.setImageUrl(team_item.getTeam_video_img());
                item.setTicketNum(team_item.getZan());
                item.setTeamName(team_item.getTeam_name());
                teams.add(item);
            }
            adapter.notifyDataSetChanged();
            stopRefreshAndLoad();
        }
        //判断是否已经加载完成
        int total = model.getData().getTotal();
        // Once the loaded count reaches the server's total, load-more is disabled until a refresh
        // resets it. For example, a total of 3 with 3 loaded stops here, while a total of 600 with
        // 500 loaded still allows another page.
        if (total <= teams.size()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }
}
