/*
 * A screen for writing an article: a title, a rich-text body of text and image blocks, up to three
 * cover images, a channel and an area. Every picked image is uploaded on its own through the
 * presenter. A type code travels with the upload and decides where the returned URL goes: 0 for
 * the body and 1 to 3 for the cover slots. The publish button's background shows whether the
 * title, channel and body are all present. Tapping it checks these again, converts the editor
 * blocks to ContentBlock objects and submits a map. The channel and area start from cached values,
 * the area can change through an EventBus StringPair, and the channel is saved back to the cache
 * after a successful publish.
 */
package cn.obrenex.news.a_view_new.view.publish.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.obrenex.model.me.MeUploadHeadDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.util.StringUtils2;
import cn.obrenex.news.a_view_new.view.home.address.HomeAddressNewActivity;
import cn.obrenex.news.a_view_new.view.home.bot.PublishBot;
import cn.obrenex.news.a_view_new.view.publish.article.block.ContentBlock;
import cn.obrenex.news.a_view_new.view.publish.article.block.ImageBlock;
import cn.obrenex.news.cache.AppInfoCache;
import cn.obrenex.news.cache.SearchInfoCache;
import cn.obrenex.news.databinding.ArticleEditBinding;
import cn.obrenex.news.event.StringPair;
import cn.obrenex.news.util.GlideImageEngine;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yuruiyin.richeditor.model.BlockImageSpanVm;
import com.yuruiyin.richeditor.model.RichEditorBlock;
import com.yuruiyin.richeditor.utils.FileUtil;

import app.common.ActivityStack;
import app.common.CollectionUtils;
import app.common.util.toast.ToastUtil;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文章发布
 */
public class PublishArticleActivity extends BaseDataBindingActivity<ArticleEditBinding, ArticlePublishPresenter> implements ArticlePublishView {

    private Context context;
    /**
     * blogSortUid is required for publishing, and channelTitle is the label saved with it.
     * areaCode starts as the cached city code and is replaced when an address event arrives.
     */
    private String blogSortUid; private String channelTitle; private String areaCode;

    /**
     * These three fields hold the URL returned by each cover slot's upload. Each is null until
     * that slot is first uploaded and becomes "" after it is removed. They are sent as fileUid,
     * fileUidSecend and fileUidThree.
     */
    private String coverUid;
    private String coverUidSecond;
    private String coverUidThird;


    /**
     * The ImageBlock keeps the local path as its caption and the uploaded URL as its url; only the
     * url is read back when the article is published.
     */
    private void insertImageBlock(String path, String url) {
        ImageBlock imageBlock = new ImageBlock();
        imageBlock.setCaption(path);
        imageBlock.setUrl(url);
        // Every body image span is given the same fixed size, 500 by 300.
        BlockImageSpanVm<ImageBlock> floatLayer = new BlockImageSpanVm<>(imageBlock, 500, 300);
        floatLayer.setGif(false);
        decodeBitmapFile(path);
        Log.e("------------------>", FileUtil.getFileType(path));
        // The editor shows the image from the local path; the inserted span carries the ImageBlock
        // built above.
        binding.richEditText.insertBlockImage(path, floatLayer, results -> {
        });
    }


    /**
     * Uses the same three conditions as validateInput but only changes the button's background; it
     * is called from the title watcher and after a channel is chosen.
     */
    private void updateSubmitButton() {
        String title = binding.etTitle.getText().toString().trim();
        List<RichEditorBlock> content = binding.richEditText.getContent();
        if (StringUtils2.isNotEmpty(title) && StringUtils2.isNotEmpty(blogSortUid)&& !CollectionUtils.isEmpty(content)){
            binding.publish.setBackground(getDrawable(R.drawable.a_new_pag_btn));
        }else {
            binding.publish.setBackground(getDrawable(R.drawable.a_new_pag_btn_c4));
        }
    }

    /**
     * Returns true only when the trimmed title, the channel uid and the editor content are all
     * non-empty; otherwise it shows a toast and returns false.
     */
    private boolean validateInput() {
        String title = binding.etTitle.getText().toString().trim();
        List<RichEditorBlock> content = binding.richEditText.getContent();
        if (StringUtils2.isNotEmpty(title)&& StringUtils2.isNotEmpty(blogSortUid)&& !CollectionUtils.isEmpty(content)) {
            return true;
        }
        showToast("请输入标题或文字、选择频道！");
        return false;
    }

