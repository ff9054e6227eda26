/*
 * Fetches address data over GET through BaseService's getObject and getList: one call looks up
 * areas by a name, the other reads the full city list. Listeners receive only the unwrapped data,
 * and only when the envelope code is 0 or 200.
 */
package cn.obrenex.news.api4;

import android.content.Context;
import android.net.Uri;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.home.AddressListDTO;
import cn.obrenex.util.loader.LoadMode;
import cn.obrenex.util.loader.OnListResultListener;
import cn.obrenex.util.loader.OnResultListener;

import cn.obrenex.news.api3.ApiUrls;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 首页相关
 */

public class AddressService extends BaseService {
    public AddressService(Context context) {
        super(context);
    }

    public void getAddressByName(String name, OnResultListener<AddressListDTO> listener, LoadMode LoadMode) {
        // Uri.encode escapes the name, so spaces, ampersands or Chinese characters stay inside the
        // single name parameter.
        getObject(ApiUrls.getAreasByNameUrl() + "?name=" + Uri.encode(name), new TypeToken<Response<AddressListDTO>>() {
        }.getType(), LoadMode, listener);
    }

    public void listAddresses(OnListResultListener<AddressListDTO> listener, LoadMode LoadMode) {
        getList(ApiUrls.getAllCityListUrl(), new TypeToken<Response<List<AddressListDTO>>>() {
        }.getType(), LoadMode, listener);
    }
}
