/*
 * Shows a paged, pull-to-refresh list of the user's doctor orders, each row giving a card number
 * and a secret key. initView builds the list and adapter and asks the presenter for page 1, and
 * the refresh and load-more listeners reset or advance the shared pageNum before asking again. The
 * presenter answers with onOrdersLoaded or onOrdersFailed. Both read pageNum to choose between the
 * empty view, appending rows or marking the end, then end the pull. orderList is the same instance
 * the adapter reads, so it is only cleared or appended to, followed by notifyDataSetChanged.
 */
package cn.obrenex.news.a_view_new.view.user.doctor.order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.doctor.WarmDoctorOrdersModel;
import cn.obrenex.news.a_view_new.view.user.doctor.order.adapter.WarmDoctorMyOrderAdapter;
import cn.obrenex.news.a_view_new.view.user.doctor.order.adapter.WarmDoctorMyOrderItem;
import cn.obrenex.news.databinding.OrderListBinding;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class WarmDoctorMyOrderActivity extends BaseDataBindingActivity<OrderListBinding, WarmDoctorMyOrderPresenter> implements WarmDoctorMyOrderView{

    private WrapLinearLayoutManager layoutManager;
    private WarmDoctorMyOrderAdapter adapter;
    /**
     * Holds Object so the adapter can pick a view type per entry; never reassigned, since the
     * adapter keeps this reference.
     */
    private List<Object> orderList;
    /**
     * One-based index of the last page asked for, sent as currentPage.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warm_doctor_my_order;
    }

    @Override
    protected void initView() {
        orderList = new ArrayList<>();

        layoutManager = new WrapLinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);

        binding.orderRec.setLayoutManager(layoutManager);

        adapter = new WarmDoctorMyOrderAdapter(this,orderList);
        binding.orderRec.setAdapter(adapter);

        presenter.loadOrders(pageNum);




    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            //下拉刷新
            pageNum = 1;
            // Lifts the end-of-list state that finishLoadMoreWithNoMoreData set, so load-more
            // works again after a refresh.
            binding.refreshLayout.resetNoMoreData();
            orderList.clear();
            adapter.notifyDataSetChanged();
            presenter.loadOrders(pageNum);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //加载更多

            pageNum++;
            presenter.loadOrders(pageNum);
        });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected void initBinding() {

        // Dark status bar icons, to stay readable on the white bar from getStatusBarColor.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setClickListeners(
                binding.back
        );

        //刷新头
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more then runs only when the user pulls up, not on reaching the bottom.
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected WarmDoctorMyOrderPresenter createPresenter() {
        return new WarmDoctorMyOrderPresenter(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back){
           finish();
        }
    }

    @Override
    public void onOrdersLoaded(BaseModel<List<WarmDoctorOrdersModel>> models) {
        // Only an empty first page shows the empty view, e.g. a refresh returning no orders hides
        // the list.
        if (pageNum ==1 && models.getData().size()<=0){
            //刷新结束
            finishRefreshing();

            binding.nullView.setVisibility(View.VISIBLE);
            binding.orderRec.setVisibility(View.GONE);

        }
        // Any non-empty page is appended whatever its number, e.g. page 2 with ten orders grows
        // the list from 10 to 20 rows.
        if (models.getData().size() >0){
            binding.nullView.setVisibility(View.GONE);
            binding.orderRec.setVisibility(View.VISIBLE);

            for (WarmDoctorOrdersModel model:models.getData()){
                WarmDoctorMyOrderItem item = new WarmDoctorMyOrderItem();

                item.setCardNum(model.getCardNum());
                item.setSecretKey(model.getSecretKey());

                orderList.add(item);
            }

            adapter.notifyDataSetChanged();

            finishRefreshing();




        }else if (pageNum >1 && models.getData().size() <=0){
            //没有更多数据
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onOrdersFailed() {
        // The failed page is asked for again by the next load-more.
        finishRefreshing();
        // Keeps pageNum at least 1, so a failed first page is retried as page 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * Shared end step for an empty first page, for any page that returned data, from either a
     * refresh or a load-more, and for a failed request.
     */
    private void finishRefreshing() {
        // Each finish call runs only for the pull that is active.
        if (binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()){
            binding.refreshLayout.finishLoadMore();
        }
    }
}