    /**
     * Single-selection picker for one cover slot; type 1, 2 or 3 is passed through the upload so
     * the result lands in the matching slot.
     */
    private void pickCoverImage(int type) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .isWithSelectVideoImage(false)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (!CollectionUtils.isEmpty(result)) {
                            // The compressed path is preferred, and the original file path is used
                            // when no compressed copy exists.
                            String path = result.get(0).getCompressPath();
                            if (TextUtils.isEmpty(path)) {
                                path = result.get(0).getRealPath();
                            }
                            List<String> paths = new ArrayList<>();
                            paths.add(path);

                            presenter.uploadImages(context,paths, path,type);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * No single-selection mode is set here. Each chosen image is uploaded separately, so each body
     * block is inserted when its own upload reports success.
     */
    private void pickContentImages(int type) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .isWithSelectVideoImage(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (!CollectionUtils.isEmpty(result)) {
                            for (LocalMedia media : result) {
                                String path = media.getCompressPath();
                                if (TextUtils.isEmpty(path)) {
                                    path = media.getRealPath();
                                }
                                List<String> paths = new ArrayList<>();
                                paths.add(path);

                                presenter.uploadImages(context,paths, path,type);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Uses the default list image both while loading and on error.
     */
    private void loadLocalImage(int drawableRes, ImageView imageView) {
        RequestBuilder<Drawable> placeholder = Glide.with(this)
                .load(drawableRes)
                .placeholder(R.drawable.list_default)
                .error(R.drawable.list_default);
        placeholder.into(imageView);
    }

    /**
     * Called with a local file path after an upload, so the preview shows the picked file and not
     * the remote copy.
     */
    private void loadImageUrl(String url,ImageView imageView) {
        RequestBuilder<Drawable> placeholder = Glide.with(this)
                .load(url)
                .placeholder(R.drawable.list_default)
                .error(R.drawable.list_default);
        placeholder.into(imageView);
    }


    private void watchTextChanges(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_article;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected void initBinding() {
        // Requests dark status-bar icons, matching the white status-bar color returned above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setClickListeners(binding.back, binding.publish,
                binding.articleAddEditImg,
                binding.articleCoverOne,
                binding.articleCoverOneClose,
                binding.articleCoverTwo,
                binding.articleCoverTwoClose,
                binding.articleCoverThree,
                binding.articleCoverThreeClose,
                binding.articleAddress,
                binding.articleClass,
                binding.articleGetVoiceView,
                binding.articleVoiceClose,
                binding.articleVoiceRevoke,
                binding.articleVoiceOk,
                binding.articleVoiceBtn);

        // Only the title field is watched; typing in the rich editor does not refresh the button.
        watchTextChanges(binding.etTitle);
    }

    @Override
    protected void initView() {
        // Kept for the presenter's upload calls made from the picker callbacks.
        context = this;
        channelTitle  = SearchInfoCache.getInstance().getPushArticleClassName();
        // The cached uid is assigned even when the label is not shown, and validation checks only
        // the uid.
        blogSortUid  = SearchInfoCache.getInstance().getPushArticleClassUid();
        // The last channel is shown as the default only when both its cached name and uid are
        // non-empty.
        if (StringUtils2.hasLength(channelTitle) && StringUtils2.hasLength(blogSortUid)) {
            binding.articleClassTips.setText("默认使用上次选择栏目");
            binding.articleClassTxt.setText(channelTitle);
            binding.articleClassTxt.setVisibility(View.VISIBLE);
        }

        areaCode = AppInfoCache.getInstance().getSelectedCityCode();
        // The hint shows the cached city name; the code for that same city is the default
        // areaCode.
        binding.articleAddressTxtO.setText("（默认选择地址："+AppInfoCache.getInstance().getSelectedCity()+"）");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.publish) {
            if (validateInput()) {
                List<ContentBlock> content = new ArrayList<>();

                // Each block copies its type and text; only blocks that carry an ImageBlock can
                // also get a URL.
                for (RichEditorBlock floatLayer : binding.richEditText.getContent()) {
                    ContentBlock c = new ContentBlock();
                    c.setBlockType(floatLayer.getBlockType());
                    c.setText(floatLayer.getText());
                    if (floatLayer.getBlockImageSpanObtainObject() != null){
                        ImageBlock imageBlock = (ImageBlock) floatLayer.getBlockImageSpanObtainObject();
                        String type = imageBlock.getType();
                        // Only the "image" type sets a URL, so blocks of any other type are sent
                        // without one.
                        switch (type) {
                            case "image":
                                //内容图片
                                c.setUrl(imageBlock.getUrl());
                                break;
                        }
                    }
                    content.add(c);
                }

                for (ContentBlock block : content) {
                    Log.e("BlockType------>", block.getBlockType() + "");
                    Log.e("Text------>", block.getText() + "");
                    Log.e("Url------>", block.getUrl() + "");
                }

                // Cover entries can be null if a slot was never uploaded, or "" if its image was
                // removed.
                Map<String, Object> params = new HashMap<>();
                params.put("title", binding.etTitle.getText().toString().trim());
                params.put("content", content);
                params.put("fileUid", coverUid);
                params.put("fileUidSecend", coverUidSecond);
                params.put("fileUidThree", coverUidThird);
                params.put("areaCode", areaCode);
                params.put("blogSortUid", blogSortUid);

                presenter.submitArticle(params);
            }
        } else if (id == R.id.articleAddEditImg) {
            //添加编辑图片
            pickContentImages(0);
        } else if (id == R.id.articleCoverOne) {
            //封面图1
            pickCoverImage(1);
        } else if (id == R.id.articleCoverTwo) {
            //封面图2
            pickCoverImage(2);
        } else if (id == R.id.articleCoverThree) {
            //封面图3
            pickCoverImage(3);
        } else if (id == R.id.articleCoverOneClose) {
            //删除封面图1
            loadLocalImage(R.mipmap.say_publish_add_img, binding.articleCoverOne);
            // Removing a cover restores the add-image placeholder, hides the close button and
            // clears that slot's URL.
            binding.articleCoverOneClose.setVisibility(View.GONE);
            coverUid = "";
        } else if (id == R.id.articleCoverTwoClose) {
            //删除封面图2
            loadLocalImage(R.mipmap.say_publish_add_img, binding.articleCoverTwo);
            binding.articleCoverTwoClose.setVisibility(View.GONE);
            coverUidSecond = "";
        } else if (id == R.id.articleCoverThreeClose) {
            //删除封面图3
            loadLocalImage(R.mipmap.say_publish_add_img, binding.articleCoverThree);
            binding.articleCoverThreeClose.setVisibility(View.GONE);
            coverUidThird = "";
        } else if (id == R.id.articleAddress) {
            // Opens the address picker with type 1; the chosen address comes back through
            // onEventHandled, not an activity result.
            Intent intent = new Intent(this, HomeAddressNewActivity.class);
            intent.putExtra("type",1);
            ActivityStack.getInstance().startActivityWithTransition(this, intent);
        } else if (id == R.id.articleClass) {
            // The bottom sheet's callback updates the label and the stored channel, then refreshes
            // the button state.
            new PublishBot((bean)->{
                binding.articleClassTips.setText("选择频道");
                binding.articleClassTxt.setVisibility(View.VISIBLE);
                binding.articleClassTxt.setText(bean.getTitle());
                channelTitle = bean.getTitle();
                blogSortUid = bean.getUid();
                updateSubmitButton();
            }).show(getSupportFragmentManager(),"PF");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(StringPair key) {
        binding.articleAddressTxt.setText(key.getFirst());
        areaCode = key.getSecond();
        binding.articleAddressTxtO.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPublishSuccess(BaseModel<Object> response) {
        // Saves the channel so that initView selects it by default next time.
        SearchInfoCache.getInstance().setPushArticleClass(blogSortUid,channelTitle);
        ToastUtil.show(PublishArticleActivity.this, "" + response.getData());
        finish();

    }

    @Override
    public void onUploadFailed(String error) {
        ToastUtil.show(PublishArticleActivity.this, "上传图像失败：" + error);
    }

    @Override
    public void onImageUploaded(MeUploadHeadDTO response, String path,int type) {
        // The presenter calls this only when the data list is non-empty, so element 0 is always
        // present.
        MeUploadHeadDTO.DataEntity dataEntity = response.getData().get(0);
        String url = dataEntity.getUrl();
        // Views are updated on the main thread, whatever thread delivered the upload result.
        runOnUiThread(()->{
            switch (type){
                case 0:
                    insertImageBlock(path, url);
                    break;
                case 1:
                    // The cover preview uses the local path, while the uploaded URL is stored for
                    // submission.
                    loadImageUrl(path, binding.articleCoverOne);
                    binding.articleCoverOneClose.setVisibility(View.VISIBLE);
                    coverUid = url;
                    break;
                case 2:
                    loadImageUrl(path, binding.articleCoverTwo);
                    binding.articleCoverTwoClose.setVisibility(View.VISIBLE);
                    coverUidSecond = url;
                    break;
                case 3:
                    loadImageUrl(path, binding.articleCoverThree);
                    binding.articleCoverThreeClose.setVisibility(View.VISIBLE);
                    coverUidThird = url;
                    break;
            }
        });

    }

    @Override
    protected ArticlePublishPresenter createPresenter() {
        return new ArticlePublishPresenter(this);
    }
    /**
     * Returns null if the file cannot be opened or read, or if BitmapFactory cannot decode it.
     */
    public Bitmap decodeBitmapFile(String pathName) {
        Bitmap bitmap = null;
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(pathName));
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
