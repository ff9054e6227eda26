/*
 * Shows a bottom-anchored dialog with a four-column grid of video categories fetched from the
 * server, and reports the one the user taps. After the view is created, initViews builds the list
 * and adapter, initData starts the asynchronous fetch, and setListeners wires the close button and
 * item taps. The fetch callback drops six fixed category names. It maps the rest into
 * HomeFragmentClassifyBean items and appends them to classifyList, which the adapter shares, so
 * one notifyDataSetChanged redraws the grid. A tap forwards the item to the listener given to the
 * constructor and then marks its position as selected.
 */
package cn.obrenex.news.a_view_new.view.video.botFragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.CollectionUtils;
import app.common.util.toast.ToastUtil;
import cn.obrenex.model.video.VideoClassifyDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.HomeFragmentClassifyBean;
import cn.obrenex.news.a_view_new.view.home.bot.publish.PublishAdapter;
import cn.obrenex.news.api.ApiClient;
import cn.obrenex.news.api.NewsApiService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublishVideoBot extends DialogFragment {
    /**
     * Must be non-null, because the item-tap handler calls it directly.
     */
    protected PublishVideoBot.OnClassifyClickListener listener;
    private ImageView closeButton;
    private RecyclerView recyclerView;
    /**
     * Shared by reference with the adapter created in initViews, so items appended here appear
     * after notifyDataSetChanged.
     */
    private List<Object> classifyList;
    private PublishAdapter adapter;
    private View rootView;
    private Window dialogWindow;
    protected NewsApiService apiService = ApiClient.getInstance().getApiService();

    public PublishVideoBot(PublishVideoBot.OnClassifyClickListener listener) {
        this.listener = listener;
    }

    private void loadClassifies() {
        // Runs asynchronously, and on Android Retrofit delivers the callbacks on the main thread.
        // That lets onResponse update the adapter directly.
        apiService.getResourceSortList().enqueue(new Callback<BaseModel<VideoClassifyDTO>>() {
            @Override
            public void onResponse(Call<BaseModel<VideoClassifyDTO>> call, Response<BaseModel<VideoClassifyDTO>> response) {
                // Only a non-null body with code 200 and non-null data is used. Any other
                // response, like onFailure below, leaves the grid empty and shows no message.
                if (response.body() != null && response.body().getCodeNumber() == 200 && response.body().getData() != null) {
                    VideoClassifyDTO videoClassifyDTO = response.body().getData();
                    if (!CollectionUtils.isEmpty(videoClassifyDTO.getRecords())) {

                        // Iterator.remove is used because removing from the list inside a for-each
                        // loop would throw ConcurrentModificationException. The removals also
                        // change the records list held by the response object.
                        Iterator<VideoClassifyDTO.RecordsBean> iterator = videoClassifyDTO.getRecords().iterator();
                        while (iterator.hasNext()) {
                            VideoClassifyDTO.RecordsBean record = iterator.next();
                            // Each record whose sort name exactly equals one of these six literals
                            // is dropped, and every other record is kept. Because the comparison
                            // is exact, a name with extra spaces is not removed.
                            if ("默认分类(不允许修改)".equals(record.getSortName())) {
                                iterator.remove();
                            } else if ("公告".equals(record.getSortName())) {
                                iterator.remove();
                            } else if ("推荐".equals(record.getSortName())) {
                                iterator.remove();
                            } else if ("热门".equals(record.getSortName())) {
                                iterator.remove();
                            } else if ("新闻".equals(record.getSortName())) {
                                iterator.remove();
                            } else if ("书画".equals(record.getSortName())) {
                                iterator.remove();
                            }
                        }

                        // Every surviving record becomes one grid cell, with its sort name as the
                        // title and its uid carried along for the selection callback.
                        for (VideoClassifyDTO.RecordsBean record : videoClassifyDTO.getRecords()) {
                            HomeFragmentClassifyBean homeFragmentClassifyBean = new HomeFragmentClassifyBean();
                            homeFragmentClassifyBean.setTitle(record.getSortName());
                            homeFragmentClassifyBean.setUid(record.getUid());
                            classifyList.add(homeFragmentClassifyBean);
                        }

                        // Runs even when every record was filtered out, which leaves an empty grid
                        // and no toast. The toast below fires only when the server's own list is
                        // empty.
                        adapter.notifyDataSetChanged();

                    } else {
                        ToastUtil.show(getContext(), "获取分类为空");
                    }
                }


            }

            @Override
            public void onFailure(Call<BaseModel<VideoClassifyDTO>> call, Throwable t) {
            }
        });


    }

    private void initData() {
        loadClassifies();
    }

    private void setListeners() {
        closeButton.setOnClickListener(v -> dismiss());

        // Only HomeFragmentClassifyBean items react. The listener is told first, then the adapter
        // moves its selection to the tapped position, and the dialog stays open.
        adapter.setOnItemClickListener((model, position) -> {
            if (model instanceof HomeFragmentClassifyBean) {
                HomeFragmentClassifyBean classify = (HomeFragmentClassifyBean) model;
                listener.onClassifySelected(classify);
                adapter.setSelectedPosition(position);
            }
        });
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.close);
        recyclerView = rootView.findViewById(R.id.recView);
        classifyList = new ArrayList<>();
        // Four columns, so for example ten categories fill rows of 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new PublishAdapter(getContext(), classifyList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, and DialogFragment
        // sets that content only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.bot_publish_class, container, false);
        return rootView;
    }

    // 调整控件大小
    @Override
    public void onStart() {
        super.onStart();
        dialogWindow = getDialog().getWindow();

        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        //去除默认过度效果
        dialogWindow.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        layoutParams.gravity = Gravity.BOTTOM;

        //设置对话框大小
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // A fixed 1000 pixels rather than density-independent units, so the share of the screen it
        // covers varies by device, while the width spans the full display.
        layoutParams.height = 1000;

        dialogWindow.setAttributes(layoutParams);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first: setListeners dereferences closeButton and adapter, and the
        // fetch callback writes to classifyList and adapter, all of which initViews creates.
        initViews();
        initData();
        setListeners();
    }

    /**
     * 点击item，回调方法
     */
    public interface OnClassifyClickListener {
        /**
         * Called with the tapped category; nothing in this class closes the dialog afterwards.
         */
        void onClassifySelected(HomeFragmentClassifyBean classify);
    }
}
