/*
 * Turns the publish screen's requests into repository calls and reports the results back through
 * PublishSayView. publishSay and publishAssociation send the parameter map to different repository
 * calls; publishSay answers with onPublishSuccess and publishAssociation with onPublishResult.
 * uploadPictures sends a multipart form and answers with onUploadSuccess. For all three calls, the
 * error message goes to the view's showToast.
 */
package cn.obrenex.news.a_view_new.view.publish.say;

import android.util.Log;

import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.AppConfig;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.cache.UserInfoCache;

import java.io.File;
import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishSayPresenter extends BasePresenter<PublishSayView> {
    public PublishSayPresenter(PublishSayView view) {
        super(view);
    }


    public void publishAssociation(Map<String, Object> params) {
        // Used for association ("topic") posts. The raw response goes to onPublishResult, which
        // checks its data value.
        subscribe(repository.addAssociationTrends(params), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                PublishSayPresenter.this.view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel resp) {
                PublishSayPresenter.this.view.onPublishResult(resp);
            }
        });
    }


    public void publishSay(Map<String, Object> params) {
        Log.e("------------->", params.toString());
        // Used for channel ("say") posts. A successful response goes to onPublishSuccess.
        subscribe(repository.addContentTrends(params), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                PublishSayPresenter.this.view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel resp) {
                PublishSayPresenter.this.view.onPublishSuccess(resp);
            }
        });
    }


    public void uploadPictures(List<String> filePaths) {

        // Registers AppConfig.imageBaseUrl under the domain name "douban" in RetrofitUrlManager,
        // which sends any request tagged with that domain name to this base URL.
        RetrofitUrlManager.getInstance().putDomain("douban", AppConfig.imageBaseUrl);


        // The fixed form fields come first, then one part per file. The token is read from the
        // cached login DTO, so that DTO must be present.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", UserInfoCache.getInstance().getLoginDTO().getToken())
                .addFormDataPart("source", "picture")
                .addFormDataPart("platform", "web")
                .addFormDataPart("userUid", "uid00000000000000000000000000000000")
                .addFormDataPart("adminUid", "uid00000000000000000000000000000000")
                .addFormDataPart("projectName", "blog")
                .addFormDataPart("sortName", "admin");

        // 遍历每个文件路径，添加到请求中
        for (String filePath : filePaths) {
            File file = new File(filePath);
            if (!file.getName().contains("png")) {
                file.getName().contains("PNG");
            }
            if (!file.getName().contains("jpg")) {
                file.getName().contains("jpg");
            }
            if (!file.getName().contains("jpeg")) {
                file.getName().contains("JPEG");
            }

            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), file);
            // Every file uses the same field name "file" with its own file name, so the files
            // reach the server as a repeated field in list order.
            builder.addFormDataPart("file", file.getName(), fileBody);
        }

        // 解析请求体中的部分并添加到 subscribe 调用中
        List<MultipartBody.Part> parts = builder.build().parts();

        // 订阅请求并处理响应
        subscribe(repository.uploadCropPictures(parts), new ApiObserver(view) {
            @Override
            public void showError(String msg) {
                PublishSayPresenter.this.view.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel resp) {
                // The upload response goes to onUploadSuccess, which starts the publish request.
                PublishSayPresenter.this.view.onUploadSuccess(resp);
            }
        });
    }

}
