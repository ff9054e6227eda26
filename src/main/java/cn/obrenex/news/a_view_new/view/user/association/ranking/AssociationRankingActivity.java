/*
 * Shows the association ranking, paged 20 at a time through AssociationRankingPresenter, with
 * ranks numbered by a running count across pages. It also offers a WeChat share dialog that uses
 * three parameters taken from a system-parameter config, and a link to the points screen that
 * needs a logged-in user. A refresh resets page, count and items; load-more raises page, and
 * onRankingFailed lowers it again. The share config loads once in initView, and the share
 * parameters stay empty strings until it arrives.
 */
package cn.obrenex.news.a_view_new.view.user.association.ranking;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.model.me.XieHuiDTO;
import cn.obrenex.model.me.XieHuiListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.onekeylogin.OneKeyLogin;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.SysParamsModel;
import cn.obrenex.news.a_view_new.view.user.association.adapter.RankAdapter;
import cn.obrenex.news.a_view_new.view.user.association.model.RankItem;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.databinding.AssocRankingBinding;
import cn.obrenex.news.dialog.ShortVideoShareDialog;
import cn.obrenex.news.me.center.MeIntegralActivity;
import cn.obrenex.news.view.WrapLinearLayoutManager;
import cn.obrenex.news.wxapi.WeChatShare;

import app.common.ActivityStack;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 协会排名
 */
public class AssociationRankingActivity extends BaseDataBindingActivity<AssocRankingBinding, AssociationRankingPresenter> implements AssociationRankingView {

    private RankAdapter adapter;
    private List<Object> items;
    private int page = 1;
    private WrapLinearLayoutManager layoutManager;
    private ShortVideoShareDialog shareDialog;
    /**
     * The running rank number; a refresh resets it so the top row is rank 1 again.
     */
    private int count = 0;
    
    // 分享配置参数
    private String shareParam1 = "";
    private String shareParam2 = "";
    private String shareParam3 = "";

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_association_ranking;
    }

    @Override
    protected void initView() {
        items = new ArrayList<>();
        layoutManager = new WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.assocRankingRec.setLayoutManager(layoutManager);
        adapter = new RankAdapter(this, items);
        binding.assocRankingRec.setAdapter(adapter);
        // The first ranking page and the share config are requested together; their callbacks do
        // not depend on each other.
        presenter.loadRanking(page);
        // 加载分享配置
        presenter.loadShareConfig();
    }

    @Override
    protected void initData() {
        // A refresh resets paging and the rank counter and clears the rows before asking for page
        // 1.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            count = 0;
            binding.refreshLayout.resetNoMoreData();
            items.clear();
            adapter.notifyDataSetChanged();
            presenter.loadRanking(page);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            presenter.loadRanking(page);
        });
    }

    @Override
    protected void initBinding() {
        // 状态栏字体深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setClickListeners(binding.back, binding.share, binding.assocRankingIntegral);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // With auto load-more off, the next page loads only when the user pulls up.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected AssociationRankingPresenter createPresenter() {
        return new AssociationRankingPresenter(this);
    }

    /**
     * Stops only the indicator that is active, so one helper serves both refresh and load-more.
     */
    private void hideRefresh(){
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }
        if(binding.refreshLayout.isLoading()){
            binding.refreshLayout.finishLoadMore();
        }
    }

    public void showShareDialog() {
        // The dialog and its listener are built on the first use and reused afterwards; it is
        // shown only if it is not already showing.
        if (shareDialog == null) {
            shareDialog = new ShortVideoShareDialog(this);
            shareDialog.setListener(new ShortVideoShareDialog.ShareListener() {
                @Override
                public void onWechatClick() {
                    shareToMiniProgram("0"); // 微信好友
                }

                @Override
                public void onWechatCircleClick() {
                    shareToMiniProgram("1"); // 朋友圈
                }
            });
        }
        if(shareDialog != null && !shareDialog.isShowing()){
            shareDialog.show();
        }
    }

    /**
     * 分享协会排名页面到微信
     * @param extStr 分享位置标识 (0:微信好友, 1:朋友圈)
     */
    private void shareToMiniProgram(String extStr) {
        // 构建分享H5页面URL
        String shareUrl = AppConfig.webBaseUrl + "/#/associationList";
        
        // 使用配置的参数
        WeChatShare.getInstance(this).shareWebpageUrl(shareUrl, shareParam1, shareParam2, shareParam3, extStr);
    }

    @Override
    public void onRankingLoaded(BaseModel<XieHuiListDTO> model) {
        List<XieHuiDTO> list = model.getData().getRecords();
        // Once items holds total rows, the response is not appended. Example: total 25 gives 20
        // rows from page 1 and 5 from page 2, so the page 3 response stops here. A total of 0 on
        // the first load also stops here, with no rows shown.
        if(items.size() >= model.getData().getTotal()){
            hideRefresh();
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // Each record gets the next rank from count, so page 2 continues at rank 21 after a full
        // page 1.
        for(XieHuiDTO data : list){
            count++;
            RankItem item = new RankItem();
            item.setRank(count);
            item.setImageUrl(data.getLogoUrl());
            item.setName(data.getName());
            item.setRemark(data.getIntegral() + "");
            item.setBranch(data.getActiveNumStr());
            items.add(item);
        }
        adapter.notifyDataSetChanged();
        hideRefresh();
    }

    @Override
    public void onRankingFailed() {
        // The failed page is asked for again by the next load-more.
        hideRefresh();
        // A failed first page leaves page at 1 and keeps any rows already shown.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onShareConfigLoaded(BaseModel<SysParamsModel> model) {
        // Splits on commas into at most three parameters and ignores any extra parts. Missing
        // parts keep their earlier value, and Java's split drops trailing empty parts, so "a,b,"
        // sets param1 to "a" and param2 to "b" and leaves param3 as "".
        String paramsValue = model.getData().getParamsValue();
        String[] split = paramsValue.split(",");
        // 解析固定的3个参数
        if (split.length > 0) shareParam1 = split[0];
        if (split.length > 1) shareParam2 = split[1];
        if (split.length > 2) shareParam3 = split[2];
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                showShareDialog();
                break;
            case R.id.assocRankingIntegral:
                // The points screen needs a login; with no cached login the one-key login flow
                // starts and the points screen is not opened.
                if(UserInfoCache.getInstance().getLoginDTO() == null){
                    OneKeyLogin.INSTANCE.start(this, this);
                    return;
                }
                Intent intent = new Intent(this, MeIntegralActivity.class);
                ActivityStack.getInstance().startActivityWithTransition(this, intent);
                break;
            default:
                break;
        }
    }
}
