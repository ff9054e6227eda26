/*
 * Lets the user pick a city from a full list or from a name search, then reports the choice
 * through a sticky event and closes. initView builds two lists, each with its own adapter, and
 * asks HomeAddressPresenter for all cities. The presenter answers through onAddressesRefreshed or
 * onAddressesSearched, which turn each address into a HomeSimpleBean holding the name as content
 * and the code as subtitle; the click handlers read them back the same way. A search shows the
 * search list and hides the refreshable city list, and clearing the text swaps them back. The
 * "type" extra decides whether a click changes the cached home city or only hands the name and
 * code back.
 */
package cn.obrenex.news.a_view_new.view.home.address;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.model.home.AddressListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.home.HomeAddressModel;
import cn.obrenex.news.a_view_new.util.StringUtils2;
import cn.obrenex.news.a_view_new.view.home.adapter.AddressAdapter;
import cn.obrenex.news.a_view_new.view.home.model.HomeSimpleBean;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.databinding.AbstractSearchBinding;
import cn.obrenex.news.event.AddressHolder;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.StringPair;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;

import app.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeAddressNewActivity extends BaseDataBindingActivity<AbstractSearchBinding, HomeAddressPresenter> implements HomeAddressView {

    /**
     * cityList backs the full list under refreshLayout and searchList backs the search results;
     * only the presenter callbacks fill them.
     */
    private List<Object> cityList, searchList;
    private AddressAdapter cityAdapter, searchAdapter;

    /**
     * Read once from the "type" extra, defaulting to 0; any value other than 0 or 1 makes item
     * clicks do nothing.
     */
    private int addressType;//0首页  1选登

    /**
     * Trims the input and keeps at most its first 100 characters, so a 130-character entry is
     * searched as its first 100.
     */
    private String getSearchText() {
        String text = binding.searchEditText.getText().toString().trim();
        if (text.length() > 100) {
            text = text.substring(0, 100);
        }
        return text;
    }

    /**
     * Runs the search from the keyboard action only when the trimmed text is non-empty, and
     * returns true either way so the action always counts as handled.
     */
    private TextView.OnEditorActionListener searchActionListener = (v, actionId, event) -> {
        if (StringUtils2.isNotEmpty(getSearchText())) {
            binding.searchAddressRecView.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            presenter.searchAddress(getSearchText());
        }
        return true;
    };

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clear icon shows only while the trimmed text has characters; clearing the field
            // through the icon drops it to zero length and so hides the icon again.
            if (s.toString().trim().length() != 0) {//text is changing
                binding.searchClearImage.setVisibility(View.VISIBLE);
            } else {
                binding.searchClearImage.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Pull-to-refresh handler. The list is emptied first because onAddressesRefreshed appends to
     * cityList without clearing it, and the empty-data layout is hidden in case the previous load
     * came back empty.
     */
    private void resetList() {
        binding.dataNullLayout.setVisibility(View.GONE);
        binding.addressRecView.setVisibility(View.VISIBLE);
        cityList.clear();
        cityAdapter.notifyDataSetChanged();
        binding.refreshLayout.resetNoMoreData();
        presenter.loadAddressList();
    }

    @Override
    protected void initView() {
        addressType = getIntent().getIntExtra("type", 0);
        cityList = new ArrayList<>();
        binding.addressRecView.setLayoutManager(new WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        cityAdapter = new AddressAdapter(this, cityList);
        binding.addressRecView.setAdapter(cityAdapter);

        searchList = new ArrayList<>();
        binding.searchAddressRecView.setLayoutManager(new WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        searchAdapter = new AddressAdapter(this, searchList);
        binding.searchAddressRecView.setAdapter(searchAdapter);

        // The label shows the city cached in AppInfoCache when the screen opens; it is not updated
        // after a pick because the screen then finishes.
        binding.cityText.setText("当前：" + AppInfoCache.getInstance().getSelectedCity());

        presenter.loadAddressList();
    }

    @Override
    protected void initData() {
        // Uses the adapters created in initView, so initView has to have run first.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> resetList());
        // The clicked item arrives as the first argument; anything that is not a HomeSimpleBean is
        // ignored.
        cityAdapter.setOnItemClickListener((adapter, position) -> {
            if (!(adapter instanceof HomeSimpleBean)) {
                return;
            }

            HomeSimpleBean address = (HomeSimpleBean) adapter;
            String currentCity = AppInfoCache.getInstance().getSelectedCity();
            // Type 0: a different city becomes the cached selection, name and code, and is posted
            // as a sticky AddressHolder so subscribers that register later still receive it.
            // Picking the city already selected only shows a toast and keeps the screen open.
            if (addressType == 0) {
                if (!address.getContent().equals(currentCity)) {
                    AppInfoCache.getInstance().setSelectedCity(address.getContent());
                    AppInfoCache.getInstance().setSelectedCityCode(address.getSubtitle());
                    AddressHolder addressHolder = new AddressHolder();
                    AddressListDTO dto = new AddressListDTO();
                    dto.setName(address.getContent());
                    dto.setCode(address.getSubtitle());
                    addressHolder.setAddress(dto);
                    EventBusHelper.getInstance().postSticky(addressHolder);
                    finish();
                } else {
                    showToast("所选城市与当前城市一致");
                }
            }

            // Type 1 leaves the cache alone and posts the name and code as a sticky StringPair,
            // even when they match the current city.
            if (addressType == 1) {
                StringPair stringPair = new StringPair();
                stringPair.setFirst(address.getContent());
                stringPair.setSecond(address.getSubtitle());
                EventBusHelper.getInstance().postSticky(stringPair);
                finish();
            }
        });
        // Search results follow the same selection rules as the city list.
        searchAdapter.setOnItemClickListener((adapter, position) -> {
            if (!(adapter instanceof HomeSimpleBean)) {
                return;
            }

            HomeSimpleBean address = (HomeSimpleBean) adapter;
            String currentCity = AppInfoCache.getInstance().getSelectedCity();
            if (addressType == 0) {
                if (!address.getContent().equals(currentCity)) {
                    AppInfoCache.getInstance().setSelectedCity(address.getContent());
                    AppInfoCache.getInstance().setSelectedCityCode(address.getSubtitle());
                    AddressHolder addressHolder = new AddressHolder();
                    AddressListDTO dto = new AddressListDTO();
                    dto.setName(address.getContent());
                    dto.setCode(address.getSubtitle());
                    addressHolder.setAddress(dto);
                    EventBusHelper.getInstance().postSticky(addressHolder);
                    finish();
                } else {
                    showToast("所选城市与当前城市一致");
                }
            }

            if (addressType == 1) {
                StringPair stringPair = new StringPair();
                stringPair.setFirst(address.getContent());
                stringPair.setSecond(address.getSubtitle());
                EventBusHelper.getInstance().postSticky(stringPair);
                finish();
            }

        });
    }

    @Override
    protected void initBinding() {
        setClickListeners(binding.backImage, binding.searchClearImage, binding.searchText);
        binding.searchEditText.addTextChangedListener(searchTextWatcher);
        binding.searchEditText.setOnEditorActionListener(searchActionListener);
        // Only pull-to-refresh reloads the list; automatic load-more at the bottom is turned off.
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected HomeAddressPresenter createPresenter() {
        return new HomeAddressPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_address_new;
    }

    /**
     * Back closes the screen. Search repeats the keyboard-action search but shows a toast on empty
     * input. Clear empties the field and returns to the city list.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                finish();
                break;
            }
            case R.id.search: {
                if (StringUtils2.isNotEmpty(getSearchText())) {
                    binding.searchAddressRecView.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                    presenter.searchAddress(getSearchText());
                } else {
                    Toast.makeText(HomeAddressNewActivity.this, "请输入城市", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case R.id.searchClear: {
                binding.searchEditText.getEditableText().clear();
                binding.searchAddressRecView.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void onAddressesRefreshed(BaseModel<List<HomeAddressModel>> model) {
        // The first load comes from initView rather than a pull, so the refresh animation is
        // finished only when one is running.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        // A null or empty list swaps the list for the empty-data layout until resetList restores
        // it.
        if (!CollectionUtils.isEmpty(model.getData())) {
            for (HomeAddressModel cityModel : model.getData()) {
                HomeSimpleBean bean = new HomeSimpleBean();
                bean.setContent(cityModel.getName());
                bean.setSubtitle(cityModel.getCode());
                cityList.add(bean);
            }
            cityAdapter.notifyDataSetChanged();
        } else {
            binding.addressRecView.setVisibility(View.GONE);
            binding.dataNullLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAddressesSearched(BaseModel<List<HomeAddressModel>> model) {
        // Old results are dropped before refilling, so an empty or null reply leaves the search
        // list blank, with no empty-state layout.
        searchList.clear();
        searchAdapter.notifyDataSetChanged();
        if (!CollectionUtils.isEmpty(model.getData())) {
            for (HomeAddressModel cityModel : model.getData()) {
                HomeSimpleBean bean = new HomeSimpleBean();
                bean.setContent(cityModel.getName());
                bean.setSubtitle(cityModel.getCode());
                searchList.add(bean);
            }
            searchAdapter.notifyDataSetChanged();
        }
    }
}
