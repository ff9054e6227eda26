/*
 * Shows the user's browse history or favorites as two swipeable pages, image-text and video, with
 * an edit mode for picking and deleting records. The pageType extra picks the title and which
 * delete request runs, while selectedTab picks which tab and selection list an action touches.
 * While editing, the tabs report checkbox changes as RecordHolder and VideoRecordHolder events,
 * which onEventHandled folds into imageTextItems and videoItems. A delete joins the selected uids
 * and sends them; on a success code it leaves edit mode, empties that selection and refreshes the
 * tab. Video playback follows the activity's lifecycle.
 */
package cn.obrenex.news.me.save;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.common.DensityUtil;
import app.common.Logger;
import app.common.util.toast.ToastUtil;

import cn.obrenex.model.base.Response;
import cn.obrenex.model.home.HomeListDTO;
import cn.obrenex.model.video.VideoSearchListDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.comment.ViewPagerAdapter;
import cn.obrenex.news.event.Marker;
import cn.obrenex.news.event.RecordHolder;
import cn.obrenex.news.event.VideoRecordHolder;
import cn.obrenex.news.api4.UserService;
import cn.obrenex.util.loader.OnResultListener;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeSaveActivity extends BaseActivity implements View.OnClickListener,Marker {
    @BindView(R.id.iv_actionbar_back)
    ImageView ivActionbarBack;
    @BindView(R.id.tv_actionbar_right)
    TextView tvActionbarRight;
    @BindView(R.id.tv_actionbar_title)
    TextView tvActionbarTitle;
    /**
     * A value of 1 shows browse history and any other value shows favorites; it also picks
     * deleteImageTextItems for 1 and deleteVideoItems otherwise.
     */
    private int pageType;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.tv_image_text)
    TextView tvImageText;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    /**
     * Current tab, changed only by the tab labels: 1 for image-text, 2 for video. It starts at 1
     * to match the first pager page.
     */
    private int selectedTab = 1;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_op)
    TextView tvOp;
    @BindView(R.id.layout_op)
    LinearLayout layoutOp;

    private List<View> pageViews = new ArrayList<>();

    private MeSaveTabView imageTextTab;
    private MeSaveVideoTabView videoTab;

    private UserService dataLoader;

    /**
     * Selected records for each tab, kept in step with the checkboxes by the event handlers and
     * swapped for new empty lists after a successful delete.
     */
    private List<HomeListDTO.RecordsBean> imageTextItems = new ArrayList<>();
    private List<VideoSearchListDTO.RecordsEntity> videoItems = new ArrayList<>();

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_save;
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 1, the browse-history mode.
        pageType = getIntent().getIntExtra("pageType", 1);
        if (pageType == 1) {
            tvActionbarTitle.setText("我的浏览");
        } else {
            tvActionbarTitle.setText("我的收藏");
        }
        tvActionbarRight.setVisibility(View.VISIBLE);
        tvActionbarRight.setText("编辑");
        // Both tabs get pageType so they load the same kind of records; the video tab also gets
        // this activity.
        imageTextTab = new MeSaveTabView(this, pageType);
        videoTab = new MeSaveVideoTabView(this, pageType);
        videoTab.setActivity(this);
        pageViews.add(imageTextTab);
        pageViews.add(videoTab);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(pageViews);
        viewPager.setAdapter(viewPagerAdapter);
        // With two pages the limit is 1, so the page not shown stays built and keeps its rows and
        // check state.
        viewPager.setOffscreenPageLimit(pageViews.size() - 1);
        dataLoader = new UserService(this);
    }

    @Override
    protected void initViews() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        layoutTop.setElevation(DensityUtil.dp2px(this, 1));
        ivActionbarBack.setOnClickListener(this);
        tvActionbarRight.setOnClickListener(this);
        tvImageText.setOnClickListener(this);
        tvVideo.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvOp.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // If a video is in full-window mode, back only leaves that mode and the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_actionbar_back:
                finish();
                break;
            case R.id.tv_actionbar_right:
                // The label's own text is the edit-mode flag: "取消" means editing is on, so the
                // click turns it off; any other text turns it on.
                if ("取消".equals(tvActionbarRight.getText().toString())) {
                    layoutOp.setVisibility(View.GONE);
                    tvActionbarRight.setText("编辑");
                    if (selectedTab == 1) {
                        imageTextTab.setShowCheck(false);
                    } else {
                        videoTab.setShowCheck(false);
                    }
                } else {
                    layoutOp.setVisibility(View.VISIBLE);
                    tvActionbarRight.setText("取消");
                    if (selectedTab == 1) {
                        imageTextTab.setShowCheck(true);
                    } else {
                        videoTab.setShowCheck(true);
                    }
                }
                break;
            case R.id.tv_image_text:
                // Clicking the current tab does nothing. Switching hides the checkboxes on the tab
                // being left and ends edit mode before the pager moves.
                if (selectedTab == 1) return;
                videoTab.setShowCheck(false);
                layoutOp.setVisibility(View.GONE);
                tvActionbarRight.setText("编辑");
                selectedTab = 1;
                tvImageText.setTextColor(getResources().getColor(R.color.color_444141));
                tvVideo.setTextColor(getResources().getColor(R.color.color_888888));
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_video:
                if (selectedTab == 2) return;
                imageTextTab.setShowCheck(false);
                layoutOp.setVisibility(View.GONE);
                tvActionbarRight.setText("编辑");
                selectedTab = 2;
                tvImageText.setTextColor(getResources().getColor(R.color.color_888888));
                tvVideo.setTextColor(getResources().getColor(R.color.color_444141));
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_all:
                // 全选
                if (pageType == 1) {
                    if (selectedTab == 1) {
                        // Takes the tab's whole list as the selection and sends the delete at
                        // once, without a second tap on the delete button.
                        imageTextItems = imageTextTab.getListData();
                    } else {
                        videoItems = videoTab.getListData();
                    }
                    // Both delete methods branch on selectedTab themselves, so pageType here only
                    // decides which request is sent.
                    deleteImageTextItems();
                } else {
                    if (selectedTab == 1) {
                        imageTextItems = imageTextTab.getListData();
                    } else {
                        videoItems = videoTab.getListData();
                    }
                    deleteVideoItems();
                }
                break;
            case R.id.tv_op:
                if (pageType == 1) {
                    deleteImageTextItems();
                } else {
                    deleteVideoItems();
                }
                break;
            default:
                break;
        }
    }

    // 删除浏览记录中选中的条目
    private void deleteImageTextItems() {
        // Appends each selected uid with a trailing comma, so uids 5 and 9 become "5,9,"; the last
        // comma is cut before sending, giving "5,9".
        StringBuilder stringBuilder = new StringBuilder();
        if (selectedTab == 1) {
            for (HomeListDTO.RecordsBean recordsBean : imageTextItems) {
                stringBuilder.append(recordsBean.getUid() + ",");
            }
        } else {
            for (VideoSearchListDTO.RecordsEntity recordsBean : videoItems) {
                stringBuilder.append(recordsBean.getUid() + ",");
            }
        }
        // With nothing selected the builder stays empty, so a tab-specific hint is shown and no
        // request is made.
        if (TextUtils.isEmpty(stringBuilder)) {
            if (selectedTab == 1) {
                ToastUtil.show(this, "请选择删除的图文");
            } else {
                ToastUtil.show(this, "请选择删除的视频");
            }
            return;
        }
        // Sent through followUser. Only a response code of "success" counts as done; any other
        // code shows the failure toast.
        dataLoader.followUser(stringBuilder.substring(0, stringBuilder.length() - 1), new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response result) {
                if ("success".equals(result.getCode())) {
                    ToastUtil.show(MeSaveActivity.this, "删除成功");
                    layoutOp.setVisibility(View.GONE);
                    tvActionbarRight.setText("编辑");
                    tvOp.setText("删除");
                    // A new empty list drops the old selection, and refresh reloads the tab so the
                    // deleted rows disappear.
                    if (selectedTab == 1) {
                        imageTextItems = new ArrayList<>();
                        imageTextTab.setShowCheck(false);
                        imageTextTab.refresh();
                    } else {
                        videoItems = new ArrayList<>();
                        videoTab.setShowCheck(false);
                        videoTab.refresh();
                    }
                } else {
                    ToastUtil.show(MeSaveActivity.this, "删除失败");
                }
            }

            @Override
            public void onFailure(int code, String failMsg) {
                // A failed request shows the loader's message and leaves edit mode and the
                // selection as they were.
                ToastUtil.show(MeSaveActivity.this, failMsg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    // 删除收藏中选中的条目
    private void deleteVideoItems() {
        StringBuilder stringBuilder = new StringBuilder();
        if (selectedTab == 1) {
            for (HomeListDTO.RecordsBean recordsBean : imageTextItems) {
                stringBuilder.append(recordsBean.getUid() + ",");
            }
        } else {
            for (VideoSearchListDTO.RecordsEntity recordsBean : videoItems) {
                stringBuilder.append(recordsBean.getUid() + ",");
            }
        }
        if (TextUtils.isEmpty(stringBuilder)) {
            if (selectedTab == 1) {
                ToastUtil.show(this, "请选择删除的图文");
            } else {
                ToastUtil.show(this, "请选择删除的视频");
            }
            return;
        }
        // Sent through deleteHistory with the same comma-joined uid string; the success handling
        // matches deleteImageTextItems.
        dataLoader.deleteHistory(stringBuilder.toString().substring(0, stringBuilder.length() - 1), new OnResultListener<Response>() {
            @Override
            public void onSuccess(Response result) {
                if ("success".equals(result.getCode())) {
                    ToastUtil.show(MeSaveActivity.this, "删除成功");
                    layoutOp.setVisibility(View.GONE);
                    tvActionbarRight.setText("编辑");
                    tvOp.setText("删除");
                    if (selectedTab == 1) {
                        imageTextItems = new ArrayList<>();
                        imageTextTab.setShowCheck(false);
                        imageTextTab.refresh();
                    } else {
                        videoItems = new ArrayList<>();
                        videoTab.setShowCheck(false);
                        videoTab.refresh();
                    }
                } else {
                    ToastUtil.show(MeSaveActivity.this, "删除失败");
                }
            }

            @Override
            public void onFailure(int code, String failMsg) {
                ToastUtil.show(MeSaveActivity.this, failMsg);
            }

            @Override
            public boolean onIntercept() {
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player when the screen is destroyed, so playback does not continue after
        // it closes.
        GSYVideoManager.releaseAllVideos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(VideoRecordHolder holder) {
        Logger.error("MeFragment update");
        VideoSearchListDTO.RecordsEntity recordsBean = holder.getRecord();
        // Checked records are added and unchecked ones removed by equals. The button label then
        // shows the new count, for example "删除 (3) " after three checks.
        if (recordsBean.isCheck()) {
            videoItems.add(recordsBean);
            tvOp.setText("删除 (" + videoItems.size() + ") ");
        } else {
            videoItems.remove(recordsBean);
            tvOp.setText("删除 (" + videoItems.size() + ") ");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume follow the activity, so the video stops while the screen is in the
        // background.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandled(RecordHolder holder) {
        Logger.error("MeFragment update");
        HomeListDTO.RecordsBean recordsBean = holder.getRecord();
        // Same bookkeeping as the video handler, applied to image-text selections.
        if (recordsBean.isCheck()) {
            imageTextItems.add(recordsBean);
            tvOp.setText("删除 (" + imageTextItems.size() + ") ");
        } else {
            imageTextItems.remove(recordsBean);
            tvOp.setText("删除 (" + imageTextItems.size() + ") ");
        }
    }

}
