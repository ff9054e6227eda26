/*
 * Shows a full-height bottom dialog with two four-column grids: the user's chosen sorts on top and
 * the sorts they can add below. After the view is created it fetches the sort lists once. It fills
 * the grids either from the locally saved selection or from the server's per-user lists, depending
 * on login state, and puts the selected city as an extra entry in the second slot. Taps move
 * entries between the two lists, and the edit button's label doubles as the mode flag that decides
 * whether a tap removes an entry or opens it. Any move sets a changed flag, so leaving through
 * back or by opening an entry first saves the selection, locally or on the server, and then
 * dismisses.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.BlogSortListNewModel;
import cn.obrenex.news.a_view_new.model.HomeFragmentClassify;
import cn.obrenex.news.a_view_new.model.HomeFragmentClassifyBean;
import cn.obrenex.news.a_view_new.view.home.bot.classify.ClassifyAdapter;
import cn.obrenex.news.a_view_new.view.home.bot.recommend.RecommendAdapter;
import cn.obrenex.news.a_view_new.view.home.page.holder.HomeClassifyHolder;
import cn.obrenex.news.a_view_new.view.home.page.holder.HomeTitleHolder;
import cn.obrenex.news.api.ApiClient;
import cn.obrenex.news.api.NewsApiService;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragmentClassifyBot extends DialogFragment implements View.OnClickListener {


    /**
     * Kept from onCreateView so initViews can look up the child views.
     */
    private View rootView;
    /**
     * Assigned in onStart and only used there.
     */
    private Window window;

    private ImageView backButton;
    /**
     * Hidden while edit mode is on and shown again when it ends.
     */
    private TextView goButton;
    /**
     * Its shown text, "编辑" or "完成", is the only record of edit mode. Both grid listeners and
     * onClick switch on it, so changing either label string means changing every one of those
     * switches.
     */
    private TextView editButton;

    private RecyclerView userRecView;
    /**
     * Shared with userAdapter, so every add or remove here must be followed by
     * notifyDataSetChanged. Besides the sorts, it holds the city entry, which has a title but no
     * uid.
     */
    private List<Object> userItems;
    private ClassifyAdapter userAdapter;

    private RecyclerView recommendRecView;
    /**
     * Sorts not in the upper grid, shared with recommendAdapter. Entries move between the two
     * lists as the same objects, keeping their uid, title and required values.
     */
    private List<Object> recommendItems;
    private RecommendAdapter recommendAdapter;
    /**
     * Taken from the ApiClient singleton when the fragment object is constructed.
     */
    protected NewsApiService api = ApiClient.getInstance().getApiService();

    /**
     * Set true by every move between the grids and never reset. Back and opening an entry save
     * only when it is true; otherwise they just dismiss.
     */
    private boolean changed = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the dialog's title bar, which has to be requested before the dialog's content is
        // set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.bot_fragment_home_fragment_classify, container, false);
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the registration spans the fragment's
        // whole life.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, so the window settings are applied here.
        window = getDialog().getWindow();
        // The transparent background lets the layout draw its own shape. The window is pinned to
        // the bottom, spans the screen width in pixels and fills the height.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because the loadData callbacks and setupListeners both use the
        // lists and adapters it creates.
        initViews();
        loadData();
        setupListeners();
    }

    /** Fills the upper grid from the locally saved selection, with the city entry second. */
    private void showSavedSelection() {
        // Expects getHomeFragmentClassify() to be non-null; both callers check that before
        // calling. Each saved bean is copied into a new bean with its title, uid and required
        // value.
        List<HomeFragmentClassifyBean> list = UserInfoCache.getInstance().getHomeFragmentClassify().getList();
        for (HomeFragmentClassifyBean dto :
                list) {
            HomeFragmentClassifyBean bean = new HomeFragmentClassifyBean();
            bean.setTitle(dto.getTitle());
            bean.setUid(dto.getUid());
            bean.setRequired(dto.getRequired());
            userItems.add(bean);
        }
        // the city entry goes in second place
        HomeFragmentClassifyBean bean = new HomeFragmentClassifyBean();
        bean.setTitle(AppInfoCache.getInstance().getSelectedCity());
        // Math.min keeps the insert index in range. For example, saved [A, B, C] gives [A, city,
        // B, C], and an empty saved list gives just [city].
        userItems.add(Math.min(1, userItems.size()), bean);
        userAdapter.notifyDataSetChanged();
    }

    private void loadSortLists() {
        // Under Retrofit's default Android callback executor this runs on the main thread, so the
        // adapters can be updated directly.
        api.getBlogSortListCall().enqueue(new Callback<BaseModel<BlogSortListNewModel>>() {
            @Override
            public void onResponse(Call<BaseModel<BlogSortListNewModel>> call, Response<BaseModel<BlogSortListNewModel>> response) {
                // not logged in but a locally saved selection exists
                if (UserInfoCache.getInstance().getLoginDTO() == null && UserInfoCache.getInstance().getHomeFragmentClassify() != null) {
                    showSavedSelection();

                    if (response.body() != null) {
                        if (response.body().getData() != null) {
                            if (response.body().getData().getAllSortList() != null) {
                                if (response.body().getData().getAllSortList().size() > 0) {
                                    for (BlogSortListNewModel.AllSortListBean dto :
                                            response.body().getData().getAllSortList()) {
                                        HomeFragmentClassifyBean item = new HomeFragmentClassifyBean();
                                        item.setTitle(dto.getSortName());
                                        item.setUid(dto.getUid());
                                        item.setRequired(dto.getRequired());
                                        recommendItems.add(item);
                                    }
                                    // drop sorts that are already selected
                                    List<HomeFragmentClassifyBean> tmpLists = UserInfoCache.getInstance().getHomeFragmentClassify().getList();
                                    // Matching is by uid. For example, all sorts [A, B, C, D] with
                                    // saved [B, D] leave [A, C] in the lower grid.
                                    for (int i = 0; i < tmpLists.size(); i++) {
                                        for (int j = 0; j < recommendItems.size(); j++) {
                                            if (((HomeFragmentClassifyBean) recommendItems.get(j)).getUid().equals(tmpLists.get(i).getUid())) {
                                                recommendItems.remove(j);
                                            }
                                        }
                                    }
                                    recommendAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                } else {
                    // This branch is reached when logged in, or when logged out with no saved
                    // selection. Both grids then come from the server's per-user and recommended
                    // lists.
                    if (response.body() != null) {
                        if (response.body().getData() != null) {
                            if (response.body().getData().getUserSortList() != null) {
                                if (response.body().getData().getUserSortList().size() > 0) {
                                    for (BlogSortListNewModel.UserSortListBean dto :
                                            response.body().getData().getUserSortList()) {
                                        HomeFragmentClassifyBean item = new HomeFragmentClassifyBean();
                                        item.setTitle(dto.getSortName());
                                        item.setUid(dto.getUid());
                                        item.setRequired(dto.getRequired());
                                        userItems.add(item);
                                    }
                                    HomeFragmentClassifyBean bean = new HomeFragmentClassifyBean();
                                    bean.setTitle(AppInfoCache.getInstance().getSelectedCity());
                                    // The city entry is added only when the user list is
                                    // non-empty, so index 1 is in range; for example, [A, B]
                                    // becomes [A, city, B].
                                    userItems.add(1, bean);
                                    userAdapter.notifyDataSetChanged();
                                }
                            }

                        }
                    }

                    // Recommended sorts go into the lower grid as returned, with no filtering
                    // against the upper grid.
                    if (response.body() != null) {
                        if (response.body().getData() != null) {
                            if (response.body().getData().getRecommendSortList() != null) {
                                if (response.body().getData().getRecommendSortList().size() > 0) {
                                    for (BlogSortListNewModel.RecommendSortListBean dto :
                                            response.body().getData().getRecommendSortList()) {
                                        HomeFragmentClassifyBean item = new HomeFragmentClassifyBean();
                                        item.setTitle(dto.getSortName());
                                        item.setUid(dto.getUid());
                                        item.setRequired(dto.getRequired());
                                        recommendItems.add(item);
                                    }
                                    recommendAdapter.notifyDataSetChanged();
                                }
                            }

                        }
                    }
                }
            }

            // A failed request shows a message. A logged-out user still sees the locally saved
            // selection; otherwise both grids stay empty, with no retry.
            @Override
            public void onFailure(Call<BaseModel<BlogSortListNewModel>> call, Throwable t) {
                if (getContext() != null)
                    Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
                if (UserInfoCache.getInstance().getLoginDTO() == null && UserInfoCache.getInstance().getHomeFragmentClassify() != null) {
                    showSavedSelection();
                }
            }
        });

    }

    private void loadData() {
        loadSortLists();
    }

    private void setupListeners() {
        userAdapter.setOnChildClickListener(new ClassifyAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(String action, Object item, int position) {
                if (item instanceof HomeFragmentClassifyBean) {
                    HomeFragmentClassifyBean dto = (HomeFragmentClassifyBean) item;
                    // Only the "item" action is handled; other action strings from the adapter do
                    // nothing.
                    switch (action) {
                        case "item":
                            switch (editButton.getText().toString().trim()) {
                                // In edit mode a tap moves the entry from the tapped position in
                                // the upper grid to the front of the lower grid.
                                case "完成":
                                    userItems.remove(position);
                                    userAdapter.notifyDataSetChanged();
                                    recommendItems.add(0, dto);
                                    recommendAdapter.notifyDataSetChanged();
                                    changed = true;
                                    break;
                                case "编辑":
                                    // The city entry is the only one without a uid, so it is
                                    // announced with the fixed "城市" value instead. Either event is
                                    // posted sticky before the dialog closes.
                                    if (dto.getUid() == null)
                                        EventBusHelper.getInstance().postSticky(new HomeTitleHolder("城市"));
                                    else
                                        EventBusHelper.getInstance().postSticky(new HomeTitleHolder(dto.getUid()));

                                    // Opening an entry also closes the dialog, saving first only
                                    // if the grids changed.
                                    if (changed) {
                                        saveAndDismiss();
                                    } else dismiss();
                                    break;
                            }
                            break;
                    }
                }
            }

        });
        recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // The moved entry's close flag is set the same way onClick sets it for the
                // upper-grid entries in the current mode, so it matches its new neighbours.
                String s = editButton.getText().toString().trim();
                HomeFragmentClassifyBean dto = (HomeFragmentClassifyBean) item;
                switch (s) {
                    case "编辑":
                        dto.setClose(false);
                        break;
                    case "完成":
                        dto.setClose(true);
                        break;
                }
                // Appended at the end of the upper grid, after the city entry. The position
                // indexes recommendItems as the adapter reported it.
                userItems.add(dto);
                userAdapter.notifyDataSetChanged();

                recommendItems.remove(position);
                recommendAdapter.notifyDataSetChanged();
                changed = true;
            }
        });
    }

    private void initViews() {
        backButton = rootView.findViewById(R.id.back);
        goButton = rootView.findViewById(R.id.botFragHomeGo);
        editButton = rootView.findViewById(R.id.botFragHomeEdit);
        userRecView = rootView.findViewById(R.id.recView);
        recommendRecView = rootView.findViewById(R.id.recViewRecommend);
        backButton.setOnClickListener(this);
        editButton.setOnClickListener(this);

        userItems = new ArrayList<>();
        // Both grids use four columns.
        userRecView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        userAdapter = new ClassifyAdapter(getContext(), userItems);
        userRecView.setAdapter(userAdapter);

        recommendItems = new ArrayList<>();
        recommendRecView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recommendAdapter = new RecommendAdapter(getContext(), recommendItems);
        recommendRecView.setAdapter(recommendAdapter);


    }

    /**
     * Sends the uids as a map under the "uids" key. The dialog closes only when the body's code
     * number is 200, and then a sticky HomeClassifyHolder with a null list is posted, whereas the
     * local path posts the list itself. Any other code, a null body or a failed call leaves the
     * dialog open with no message.
     */
    private void saveSelectedUids(List list) {
        Map<String, Object> map = new HashMap<>();
        map.put("uids", list);
        api.addUserBlogSort(map).enqueue(new Callback<BaseModel<Object>>() {
            @Override
            public void onResponse(Call<BaseModel<Object>> call, Response<BaseModel<Object>> response) {
                if (response.body() != null) {
                    if (response.body().getCodeNumber() == 200) {
                        EventBusHelper.getInstance().postSticky(new HomeClassifyHolder(null));
                        dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel<Object>> call, Throwable t) {

            }
        });
    }

    // not logged in: save locally; logged in: send the selected uids to the server
    private void saveAndDismiss() {
        if (UserInfoCache.getInstance().getLoginDTO() == null) {
            List<HomeFragmentClassifyBean> list = new ArrayList<>();
            // Only a non-empty upper grid is stored and announced. An empty one leaves the cache
            // as it was, but the dialog still closes.
            if (userItems.size() > 0) {
                for (Object object : userItems) {
                    if (object instanceof HomeFragmentClassifyBean) {
                        // The city entry is recognised by its title equalling the selected city,
                        // and it is left out of what is saved. showSavedSelection re-inserts it on
                        // the next load.
                        if (((HomeFragmentClassifyBean) object).getTitle().equals(AppInfoCache.getInstance().getSelectedCity())) {

                        } else {
                            list.add((HomeFragmentClassifyBean) object);
                        }
                    }
                }
                UserInfoCache.getInstance().setHomeFragmentClassify(new HomeFragmentClassify(list));
                EventBusHelper.getInstance().postSticky(new HomeClassifyHolder(list));
            }
            dismiss();
        } else {
            // A raw list of uid strings, which skips the city entry by the same title test.
            // Dismissal waits for the server reply in saveSelectedUids.
            List list = new ArrayList();
            for (Object object :
                    userItems) {
                if (object instanceof HomeFragmentClassifyBean) {
                    if (((HomeFragmentClassifyBean) object).getTitle().equals(AppInfoCache.getInstance().getSelectedCity())) {

                    } else {
                        list.add(((HomeFragmentClassifyBean) object).getUid());
                    }
                }
            }
            saveSelectedUids(list);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Back saves only if something moved; otherwise it just closes.
                if (changed) {
                    saveAndDismiss();
                } else dismiss();
                break;
            case R.id.botFragHomeEdit:
                String s = editButton.getText().toString().trim();
                switch (s) {
                    // Entering edit mode changes the label to "完成", hides the go button and sets
                    // the close flag on every upper-grid entry, then redraws the grid.
                    case "编辑":
                        editButton.setText("完成");
                        goButton.setVisibility(View.INVISIBLE);
                        for (Object object :
                                userItems) {
                            if (object instanceof HomeFragmentClassifyBean) {
                                ((HomeFragmentClassifyBean) object).setClose(true);
                            }
                        }
                        userAdapter.notifyDataSetChanged();
                        break;
                    case "完成":
                        // Leaving edit mode reverses each of those steps.
                        editButton.setText("编辑");
                        goButton.setVisibility(View.VISIBLE);
                        for (Object object :
                                userItems) {
                            if (object instanceof HomeFragmentClassifyBean) {
                                ((HomeFragmentClassifyBean) object).setClose(false);
                            }
                        }
                        userAdapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }
}
