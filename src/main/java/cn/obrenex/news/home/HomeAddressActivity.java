/*
 * Lets the user pick a city from a list grouped by first spelling, or from a name search, then
 * records the choice and closes. initViews reads the source type from the intent and sets up both
 * lists and the search box listeners. initData then wires the side letter bar and the click
 * handlers and starts requestCityList, whose result fills allAddresses and the grouped list. A
 * search swaps the grouped layout for the search list, and clearing the text swaps back. A click
 * on a city may post a sticky event, chosen by sourceType, and then finishes the activity.
 */
package cn.obrenex.news.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.obrenex.model.home.AddressListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.adapter.AddressListAdapter;
import cn.obrenex.news.adapter.AddressSearchAdapter;
import cn.obrenex.news.api4.AddressService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.event.AddressHolder;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.StringPair;
import cn.obrenex.news.view.SideBarView;
import cn.obrenex.util.loader.LoadMode;
import cn.obrenex.util.loader.OnListResultListener;

import app.common.CollectionUtils;
import app.common.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeAddressActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_clear)
    ImageView ivSearchClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.side_view)
    SideBarView sideView;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.recycler_view_search)
    RecyclerView recyclerViewSearch;

    /**
     * Created in initData; loads the city list for requestCityList.
     */
    private AddressService addressLoader;
    private AddressListAdapter adapter;
    private AddressSearchAdapter searchAdapter;
    /**
     * Built from the cached city name and code; here it only feeds the current-city label.
     */
    private AddressListDTO currentCity;
    /**
     * Full list from the last non-empty load, and the same list object that showCityList sorts in
     * place; filterCities searches it and does nothing while it is null or empty.
     */
    private List<AddressListDTO> allAddresses;

    /**
     * Shown by the search adapter when a search finds no city; inflated once, without a parent.
     */
    protected View emptyView;

    /**
     * Read from the intent extra "type", default 0: 0 stores the choice in AppInfoCache and posts
     * an AddressHolder, 1 only posts a StringPair, and any other value posts nothing but still
     * finishes.
     */
    private int sourceType = 0;

    /**
     * Last trimmed search text, set by the editor action or the search button just before
     * filterCities reads it.
     */
    protected String keyword;
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only a blank box changes the lists: it hides the clear icon and brings back the
            // grouped list; typing never filters, searches run only on the editor action or the
            // search button.
            if (s.toString().trim().length() != 0) {
                ivSearchClear.setVisibility(View.VISIBLE);
            } else {
                ivSearchClear.setVisibility(View.GONE);
                recyclerViewSearch.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            keyword = getSearchText();
            if ((keyword != null && getSearchText().length() > 0)) {
                // 关闭输入法
                filterCities();
            }
            return true;
        }
    };

    /**
     * Trims the box text and caps it at 100 characters, e.g. a 150-character entry yields its
     * first 100; the result is never null.
     */
    private String getSearchText() {
        String s = etSearch.getText().toString().trim();
        if (s.length() > 100) {
            return s.substring(0, 100);
        }
        return s;
    }

    private void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(),
            0); //隐藏键盘
    }

    /**
     * Sorts the given list in place with ComparatorPy, then inserts a header row (item type 1,
     * named after the spelling) before the first city of each new first spelling, e.g. spellings
     * B, B, C give header B, city, city, header C, city.
     */
    private void showCityList(List<AddressListDTO> cities) {
        Collections.sort(cities, new AddressListDTO.ComparatorPy());

        List<AddressListDTO> both = new ArrayList<>();
        List<String> positionTopList = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            AddressListDTO cityInfo = cities.get(i);
            //这里增加头部分类标记
            String position = cityInfo.getFirstSpell();
            // The contains check keeps one header per spelling even if equal spellings were not
            // adjacent; it scans the headers seen so far.
            if (!positionTopList.contains(position)) {
                positionTopList.add(position);
                AddressListDTO city = new AddressListDTO();
                city.setName(position);
                //1代表标记
                city.setItemType(1);
                both.add(city);
            }
            both.add(cityInfo);
        }
        adapter.setList(both);
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses adapter and searchAdapter created in initViews, so it must run after initViews.
     */
    @Override
    protected void initData() {
        addressLoader = new AddressService(this);

        etSearch.setHint("请输入城市");

        sideView.setLetters(new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"});
        sideView.setOnSideBarTouchListener(new SideBarView.OnSideBarTouchListener() {
            @Override
            public void onLetterSelected(String letter) {
            }

            @Override
            public void onLetterMoved(String letter, int index, float y) {
                // findPositionByFirstSpell gives -1 when no row matches the letter, and the list
                // then stays where it is.
                int position = adapter.findPositionByFirstSpell(letter);
                if (position != -1) {
                    recyclerView.scrollToPosition(position);
                    LinearLayoutManager mLayoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (mLayoutManager != null) {
                        // scrollToPosition only brings the row into view; the offset call then
                        // puts it at the top edge, so the header lines up with the touched letter.
                        mLayoutManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }
        });
        currentCity = new AddressListDTO();
        currentCity.setName(AppInfoCache.getInstance().getSelectedCity());
        currentCity.setCode(AppInfoCache.getInstance().getSelectedCityCode());
        tvCity.setText("当前 " + currentCity.getName());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            AddressListDTO address = (AddressListDTO) adapter1.getData().get(position);
            // Only rows with item type 2 are selectable; headers built by showCityList carry 1 and
            // are ignored.
            if (address.getItemType() != 2) {
                return;
            }

            String selectCityName = AppInfoCache.getInstance()
                .getSelectedCity();

            // Compared by name with the cached city, so picking the current city shows a toast and
            // keeps the screen open.
            if (address.getName().equals(selectCityName)) {
                String msg = "所选城市与当前城市一致";
                ToastUtil.show(this, msg);
                return;
            }
            switch (sourceType) {
                case 0:
                    AppInfoCache.getInstance()
                        .setSelectedCity(address.getName());
                    AppInfoCache.getInstance()
                        .setSelectedCityCode(address.getCode());
                    AddressHolder addressHolder = new AddressHolder();
                    addressHolder.setAddress(address);
                    EventBusHelper.getInstance().postSticky(addressHolder);
                    break;
                case 1:
                    StringPair stringPair = new StringPair();
                    stringPair.setFirst( address.getName());
                    stringPair.setSecond(address.getCode());
                    EventBusHelper.getInstance().postSticky(stringPair);
                    break;
            }
            finish();
        });

        // Same selection rules as the grouped list but without the item-type check, since search
        // results come from allAddresses, which holds no header rows.
        searchAdapter.setOnItemClickListener((adapter1, view, position) -> {
            AddressListDTO address = (AddressListDTO) adapter1.getData().get(position);
            String selectCityName = AppInfoCache.getInstance()
                .getSelectedCity();
            if (address.getName().equals(selectCityName)) {
                String msg = "所选城市与当前城市一致";
                ToastUtil.show(this, msg);
                return;
            }
            switch (sourceType) {
                case 0:
                    AppInfoCache.getInstance()
                        .setSelectedCity(address.getName());
                    AppInfoCache.getInstance()
                        .setSelectedCityCode(address.getCode());
                    AddressHolder addressHolder = new AddressHolder();
                    addressHolder.setAddress(address);
                    EventBusHelper.getInstance().postSticky(addressHolder);
                    break;
                case 1:
                    StringPair stringPair = new StringPair();
                    stringPair.setFirst( address.getName());
                    stringPair.setSecond(address.getCode());
                    EventBusHelper.getInstance().postSticky(stringPair);
                    break;
            }
            finish();
        });

        requestCityList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    /**
     * Reads sourceType first, then gives each list its own vertical layout manager and adapter
     * before initData attaches click handlers to them.
     */
    @Override
    protected void initViews() {
        sourceType = getIntent().getIntExtra("type", 0);
        ivActionbarBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivSearchClear.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AddressListAdapter();
        recyclerView.setAdapter(adapter);
        etSearch.addTextChangedListener(searchWatcher);
        etSearch.setOnEditorActionListener(editorActionListener);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        recyclerViewSearch.setLayoutManager(linearLayoutManager1);
        searchAdapter = new AddressSearchAdapter();
        recyclerViewSearch.setAdapter(searchAdapter);

        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, null);
    }

    /**
     * 请求城市列表
     */
    public void requestCityList() {
        // A non-empty result is kept in allAddresses and shown grouped; an empty or null result
        // only shows a toast and leaves allAddresses as it was, and a failure leaves the screen
        // unchanged.
        addressLoader.listAddresses(new OnListResultListener<AddressListDTO>() {
            @Override
            public void onSuccess(List<AddressListDTO> addressListDTOS) {
                if (!CollectionUtils.isEmpty(addressListDTOS)) {
                    allAddresses = addressListDTOS;
                    showCityList(addressListDTOS);
                } else {
                    Toast.makeText(HomeAddressActivity.this, "获取城市列表为空", Toast.LENGTH_SHORT)
                        .show();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        }, LoadMode.CACHE_NET);
    }

    /**
     * 执行查询
     */
    public void filterCities() {
        // The keyboard is hidden even when no data has loaded yet; in that case the grouped layout
        // stays visible.
        hideKeyboard();
        if (CollectionUtils.isEmpty(allAddresses)) {
            return;
        }
        layout.setVisibility(View.GONE);
        recyclerViewSearch.setVisibility(View.VISIBLE);
        ArrayList<AddressListDTO> searchList = new ArrayList<>();
        for (int i = 0; i < allAddresses.size(); i++) {
            AddressListDTO addressListDTO = allAddresses.get(i);
            // A plain, case-sensitive substring match on the name, e.g. keyword "jing" matches
            // "Beijing" but not "BEIJING".
            if (addressListDTO.getName().contains(keyword)) {
                searchList.add(addressListDTO);
            }
        }
        // The empty view is attached before the empty data is set, so the search list shows it
        // instead of a blank area.
        if (searchList.size() == 0) {
            searchAdapter.setEmptyView(emptyView);
            searchAdapter.setNewData(searchList);
        } else {
            searchAdapter.setNewData(searchList);
        }
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_clear:
                // Clearing the text fires the watcher, which hides the clear icon and restores the
                // grouped list.
                etSearch.getEditableText().clear();
                break;
            case R.id.iv_actionbar_back:
                finish();
                break;
            case R.id.tv_search:
                // Unlike the editor action, a blank entry here gets a toast asking for a city.
                keyword = getSearchText();
                // 关闭输入法
                if (keyword != null && getSearchText().length() > 0) {
                    filterCities();
                } else {
                    Toast.makeText(this, "请输入城市", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup is skipped when the bound field is null; otherwise both listeners are detached
        // and the watcher field is dropped too.
        if (etSearch != null) {
            etSearch.removeTextChangedListener(searchWatcher);
            searchWatcher = null;
            etSearch.setOnEditorActionListener(null);
        }
    }
}
