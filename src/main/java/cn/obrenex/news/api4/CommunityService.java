/*
 * Wraps the association endpoints. The association list and the user's application are POSTs of a
 * caller-built JSON body through postObject. The user's own association is a GET fixed to
 * LoadMode.NET. Each listener receives the envelope's data only for codes 0 or 200.
 */
package cn.obrenex.news.api4;

import android.content.Context;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.model.me.XieHuiDTO;
import cn.obrenex.model.me.XieHuiListDTO;
import cn.obrenex.util.loader.LoadMode;
import cn.obrenex.util.loader.OnResultListener;

import cn.obrenex.news.api3.ApiUrls;

import com.google.gson.reflect.TypeToken;

/**
 * 社区相关
 */

public class CommunityService extends BaseService {
    public CommunityService(Context context) {
        super(context);
    }

    public void getCommunityList(String params, OnResultListener<XieHuiListDTO> listener) {
        postObject(ApiUrls.getAssociationListUrl(), new TypeToken<Response<XieHuiListDTO>>() {
        }.getType(), params, listener);
    }

    public void getUserInfo(String params, OnResultListener<UserInfoDTO> listener) {
        postObject(ApiUrls.getUserApplyAssociationUrl(), new TypeToken<Response<UserInfoDTO>>() {
        }.getType(), params, listener);
    }

    public void getCommunity(OnResultListener<XieHuiDTO> listener) {
        // Sends no parameters, so the request URL carries no query string.
        getObject(ApiUrls.getUserAsAssociationUrl(), new TypeToken<Response<XieHuiDTO>>() {
        }.getType(), LoadMode.NET, listener);
    }
}
