/*
 * Shows a searchable list of associations and pages through it 20 rows at a time using
 * JoinAssociationPresenter. Tapping a row's details action opens the details screen. Several
 * callbacks share the state in page, keyword, count and items. A refresh, a new search text or the
 * clear button each reset page to 1 and count to 0 and empty items before loading again. Results
 * come back through onJoinListLoaded, which appends rows, or through showEmpty on an error, which
 * undoes a failed load-more. A LoginInfo event closes the screen.
 */
package cn.obrenex.news.a_view_new.view.user.association.join;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.model.me.XieHuiDTO;
import cn.obrenex.model.me.XieHuiListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.view.user.association.details.AssociationDetailsActivity;
import cn.obrenex.news.a_view_new.view.user.association.adapter.JoinAdapter;
import cn.obrenex.news.a_view_new.view.user.association.model.JoinItem;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.ActivityJoinAssociationBinding;
import cn.obrenex.news.event.LoginInfo;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import app.common.ActivityStack;
import app.common.Logger;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加入协会
 */
public class JoinAssociationActivity extends BaseDataBindingActivity<ActivityJoinAssociationBinding, JoinAssociationPresenter> implements JoinAssociationView {

    private JoinAdapter adapter;
    /**
     * The adapter shares this list by reference and the code changes it in place, so each clear or
     * append is followed by notifyDataSetChanged.
     */
    private List<Object> items;
    /**
     * Search text sent as the name parameter; it is null until the user types something and goes
     * back to null when the clear button is pressed.
     */
    private String keyword;
    /**
     * The 1-based page for the next request; load-more raises it before asking, and showEmpty
     * lowers it again if that request fails.
     */
    private int page = 1;

    private WrapLinearLayoutManager layoutManager;

