/*
 * Collects feedback text and an optional picture, uploads the picture and then posts the feedback.
 * Tapping the image opens MenuDialog, then openPicker, which runs PictureSelector with
 * CompressionEngine; PictureResultCallback passes the chosen media to handleSelectedMedia, which
 * stores imagePath and shows a preview. Tapping next checks the text. Without an image it calls
 * submitFeedback(""); with one it shows uploadDialog and calls uploadImage, whose response
 * supplies the URL for submitFeedback. imagePath and uploadDialog are shared by the click handler,
 * the upload callbacks and submitFeedback, and a successful submission resets the text, the
 * preview and imagePath.
 */
package cn.obrenex.news.me.setting;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.common.DensityUtil;
import app.common.util.json.JsonUtils;
import app.common.util.toast.ToastUtil;
import app.common.net.FileUploader;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.model.me.MeUploadHeadDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.cache.UserInfoCache;
import cn.obrenex.news.dialog.MenuDialog;
import cn.obrenex.news.dialog.UploadFileDialog;
import cn.obrenex.news.api3.ApiUrls;
import cn.obrenex.news.util.GlideImageEngine;
import cn.obrenex.ui.image.CustomImageView;
import cn.obrenex.util.loader.OnResultListener;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

import okhttp3.Call;
import okhttp3.Callback;

