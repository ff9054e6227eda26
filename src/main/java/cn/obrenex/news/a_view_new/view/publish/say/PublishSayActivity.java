/*
 * Screen for writing and publishing a short post, either a channel "say" or an association
 * "topic", chosen by the "type" Intent extra. It collects text, an optional channel and area, and
 * up to nine picked images. Publishing first validates the input, then either submits at once or
 * uploads the images through the presenter, whose onUploadSuccess callback passes the returned
 * URLs to submitPublish. items and selectedMedia are shared with MediaResultListener. Images sit
 * at the same index in both lists, and items may end with one add placeholder. Presenter results
 * return through the PublishSayView callbacks.
 */
package cn.obrenex.news.a_view_new.view.publish.say;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.common.ActivityStack;
import app.common.CollectionUtils;

import cn.obrenex.model.me.MeUploadHeadDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.util.StringUtils2;
import cn.obrenex.news.a_view_new.view.publishmenu.adapter.PublishSayAdapter;
import cn.obrenex.news.a_view_new.view.publishmenu.adapter.model.PublishSayPlaceholder;
import cn.obrenex.news.a_view_new.view.home.address.HomeAddressNewActivity;
import cn.obrenex.news.a_view_new.view.home.bot.PublishBot;
import cn.obrenex.news.a_view_new.view.user.association.bot.AssociationClockAndPublishBot;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.cache.SearchInfoCache;
import cn.obrenex.news.databinding.AbstractPublishSayBinding;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.Placeholder;
import cn.obrenex.news.event.StringPair;
import cn.obrenex.news.util.GlideImageEngine;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishSayActivity extends BaseDataBindingActivity<AbstractPublishSayBinding, PublishSayPresenter> implements PublishSayView {


    /**
     * Grid contents: one ImageItem per picked image in pick order, then one PublishSayPlaceholder
     * while fewer than nine images are shown.
     */
    List<Object> items;
    PublishSayAdapter adapter;
    /**
     * Picked media in the same order as the ImageItems in items, so a grid position also indexes
     * this list. The list is also passed back to the picker as its preselection.
     */
    List<LocalMedia> selectedMedia;

    private String type = "";//say / topic
    private String className;
    /**
     * Results of the latest upload. The list is cleared at the start of each upload and read by
     * submitPublish for the picture URLs.
     */
    private List<MeUploadHeadDTO.DataEntity> uploadedFiles;
    /**
     * Limit passed to the picker. It matches the nine-image point at which MediaResultListener
     * stops adding the placeholder.
     */
    private int maxSelectNum = 9;

    private String classUid;//频道uid
    private String areaCode;//地区编码
    private String associationUid;


    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_say;
    }


    /**
     * This only swaps the publish button background between the active and the greyed drawable;
     * validateInput is what blocks an incomplete post. A "say" needs trimmed text and a channel
     * uid, a "topic" needs only text, and any other type leaves the button unchanged.
     */
    private void updateSubmitButton() {
        String editContent = binding.sayEdit.getText().toString().trim();

        switch (type) {
            case "say":
                if (StringUtils2.isNotEmpty(editContent) && StringUtils2.isNotEmpty(classUid))
                    binding.publishButton.setBackground(getDrawable(R.drawable.a_new_pag_btn));
                else
                    binding.publishButton.setBackground(getDrawable(R.drawable.a_new_pag_btn_c4));
                break;
            case "topic":
                if (StringUtils2.isNotEmpty(editContent))
                    binding.publishButton.setBackground(getDrawable(R.drawable.a_new_pag_btn));
                else
                    binding.publishButton.setBackground(getDrawable(R.drawable.a_new_pag_btn_c4));
                break;
        }
    }


    /**
     * Uses the same rules as updateSubmitButton and shows a toast when they fail. Types other than
     * "say" and "topic" always pass.
     */
    private boolean validateInput() {
        String editContent = binding.sayEdit.getText().toString().trim();

        switch (type) {
            case "say":
                if (!StringUtils2.isNotEmpty(editContent) || !StringUtils2.isNotEmpty(classUid)) {
                    showToast("请输入文字或选择频道！");
                    return false;
                }
                break;
            case "topic":
                if (!StringUtils2.isNotEmpty(editContent)) {
                    showToast("请输入文字！");
                    return false;
                }
                break;
        }
        return true;
    }


    /**
     * Builds the request map for the current type. A "say" goes to publishSay with the area code
     * and channel uid; a "topic" goes to publishAssociation with the association uid. When
     * uploadedFiles is empty, pictureList is sent as an empty list.
     */
    private void submitPublish() {
        List<String> imgLis = new ArrayList<>();

        if (!CollectionUtils.isEmpty(uploadedFiles)) {
            for (MeUploadHeadDTO.DataEntity dataBean : uploadedFiles) {
                imgLis.add(dataBean.getUrl());
            }
        }
        Map<String, Object> stringStringMap = new HashMap<>();
        switch (type) {
            case "say":
                stringStringMap.put("areaCode", areaCode);
                stringStringMap.put("blogSortUid", classUid);
                stringStringMap.put("content", binding.sayEdit.getText().toString().trim());
                stringStringMap.put("pictureList", imgLis);
                presenter.publishSay(stringStringMap);
                break;
            case "topic":
                stringStringMap.put("associationUid", associationUid);
                stringStringMap.put("content", binding.sayEdit.getText().toString().trim());
                stringStringMap.put("pictureList", imgLis);
                presenter.publishAssociation(stringStringMap);
                break;
        }
    }

    /**
     * Sends one path per picked image, preferring the compressed file over the real path. The
     * result arrives in onUploadSuccess, which then calls submitPublish.
     */
    private void uploadImages() {
        uploadedFiles.clear();
        if (selectedMedia.size() > 0) {
            List<String> filesToUpload = new ArrayList<>();
            for (LocalMedia media : selectedMedia) {
                String path = media.getCompressPath();
                if (TextUtils.isEmpty(path)) path = media.getRealPath();
                filesToUpload.add(path);
            }
            presenter.uploadPictures(filesToUpload);
        }
    }

    private void bindTextWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button state is checked again after every edit, so it follows the text as
                // the user types.
                updateSubmitButton();
            }
        });
    }


    @Override
    protected void initView() {

        // The "type" extra is required, because a switch on a null String throws
        // NullPointerException. associationUid is only read when a "topic" is submitted.
        type = getIntent().getStringExtra("type");
        associationUid = getIntent().getStringExtra("associationUid");
        switch (type) {
            case "say":
                binding.typeVisibleLayout.setVisibility(View.VISIBLE);
                break;
            case "topic":
                binding.typeVisibleLayout.setVisibility(View.GONE);
                break;
        }

        // Preselects the channel that onPublishSuccess saved after the last successful post. It is
        // shown only when both the name and the uid are non-empty.
        className = SearchInfoCache.getInstance().getPushSayClassName();
        classUid = SearchInfoCache.getInstance().getPushSayClassUid();

        if (StringUtils2.isNotEmpty(className) && StringUtils2.isNotEmpty(classUid)) {
            binding.classTipText.setText("默认使用上次选择栏目");
            binding.classText.setText(className);
            binding.classText.setVisibility(View.VISIBLE);
        }
        // The area defaults to the currently selected city until an onEventHandled call replaces
        // it.
        areaCode = AppInfoCache.getInstance().getSelectedCityCode();
        binding.addressTipText.setText("（默认选择地址：" + AppInfoCache.getInstance().getSelectedCity() + "）");

        selectedMedia = new ArrayList<>();
        items = new ArrayList<>();
        // The grid starts with only the add placeholder, so a single add tile is shown.
        items.add(new PublishSayPlaceholder());
        // Three columns, so nine images fill exactly three rows.
        binding.sayRecView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PublishSayAdapter(this, items);
        binding.sayRecView.setAdapter(adapter);

        uploadedFiles = new ArrayList<>();
    }

    @Override
    protected void initData() {
        // Child clicks from the grid. The lambda's own type parameter ("add" or "close") hides the
        // activity's type field inside this block.
        adapter.setOnChildClickListener((type, itemX, position) -> {
            switch (type) {
                case "add":
                    // The picker opens with selectedMedia already selected. Each result passes
                    // through ImageCompressEngine before MediaResultListener replaces both lists.
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage()) // 仅选择图片，不选择视频等其他类型
                            .setImageEngine(GlideImageEngine.getInstance())
                            .setMaxSelectNum(maxSelectNum) // 设置最大选择数量
                            .isWithSelectVideoImage(false) // 禁止图片和视频同时选择
                            .setSelectedData(selectedMedia) // 设置已选择的媒体数据
                            .setCompressEngine(new ImageCompressEngine()) // 设置压缩引擎
                            .forResult(new MediaResultListener(this)); // 处理结果回调
                    break;
                case "close":
                    // Removing the same position from both lists keeps them aligned, because
                    // images come before the placeholder in items.
                    selectedMedia.remove(position);
                    items.remove(position);
                    // A size of 8 after removal means the grid was full, with nine images and no
                    // placeholder, so the add tile is put back. For example, 9 images with one
                    // removed become 8 images plus a placeholder.
                    if (selectedMedia.size() == 8) {
                        items.add(new PublishSayPlaceholder());
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        });
    }

    @Override
    public void onPublishSuccess(BaseModel<Object> dataBeanBaseModel) {
        // Saves the channel so that initView preselects it the next time the screen opens.
        SearchInfoCache.getInstance().setPushSayClass(classUid, className);
        showToast(dataBeanBaseModel.getData() + "");
        finish();
    }

    @Override
    protected void initBinding() {

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setClickListeners(binding.backButton, binding.publishButton, binding.addressLayout, binding.classLayout);
        bindTextWatcher(binding.sayEdit);
    }

    @Override
    public void onPublishResult(BaseModel<Object> sayEntityBaseModel) {
        // The response data is parsed as an integer. A value of 0 counts as success: a sticky
        // Placeholder event is posted and the screen closes. Any other value is shown in a
        // non-cancelable AssociationClockAndPublishBot dialog, and only that dialog's "clear"
        // callback posts the same event and closes the screen.
        if (Integer.parseInt(sayEntityBaseModel.getData().toString()) == 0) {
            showToast("发布协会说说成功");
            Placeholder placeholder = new Placeholder();
            EventBusHelper.getInstance().postSticky(placeholder);
            finish();
        } else {

            DialogFragment dialogFragment = new AssociationClockAndPublishBot("publish", "" + sayEntityBaseModel.getData(), callbackType -> {
                switch (callbackType) {
                    case "clear":
                        Placeholder placeholder = new Placeholder();
                        EventBusHelper.getInstance().postSticky(placeholder);
                        finish();
                        break;
                }
            });
            dialogFragment.setCancelable(false);
            dialogFragment.show(getSupportFragmentManager(), "NF");
        }
    }

    @Override
    protected PublishSayPresenter createPresenter() {
        return new PublishSayPresenter(this);
    }

    @Override
    public void onUploadSuccess(BaseModel<List<MeUploadHeadDTO.DataEntity>> listBaseModel) {
        // Adds the server's entries for this batch. uploadImages cleared the list beforehand, so
        // only these URLs reach submitPublish.
        uploadedFiles.addAll(listBaseModel.getData());
        for (MeUploadHeadDTO.DataEntity data : uploadedFiles) {
            Log.e("------------->", data.getUrl());
        }
        submitPublish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.publish:
                // Text-only posts skip the upload. Otherwise publishing waits for onUploadSuccess,
                // so a failed upload shows the presenter's error toast and sends no post.
                if (validateInput()) {
                    if (CollectionUtils.isEmpty(selectedMedia)) {
                        // 如果没有媒体文件，直接提交文本内容
                        submitPublish();
                    } else {
                        uploadImages(); // 上传图片

                    }
                }
                break;
            case R.id.publishSayAddress:
                Intent intent = new Intent(this, HomeAddressNewActivity.class);
                intent.putExtra("type", 1);
                ActivityStack.getInstance().startActivityWithTransition(this, intent);
                break;
            case R.id.publishSayClass:
                // The channel picker's callback stores the chosen title and uid and refreshes the
                // button, because the "say" rules need a channel.
                DialogFragment publishBot = new PublishBot(bean -> {
                    binding.classTipText.setText("选择频道");
                    binding.classText.setVisibility(View.VISIBLE);
                    binding.classText.setText(bean.getTitle());
                    className = bean.getTitle();
                    classUid = bean.getUid();
                    updateSubmitButton();
                });
                publishBot.show(getSupportFragmentManager(), "PF");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(StringPair stringPair) {
        // Runs on the main thread through EventBus. The first value becomes the shown address and
        // the second becomes the areaCode sent with a "say" post; the default-address tip is then
        // hidden.
        binding.addressText.setText(stringPair.getFirst());
        areaCode = stringPair.getSecond();
        binding.addressTipText.setVisibility(View.INVISIBLE);
    }


    /**
     * Compression hook for the picker, backed by Luban. Files under 100 KB are left as they are
     * (ignoreBy). Each compressed file is renamed to a time-based "CMP_" name that keeps the
     * source's extension.
     */
    private static class ImageCompressEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {

            Luban.Builder compress = Luban.with(context)
                    .load(source)
                    .ignoreBy(100).setRenameListener(sourcePath -> {
                        // The text from the last dot is kept as the extension, so "/dcim/a.png"
                        // gives ".png". A path with no dot gets ".jpg".
                        String extName = sourcePath.lastIndexOf(".") != -1
                                ? sourcePath.substring(sourcePath.lastIndexOf("."))
                                : ".jpg";
                        return DateUtils.getCreateFileName("CMP_") + extName;
                    }).setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String sourcePath, File compressFile) {

                            if (call != null) {
                                // Reports the source and compressed path for each file. The null
                                // check covers a picker that passes no listener.
                                call.onCallback(sourcePath, compressFile.getAbsolutePath());
                            }

                        }

                        @Override
                        public void onError(String sourcePath, Throwable e) {
                            if (call != null) {
                                // On failure, null is reported instead of a path for that source.
                                // Both MediaResultListener and uploadImages fall back to
                                // getRealPath when the compress path is empty.
                                call.onCallback(sourcePath, null);
                            }
                        }
                    });
            compress.launch();
        }
    }

}