    /**
     * A running row number across pages, stored on each JoinItem; it returns to 0 on every fresh
     * load so numbering starts at 1 again.
     */
    private int count = 0;

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_association;
    }

    @Override
    protected void initView() {
        items = new ArrayList<>();
        layoutManager = new WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.joinRec.setLayoutManager(layoutManager);
        adapter = new JoinAdapter(this, items);
        binding.joinRec.setAdapter(adapter);
        // The first page is requested as soon as the list is wired, while keyword is still null.
        loadData();
    }

    @Override
    protected void initData() {
        // Pull-to-refresh brings back the list that an earlier empty result hid and resets paging
        // but keeps keyword, so it repeats the current search from page 1.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.emptyView.setVisibility(View.GONE);
            binding.joinRec.setVisibility(View.VISIBLE);
            page = 1;
            count = 0;
            // Load-more is turned on again here, since an earlier finishLoadMoreWithNoMoreData
            // turns it off.
            binding.refreshLayout.resetNoMoreData();
            items.clear();
            adapter.notifyDataSetChanged();
            loadData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; if the request fails, showEmpty lowers it so
            // the same page is asked for again.
            page++;
            loadData();
        });
        adapter.setOnChildClickListener((String action, Object o, int position) -> {
            if (o instanceof JoinItem) {
                JoinItem item = (JoinItem) o;
                // Only the action in the case label opens details; the adapter's other actions do
                // nothing here.
                switch (action) {
                    case "\u8be6\u60c5":
                        // The extras read JoinItem fields that onJoinListLoaded filled from the
                        // DTO: logo holds areasCode, intro holds uid, imageUrl holds logoUrl and
                        // tag holds profile. So "code" carries areasCode, "uid" carries uid,
                        // "login" carries the logo URL and "profile" carries profile.
                        Intent intent = new Intent(this, AssociationDetailsActivity.class);
                        intent.putExtra("code", item.getLogo());
                        intent.putExtra("name", item.getName());
                        intent.putExtra("uid", item.getIntro());
                        intent.putExtra("login", item.getImageUrl());
                        intent.putExtra("profile", item.getTag());
                        ActivityStack.getInstance().startActivityWithTransition(this, intent);
                        break;
                    default:
                        break;
                }
            }
        });
        // Each change that leaves non-blank text starts a new search from page 1 with its own
        // request. Blank text only hides the clear button and leaves keyword and the list as they
        // were.
        binding.joinEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editStr = s.toString().trim();
                if(!TextUtils.isEmpty(editStr) && editStr.length() > 0){
                    binding.emptyView.setVisibility(View.GONE);
                    binding.joinRec.setVisibility(View.VISIBLE);
                    page = 1;
                    count = 0;
                    binding.refreshLayout.resetNoMoreData();
                    items.clear();
                    adapter.notifyDataSetChanged();
                    binding.joinEditClose.setVisibility(View.VISIBLE);
                    keyword = editStr;
                    loadData();
                }else {
                    binding.joinEditClose.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Sends the current page and keyword; the answer arrives in onJoinListLoaded or in showEmpty.
     */
    private void loadData(){
        presenter.loadList(page, keyword);
    }

    @Override
    protected void initBinding() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);// 允许布局延伸到状态栏区域
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 内容延伸到状态栏下，状态栏字体深色
        getWindow().setStatusBarColor(Color.TRANSPARENT);// 设置状态栏背景色透明
        setClickListeners(binding.backView, binding.joinEditClose);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // With auto load-more off, the next page loads only when the user pulls up.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected JoinAssociationPresenter createPresenter() {
        return new JoinAssociationPresenter(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving with the system back key sets the register flag to 0, as the back button in
        // onClick does.
        UserInfoCache.getInstance().setRegister(0);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                UserInfoCache.getInstance().setRegister(0);
                finish();
                break;
            case R.id.joinEditClose:
                // keyword is cleared before setText(null), so afterTextChanged sees empty text and
                // starts no search of its own. autoRefresh then runs the refresh listener, which
                // loads page 1 with no keyword.
                keyword = null;
                binding.joinEdit.setText(null);
                binding.joinEditClose.setVisibility(View.INVISIBLE);
                binding.refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onJoinListLoaded(BaseModel<XieHuiListDTO> model) {
        // Whichever indicator is running is stopped first, so the early return below cannot leave
        // it spinning.
        finishRefresh();
        // Once items holds at least total rows, the response is not appended. Example: total 45,
        // page size 20: pages 1 to 3 add 20, 20 and 5 rows, and the page 4 response stops here.
        // An empty list never stops here, so an empty first page reaches the empty view below.
        if(model.getData() != null && items.size() > 0 && items.size() >= model.getData().getTotal()){
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // Each record becomes a JoinItem numbered by count across pages, so when page 1 held 20
        // rows, the first row of page 2 is numbered 21.
        if(model.getData() != null && model.getData().getRecords() != null && model.getData().getRecords().size() > 0){
            for(XieHuiDTO data : model.getData().getRecords()){
                count++;
                JoinItem item = new JoinItem();
                item.setIntro(data.getUid());
                item.setImageUrl(data.getLogoUrl());
                item.setTag(data.getProfile());
                item.setLogo(data.getAreasCode());
                item.setName(data.getName());
                item.setNumber(count);
                item.setPoints(data.getIntegral() + "");
                items.add(item);
            }
            adapter.notifyDataSetChanged();
        }else {
            // An empty page after the first leaves the list as it is; only an empty first page
            // shows the empty view.
            if(page == 1){
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.joinRec.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stops only the indicator that is active, so one helper serves both the refresh path and the
     * load-more path.
     */
    private void finishRefresh(){
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }
        if(binding.refreshLayout.isLoading()){
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Runs on the main thread for each LoginInfo event and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(LoginInfo event) {
        Logger.error("MeFragment update");
        finish();
    }

    /**
     * The error path from the presenter. If a load-more failed (page > 1), the page is rolled back
     * and the list is kept; for example, a failure on page 3 sets page to 2, so the next pull-up
     * asks for 3 again. If page 1 failed, the empty view replaces the list.
     */
    @Override
    public void showEmpty() {
        finishRefresh();
        if (page > 1) {
            page--;
            return;
        }
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.joinRec.setVisibility(View.GONE);
    }
}
