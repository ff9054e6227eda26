/*
 * Runs keyword searches for articles and videos as GETs through getObject. Keywords are escaped
 * with Uri.encode and the paging numbers are appended as plain decimal text. Listeners receive the
 * unwrapped search page only for codes 0 or 200.
 */
package cn.obrenex.news.api4;

import android.content.Context;
import android.net.Uri;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.home.HomeSearchListDTO;
import cn.obrenex.model.video.VideoSearchListDTO;
import cn.obrenex.util.loader.LoadMode;
import cn.obrenex.util.loader.OnResultListener;

import cn.obrenex.news.api3.ApiUrls;

import com.google.gson.reflect.TypeToken;

public class SearchService extends BaseService {
    public SearchService(Context context) {
        super(context);
    }

    /**
     * Keywords and paging go into the query string. For example, "tv", page 1 and size 10 give
     * ?keywords=tv&currentPage=1&pageSize=10.
     */
    public void searchHome(String keywords, String userUid, int currentPage, int pageSize, OnResultListener<HomeSearchListDTO> listener, LoadMode loadMode) {
        getObject(ApiUrls.getSearchBlogUrl() + "?" + "keywords=" + Uri.encode(keywords) + "&" + "currentPage=" + currentPage + "&" + "pageSize=" + pageSize, new TypeToken<Response<HomeSearchListDTO>>() {
        }.getType(), loadMode, listener);
    }

    public void searchVideo(String keywords, String userUid, int currentPage, int pageSize, OnResultListener<VideoSearchListDTO> listener, LoadMode loadMode) {
        // Uses the same query shape and encoding as searchHome, but against the video search URL
        // and typed as VideoSearchListDTO.
        getObject(ApiUrls.getSearchVideoUrl() + "?" + "keywords=" + Uri.encode(keywords) + "&" + "currentPage=" + currentPage + "&" + "pageSize=" + pageSize, new TypeToken<Response<VideoSearchListDTO>>() {
        }.getType(), loadMode, listener);
    }
}
