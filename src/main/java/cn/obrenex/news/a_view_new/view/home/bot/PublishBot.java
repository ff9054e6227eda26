/*
 * Shows a bottom dialog that lists every sort except two fixed uids in a four-column grid. It
 * reports a tapped sort to the SortPickListener given at construction. The list is fetched once
 * after the view is created; until the response arrives, and for good if the request fails, the
 * grid stays empty. A pick is passed to the adapter as the selected position but does not close
 * the dialog; only the close button does that.
 */
package cn.obrenex.news.a_view_new.view.home.bot;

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

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.BlogSortListNewModel;
import cn.obrenex.news.a_view_new.model.HomeFragmentClassifyBean;
import cn.obrenex.news.a_view_new.view.home.bot.publish.PublishAdapter;
import cn.obrenex.news.api.ApiClient;
import cn.obrenex.news.api.NewsApiService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublishBot extends DialogFragment {
    private View rootView;
    private Window window;
    /**
     * Taken from the ApiClient singleton when the fragment object is constructed.
     */
    protected NewsApiService api = ApiClient.getInstance().getApiService();

    private ImageView closeButton;

    private RecyclerView recView;
    private List<Object> sortItems;
    private PublishAdapter adapter;

    /**
     * Called once for each tap on a sort entry.
     */
    protected SortPickListener listener;

    public PublishBot(SortPickListener listener) {
        this.listener = listener;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the dialog's title bar, which has to be requested before the dialog's content is
        // set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.bot_publish_class, container, false);
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        // The height is a fixed 1000 pixels and the width is the screen width in pixels, with the
        // window pinned to the bottom.
        params.height = 1000;

        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because the load callback and the listeners use the list and
        // adapter it creates.
        initViews();
        loadData();
        setupListeners();
    }

    private void loadSortList() {
        api.getBlogSortListCall().enqueue(new Callback<BaseModel<BlogSortListNewModel>>() {
            @Override
            public void onResponse(Call<BaseModel<BlogSortListNewModel>> call, Response<BaseModel<BlogSortListNewModel>> response) {
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().getAllSortList() != null) {
                            // A missing or empty list leaves the grid empty and skips the refresh.
                            if (response.body().getData().getAllSortList().size() > 0) {
                                for (BlogSortListNewModel.AllSortListBean dto :
                                        response.body().getData().getAllSortList()) {
                                    // two sorts are left out of the list
                                    if (!dto.getUid().equals("4777a240642ba126cda848d5b7b05cc4") && !dto.getUid().equals("53fdb6a1f85636c444e5a3e987fa2ca8")) {
                                        HomeFragmentClassifyBean bean = new HomeFragmentClassifyBean();
                                        bean.setTitle(dto.getSortName());
                                        bean.setUid(dto.getUid());
                                        bean.setRequired(dto.getRequired());
                                        // Each bean carries the sort's name as its title, plus its
                                        // uid and required value.
                                        sortItems.add(bean);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel<BlogSortListNewModel>> call, Throwable t) {

            }
        });
    }

    private void loadData() {
        loadSortList();
    }

    private void setupListeners() {
        closeButton.setOnClickListener(v -> {
            dismiss();
        });
        adapter.setOnItemClickListener(new PublishAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // The type check guards the cast. The listener is told first, then the position is
                // passed to setSelectedPosition, and the dialog stays open so the pick can be
                // changed.
                if (item instanceof HomeFragmentClassifyBean) {
                    HomeFragmentClassifyBean bean = (HomeFragmentClassifyBean) item;
                    listener.onSortPicked(bean);
                    adapter.setSelectedPosition(position);
                }
            }
        });
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.close);
        recView = rootView.findViewById(R.id.recView);
        sortItems = new ArrayList<>();
        // Four columns, the same as the classify dialog's grids.
        recView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new PublishAdapter(getContext(), sortItems);
        recView.setAdapter(adapter);
    }

    /**
     * Callback for whoever opens the dialog. It receives the bean exactly as it is listed in the
     * grid.
     */
    public interface SortPickListener {
        void onSortPicked(HomeFragmentClassifyBean dto);
    }
}