public class FeedbackActivity extends BaseActivity
  implements View.OnClickListener
{

  @BindView(R.id.btn_next)
  Button btnNext;

  @BindView(R.id.et_content)
  EditText etContent;

  @BindView(R.id.im_head)
  CustomImageView imHead;

  @BindView(R.id.iv_actionbar_back)
  ImageView ivActionbarBack;

  @BindView(R.id.layout_top)
  FrameLayout layoutTop;
  /**
   * Built on the first image tap and reused after that.
   */
  private MenuDialog menuDialog;
  /**
   * Created in initData; submitFeedback relies on it.
   */
  private UserService feedbackPresenter;
  /**
   * Local path of the chosen picture, the compressed path when one exists and the real path
   * otherwise. Empty or null means a text-only submission.
   */
  private String imagePath;
  /**
   * Created only the first time a submission carries an image, so it can be null on the text-only
   * path.
   */
  private UploadFileDialog uploadDialog;

  @BindView(R.id.tv_actionbar_title)
  TextView tvActionbarTitle;

  private void handleSelectedMedia(ArrayList<LocalMedia> result)
  {
    // A null or empty result leaves the earlier imagePath untouched. With several items each pass
    // overwrites imagePath, so the last item wins.
    if ((result != null) && (result.size() > 0))
      for (LocalMedia media : result) {
        Log.e("FeedbackActivity", "压缩:" + media.getCompressPath());
        Log.e("FeedbackActivity", "原图:" + media.getPath());
        Log.e("FeedbackActivity", "绝对路径:" + media.getRealPath());
        Log.e("FeedbackActivity", "Size: " + media.getSize());
        String realPath = media.getCompressPath();

        // Falls back to the real path when no compressed path exists, for example after
        // CompressionEngine reports a null path on error.
        if (TextUtils.isEmpty(realPath)) {
          realPath = media.getRealPath();
        }

        this.imagePath = realPath;
        // The preview reads imagePath when the Runnable runs, so it shows the latest stored path.
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            FeedbackActivity.this.imHead.setUrlWithDefault(FeedbackActivity.this.imagePath, R.drawable.feedback_default);
          }
        });
      }
  }

  private void submitFeedback(String url)
  {
    // mobile comes from the cached LoginDTO's user name, so a login must be cached. picUrl is ""
    // when no image was uploaded.
    LoginDTO dto = UserInfoCache.getInstance().getLoginDTO();
    Map param = new HashMap();

    param.put("content", this.etContent.getText().toString());
    param.put("picUrl", url);
    param.put("mobile", dto.getUser().getUserName());
    this.feedbackPresenter.getUserBlogs(JsonUtils.toJson(param), new OnResultListener<Response>() {
      @Override
      public void onSuccess(Response UserDTO) {
        // The null check covers the text-only path, where the dialog may never have been created.
        if (FeedbackActivity.this.uploadDialog != null) {
          FeedbackActivity.this.uploadDialog.dismiss();
        }
        // Cleared so the next submission does not upload the same picture again.
        FeedbackActivity.this.imagePath = null;
        ToastUtil.show(FeedbackActivity.this, "反馈成功");
        FeedbackActivity.this.etContent.setText("");
        FeedbackActivity.this.imHead.setUrlWithDefault("", R.drawable.feedback_default);
      }

      @Override
      public void onFailure(int code, String message) {
        ToastUtil.show(FeedbackActivity.this, message);
        if (FeedbackActivity.this.uploadDialog != null)
          FeedbackActivity.this.uploadDialog.dismiss();
      }

      @Override
      public boolean onIntercept()
      {
        return false;
      }
    });
  }

  // "1" opens the camera, anything else the gallery
  private void openPicker(String type)
  {
    // type is compared with equals, so a null type would throw; the menu only passes "1" or "2".
    if (type.equals("1"))
    {
      PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).setCompressEngine(new CompressionEngine()).forResult(new PictureResultCallback());
    }
    else
    {
      // The gallery hides its camera entry and uses GlideImageEngine for thumbnails. Both branches
      // share CompressionEngine and a new PictureResultCallback.
      PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.getInstance()).setSelectionMode(1).setCompressEngine(new CompressionEngine()).isDisplayCamera(false).forResult(new PictureResultCallback());
    }
  }

  @Override
  protected void initData()
  {
    this.tvActionbarTitle.setText("意见反馈");
    this.feedbackPresenter = new UserService(this);
  }

  @Override
  protected void initViews()
  {
    // light status bar icons
    getWindow().getDecorView().setSystemUiVisibility(8192);
    this.layoutTop.setElevation(DensityUtil.dp2px(this, 1.0F));
    this.ivActionbarBack.setOnClickListener(this);
    this.btnNext.setOnClickListener(this);
    this.imHead.setOnClickListener(this);
  }

  /**
   * Returns at once when no image is stored. Otherwise it uploads a one-element list to
   * ApiUrls.getCropPictureUrl(); on success the first URL in MeUploadHeadDTO's data is passed to
   * submitFeedback.
   */
  public void uploadImage() {
    Log.e("FeedbackActivity", "  path  " + this.imagePath);
    if (TextUtils.isEmpty(this.imagePath)) {
      return;
    }
    ArrayList<String> path = new ArrayList<>();
    path.add(this.imagePath);
    FileUploader.getInstance(this)
      .uploadFiles(path, ApiUrls.getCropPictureUrl(), new Callback()
    {
      @Override
      public void onFailure(Call call, IOException e)
      {
        e.printStackTrace();

        ToastUtil.show(FeedbackActivity.this, "上次图像失败");
        // Dialog dismissal is posted through runOnUiThread.
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            FeedbackActivity.this.uploadDialog.dismiss();
          }
        });
      }

      @Override
      public void onResponse(Call call, okhttp3.Response response)
      {
        try {
          if (response.isSuccessful()) {
            String str = response.body().string();
            Log.e("FeedbackActivity", "json " + str);
            MeUploadHeadDTO dto = JsonUtils.fromJson(str, MeUploadHeadDTO.class);
            // submitFeedback runs only when the response is successful and the parsed data holds
            // at least one entry; the first entry's URL is used.
            if ((dto.getData() != null) && (dto.getData().size() > 0)) {
              String url = dto.getData().get(0).getUrl();
              FeedbackActivity.this.submitFeedback(url);
            }
          }
        } catch (IOException e) {
          e.printStackTrace();
          ToastUtil.show(FeedbackActivity.this, "上次图像失败");
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              FeedbackActivity.this.uploadDialog.dismiss();
            }
          });
        } finally {
          // The response is closed on every path, including an IOException while reading the body.
          response.close();
        }
      } } );
  }

  @Override
  public void onClick(View v)
  {
    switch (v.getId()) {
    case R.id.iv_actionbar_back:
      finish();
      break;
    case R.id.btn_next:
      String text = this.etContent.getText().toString();

      // Empty text stops the submission before any upload starts.
      if (TextUtils.isEmpty(text)) {
        ToastUtil.show(this, "请输入反馈的内容");
        return;
      }

      if (TextUtils.isEmpty(this.imagePath)) {
        submitFeedback("");
      } else {
        if (this.uploadDialog == null) {
          this.uploadDialog = new UploadFileDialog(this);
        }

        // The show call is skipped while the dialog is already visible, so repeated taps do not
        // show it again.
        if (!this.uploadDialog.isShowing()) {
          this.uploadDialog.show();
        }
        uploadImage();
      }

      break;
    case R.id.im_head:
      // onManClick opens the camera with "1" and onWomenClick opens the gallery with "2".
      if (this.menuDialog == null) {
        this.menuDialog = new MenuDialog(this);
        this.menuDialog.setLabels("拍照", "相册");
        this.menuDialog.setListener(new MenuDialog.MenuListener() {
          @Override
          public void onWomenClick() {
            FeedbackActivity.this.openPicker("2");
          }

          @Override
          public void onManClick() {
            FeedbackActivity.this.openPicker("1");
          }
        });
      }
      this.menuDialog.show();
    }
  }

  @Override
  protected int getStatusBarColor()
  {
    return R.color.color_ffffff;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_feedback;
  }

  /**
   * Compresses each picked URI with Luban, which skips files under the ignoreBy threshold of 100.
   * Each file gets a "CMP_" name that keeps its extension. Every source is reported back to the
   * callback, with a null path when compression fails.
   */
  private static class CompressionEngine  implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener callback) {
      Luban.Builder builder = Luban.with(context);
      builder.load(source);
      builder.ignoreBy(100);
      builder.setRenameListener(new OnRenameListener() {
        @Override
        public String rename(String filePath) {
          // "/x/a.png" keeps ".png"; a path with no dot gets ".jpg".
          int indexOf = filePath.lastIndexOf(".");
          String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
          return DateUtils.getCreateFileName("CMP_") + postfix;
        }
      });
      builder.setCompressListener(new OnNewCompressListener() {

        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(String source, File compressFile) {
          if (callback != null) {
            callback.onCallback(source, compressFile.getAbsolutePath());
          }
        }

        @Override
        public void onError(String source, Throwable e) {
          if (callback != null) {
            callback.onCallback(source, null);
          }
        }
      });
      builder.launch();
    }
  }

  /**
   * Sends picker results to handleSelectedMedia. Cancel only logs, so any earlier imagePath and
   * preview remain.
   */
  private class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {


    @Override
    public void onResult(ArrayList<LocalMedia> result) {
      FeedbackActivity.this.handleSelectedMedia(result);
    }

    @Override
    public void onCancel() {
      Log.i("FeedbackActivity", "PictureSelector Cancel");
    }
  }
}
