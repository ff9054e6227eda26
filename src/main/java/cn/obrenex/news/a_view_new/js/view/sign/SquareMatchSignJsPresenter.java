/*
 * Runs the JS view's team signup in two steps. uploadVideo sends one local video through
 * FileUploader and reports either the first returned file entry or a failure message. signUp then
 * posts the team map through the repository, and the view should call it only after
 * onVideoUploaded. Every upload outcome is posted with runOnUiThread, so view methods run on the
 * main thread.
 */
package cn.obrenex.news.a_view_new.js.view.sign;

import android.app.Activity;

import cn.obrenex.model.me.MeUploadHeadDTO;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.js.bean.BaseModelJs;
import cn.obrenex.news.api2.ApiConfig;
import cn.obrenex.news.api2.BaseObserver;
import cn.obrenex.news.api3.ApiUrls;

import app.common.net.FileUploader;
import app.common.util.json.JsonUtils;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 报名页面P层：先上传参赛视频，再把队伍信息提交到赛事服务器
 */
public class SquareMatchSignJsPresenter extends BasePresenter<SquareMatchSignJsView> {

    public SquareMatchSignJsPresenter(SquareMatchSignJsView view) {
        super(view);
    }

    /**
     * 上传参赛视频到文件服务器；结果切回主线程交给V层
     */
    public void uploadVideo(Activity activity, String videoPath) {
        FileUploader.getInstance(activity).uploadFiles(Collections.singletonList(videoPath), ApiUrls.getCropPictureUrl(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> {
                    // Any transport failure maps to one fixed message; the IOException itself is
                    // not passed on.
                    if (view != null) view.onSignFailed("视频上传失败");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                MeUploadHeadDTO parsed = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // string() reads the whole body. A read or parse error is caught below and
                        // leaves parsed null, which the UI step reports as an upload failure.
                        parsed = JsonUtils.fromJson(response.body().string(), MeUploadHeadDTO.class);
                    }
                } catch (JsonSyntaxException | IOException e) {
                    e.printStackTrace();
                } finally {
                    if (response.body() != null) response.body().close();
                }
                // Copied into a variable that is never reassigned, because the lambda below can
                // only capture effectively final locals.
                MeUploadHeadDTO result = parsed;
                activity.runOnUiThread(() -> {
                    if (view == null) return;
                    // Success needs a successful HTTP status, a body, parseable JSON and a
                    // non-empty data list; only element 0 is reported.
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        view.onVideoUploaded(result.getData().get(0));
                    } else {
                        view.onSignFailed("视频上传失败");
                    }
                });
            }
        });
    }

    /**
     * 提交队伍信息
     */
    public void signUp(Map<String, Object> params) {
        // Maps the domain name douban to ApiConfig.baseUrl in RetrofitUrlManager before the
        // request is subscribed.
        RetrofitUrlManager.getInstance().putDomain("douban", ApiConfig.baseUrl);
        subscribeWith2(repository.setTeamInfo(params), new BaseObserver<Object>(view) {
            @Override
            public void onFail(String msg) {
                SquareMatchSignJsPresenter.this.view.onSignFailed(msg);
            }

            @Override
            public void onSuccess(BaseModelJs<Object> model) {
                SquareMatchSignJsPresenter.this.view.onSignSuccess(model);
            }
        });
    }
}
