/*
 * Collects a phone number, a team name, a division, an address and one video, then submits in two
 * steps through the presenter. uploadVideo runs first, and onVideoUploaded then sends a signUp
 * request built from the form. The submitting flag guards the whole chain: submit sets it,
 * onSignFailed and onSignSuccess clear it, and while it is set, both the video picker and a second
 * submit are ignored. areaId starts at -1 and videoPath starts empty, and validation treats both
 * as not chosen.
 */
package cn.obrenex.news.a_view_new.js.view.sign;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import cn.obrenex.model.me.MeUploadHeadDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.js.bean.BaseModelJs;
import cn.obrenex.news.a_view_new.js.view.sign.bot.DivisionListJsBot;
import cn.obrenex.news.databinding.SignUpFormBindingBase;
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
 * 报名参赛：手机号、队伍名称、赛区、详细地址和参赛视频。
 * 提交时先上传视频，再带着视频地址把队伍信息提交到赛事服务器。
 * 绑定字段：squareSignEditTel 为手机号输入框，squareSignEditName 为队伍名称。
 */
public class SquareMatchSignJsActivity extends BaseDataBindingActivity<SignUpFormBindingBase, SquareMatchSignJsPresenter> implements SquareMatchSignJsView {

    //选择的赛区
    private int areaId = -1;
    //本地视频路径
    private String videoPath = "";
    //是否正在提交
    private boolean submitting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_match_sign_js;
    }

    @Override
    protected SquareMatchSignJsPresenter createPresenter() {
        return new SquareMatchSignJsPresenter(this);
    }

    @Override
    protected void initBinding() {
        //设置当前状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Setting the status bar colour needs API 21; older versions keep the theme's colour.
            getWindow().setStatusBarColor(Color.parseColor("#AF0909"));
        }
        // These four views send their taps to onClick below.
        setClickListeners(binding.back, binding.squareSignProvince, binding.squareSignVideo, binding.squareSignUpload);
    }

    @Override
    protected void initView() {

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
                new DivisionListJsBot(division -> {
                    areaId = division.getValue();
                    binding.squareSignProvinceTxt.setText(division.getText());
                }).show(getSupportFragmentManager(), "DF");
                break;
            case R.id.squareSignVideo:
                // Picking is refused while submitting, so the preview stays on the video being
                // uploaded.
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
        // The gallery is limited to videos and a single selection, and its thumbnails are loaded
        // through Glide.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty or null result leaves any earlier choice in place.
                        if (CollectionUtils.isEmpty(result)) {
                            return;
                        }
                        // The real file path is kept as a String, which is the form
                        // presenter.uploadVideo takes. Glide then loads a preview frame from the
                        // same path.
                        videoPath = result.get(0).getRealPath();
                        Glide.with(SquareMatchSignJsActivity.this).load(videoPath).into(binding.squareSignVideoImg);
                        // The add placeholder is hidden once a video is chosen and is not shown
                        // again by a later cancel.
                        binding.squareSignVideoAdd.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 校验表单后上传视频，视频上传成功后在 onVideoUploaded 中提交
     */
    private void submit() {
        // A second tap while an upload or sign-up is in flight does nothing.
        if (submitting) {
            return;
        }
        String phone = binding.squareSignEditTel.getText().toString().trim();
        // The checks run in form order and stop at the first failure, each with its own toast.
        if (!isMobileNumber(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.squareSignEditName.getText().toString().trim())) {
            showToast("请输入队伍名称");
            return;
        }
        // -1 means no division has been picked yet; any value of 0 or more passes.
        if (areaId < 0) {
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
        // Set before the upload starts and cleared only in onSignFailed or onSignSuccess.
        submitting = true;
        showToast("视频上传中...");
        presenter.uploadVideo(this, videoPath);
    }

    @Override
    public void onVideoUploaded(MeUploadHeadDTO.DataEntity video) {
        // The fields are read again from the inputs here, so any edits made during the upload are
        // what gets sent.
        Map<String, Object> params = new HashMap<>();
        params.put("team_phone", binding.squareSignEditTel.getText().toString().trim());
        params.put("team_name", binding.squareSignEditName.getText().toString().trim());
        params.put("area_id", areaId);
        params.put("team_address", binding.squareSignEditAddress.getText().toString().trim());
        // The uploaded file's URL, not the local path, is sent as team_video.
        params.put("team_video", video.getUrl());
        presenter.signUp(params);
    }

    @Override
    public void onSignFailed(String msg) {
        // Clearing the flag lets the user correct the form and submit again, and that new submit
        // uploads the video once more.
        submitting = false;
        showToast(msg);
    }

    @Override
    public void onSignSuccess(BaseModelJs<Object> model) {
        submitting = false;
        showToast("报名成功，等待审核");
        // The screen closes on success, so the same form cannot be submitted a second time.
        finish();
    }
}
