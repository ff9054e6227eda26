/*
 * Drives the article publish screen's network work and reports the results to an
 * ArticlePublishView. submitArticle sends the article's parameter map through the repository and
 * routes either the error text or the response to the view. uploadImages sends local files through
 * FileUploader. It hands the caller's path and type back with the parsed result, so the view can
 * tell which slot the upload was for.
 */
package cn.obrenex.news.a_view_new.view.publish.article;

import android.content.Context;
import android.util.Log;

import cn.obrenex.model.me.MeUploadHeadDTO;
import cn.obrenex.news.a_view_new.base.ApiObserver;
import cn.obrenex.news.a_view_new.base.BasePresenter;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.api3.ApiUrls;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.common.net.FileUploader;
import app.common.util.json.JsonUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ArticlePublishPresenter extends BasePresenter<ArticlePublishView> {

    public ArticlePublishPresenter(ArticlePublishView view) {
        super(view);
    }


    /**
     * Logs the whole map, then subscribes to the repository call; ApiObserver passes failures to
     * showError, which shows a toast, and passes successes to onSuccess.
     */
    public void submitArticle(Map<String, Object> params) {
        Log.e("------------->",params.toString());
        subscribe(repository.addBlogByJson(params), new ApiObserver(view) {
            @Override
            public void showError(String error) {
                view.showToast(error);
            }

            @Override
            public void onSuccess(BaseModel response) {
                // Qualified with the outer class so that the presenter's view receives the
                // success.
                ArticlePublishPresenter.this.view.onPublishSuccess(response);
            }
        });
    }

    /**
     * The path and type are not used for the request itself; they are only echoed back in
     * onImageUploaded.
     */
    public void uploadImages(Context instance,List<String> paths,String path,int type) {
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                view.onUploadFailed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Only 2xx responses are parsed; any other status is closed and reported to
                    // the view as a failure.
                    if (response.isSuccessful()){
                        // The body is read once as a string and then used for both logging and
                        // parsing.
                        String body = response.body().string();
                        Log.e("---------------->",body);
                        MeUploadHeadDTO meUploadHeadDTO = JsonUtils.fromJson(body, MeUploadHeadDTO.class);
                        // Success needs a non-null DTO with a non-empty data list, because the
                        // view then reads element 0.
                        if (meUploadHeadDTO != null && meUploadHeadDTO.getData() != null && meUploadHeadDTO.getData().size() > 0) {
                            view.onImageUploaded(meUploadHeadDTO,path,type);
                        } else {
                            // String concatenation turns a null DTO into the text "null", so the
                            // view always gets a non-null message.
                            view.onUploadFailed(""+(meUploadHeadDTO == null ? null : meUploadHeadDTO.getMessage()));
                        }
                    } else {
                        // The response is closed before the status code is reported; for example,
                        // a 500 becomes the message "500".
                        response.close();
                        view.onUploadFailed("" + response.code());
                    }
                } catch (JsonSyntaxException | IOException e) {
                    e.printStackTrace();
                    view.onUploadFailed(e.getMessage());
                }
            }
        };
        FileUploader.getInstance(instance)
                .uploadFiles(paths, ApiUrls.getCropPictureUrl(),callback);
    }


}
