/*
 * Collects a team's signup form, uploads the chosen video, then submits the form with the video's
 * address. submit checks the fields in order and starts the upload. The presenter reports back
 * through onVideoUploaded, which builds the parameter map and calls signUp, and then onSignSuccess
 * or onSignFailed follows. The submitting flag spans the whole chain and blocks a second submit or
 * a new video choice in between.
 */
package cn.obrenex.news.a_view_new.view.home.match.dancing.sign;

import android.text.TextUtils;
import android.view.View;

import cn.obrenex.model.me.MeUploadHeadDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.view.home.match.dancing.sign.bot.DivisionListBot;
import cn.obrenex.news.databinding.SearchFormBinding;
import cn.obrenex.news.util.GlideImageEngine;

import app.common.CollectionUtils;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 广场舞赛事报名页面：队伍名称、所属协会、赛区、详细地址和参赛视频。
 * 提交时先上传视频，再带着视频地址提交报名。Extra "uid" 为赛事ID。
 * 绑定字段：squareSignEditName 队伍名称，squareSignEditAssoc 所属协会，squareSignEditAddress 详细地址，
 * squareSignProvince/squareSignProvinceTxt 赛区，squareSignVideo/squareSignVideoImg/squareSignVideoAdd 参赛视频，
 * squareSignUpload 提交按钮。
 */
public class SquareMatchSignActivity extends BaseDataBindingActivity<SearchFormBinding, SquareMatchSignPresenter> implements SquareMatchSignView {

    //赛事ID
    private String raceUid = "";
    //选择的赛区
    private String division = "";
    //本地视频路径
    private String videoPath = "";
    //是否正在提交
    private boolean submitting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_match_sign;
    }

    @Override
    protected SquareMatchSignPresenter createPresenter() {
        return new SquareMatchSignPresenter(this);
    }

    @Override
    protected void initBinding() {
        setClickListeners(binding.back, binding.squareSignProvince, binding.squareSignVideo, binding.squareSignUpload);
    }

    @Override
    protected void initView() {
        // A missing extra replaces the empty default with null, and that null is what later goes
        // out as raceUid.
        raceUid = getIntent().getStringExtra("uid");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.squareSignProvince:
                //选择赛区
                new DivisionListBot(raceUid, model -> {
                    division = model.getName();
                    binding.squareSignProvinceTxt.setText(division);
                }).show(getSupportFragmentManager(), "DF");
                break;
            case R.id.squareSignVideo:
                // Locked during a submit so the path being uploaded cannot be swapped.
                if (!submitting) {
                    pickVideo();
                }
                break;
            case R.id.squareSignUpload:
                submit();
                break;
        }
    }

    private void pickVideo() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionUtils.isEmpty(result)) {
                            return;
                        }
                        // At most one item can be picked, so element 0 is the video; the preview
                        // thumbnail loads from the same local path.
                        videoPath = result.get(0).getRealPath();
                        Glide.with(SquareMatchSignActivity.this).load(videoPath).into(binding.squareSignVideoImg);
                        binding.squareSignVideoAdd.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 校验表单后上传视频，视频上传成功后在 onVideoUploaded 中提交报名
     */
    private void submit() {
        // Repeated taps during the upload or signup return here, so only one upload runs at a
        // time.
        if (submitting) {
            return;
        }
        // Checks run in form order and stop at the first gap, so with an empty name and no video
        // only the name toast shows. Text fields are trimmed, so spaces alone count as empty.
        if (TextUtils.isEmpty(binding.squareSignEditName.getText().toString().trim())) {
            showToast("请输入队伍名称");
            return;
        }
        if (TextUtils.isEmpty(binding.squareSignEditAssoc.getText().toString().trim())) {
            showToast("请输入所属协会");
            return;
        }
        if (TextUtils.isEmpty(division)) {
            showToast("请选择赛区");
            return;
        }
        if (TextUtils.isEmpty(binding.squareSignEditAddress.getText().toString().trim())) {
            showToast("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(videoPath)) {
            showToast("请选择参赛视频");
            return;
        }
        // Set before the upload begins and cleared only in onSignFailed or onSignSuccess.
        submitting = true;
        showToast("视频上传中...");
        presenter.uploadVideo(this, videoPath);
    }

    @Override
    public void onVideoUploaded(MeUploadHeadDTO.DataEntity video) {
        // Text is read from the fields again here, after the upload, so edits made while the video
        // was uploading are what gets submitted.
        Map<String, Object> params = new HashMap<>();
        params.put("raceUid", raceUid);
        params.put("teamName", binding.squareSignEditName.getText().toString().trim());
        params.put("associationName", binding.squareSignEditAssoc.getText().toString().trim());
        params.put("division", division);
        params.put("address", binding.squareSignEditAddress.getText().toString().trim());
        params.put("videoUrl", video.getUrl());
        presenter.signUp(params);
    }

    @Override
    public void onSignFailed(String msg) {
        // Clearing the flag allows a retry, which uploads the video again because its address is
        // not kept.
        submitting = false;
        showToast(msg);
    }

    @Override
    public void onSignSuccess(BaseModel<Object> model) {
        submitting = false;
        showToast("报名成功，等待审核");
        finish();
    }
}
