/*
 * Stand-in for GSYVideoPlayer's player view (com.shuyu:GSYVideoPlayer, not served by the registry;
 * the library spreads this over GSYVideoView, GSYVideoControlView and GSYBaseVideoPlayer).
 * It decodes and renders nothing. It holds the url, title and options the option builder gives it,
 * shows the layout of getLayoutId() (a cover area, title, back, start, lock and fullscreen buttons),
 * walks through the player states when started, paused, resumed or released, and reports them to
 * the VideoAllCallBack: onStartPrepared and onPrepared when started, onEnterFullscreen and
 * onQuitFullscreen around the fullscreen copy, which it lays over the activity's content.
 *
 * Subclasses may return their own layout from getLayoutId(); the views this class looks up there
 * are R.id.gsy_thumb (cover area), gsy_title, gsy_back, gsy_start, gsy_lock_screen, gsy_fullscreen.
 * A subclass that wants its own class used for the fullscreen copy keeps a (Context, Boolean)
 * constructor.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import cn.obrenex.news.R;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.reflect.Constructor;

public abstract class GSYBaseVideoPlayer extends FrameLayout {

    /**
     * The library also has a buffering state (3) and an auto-complete state (6); this stub never
     * enters either, so a video that is "playing" never ends on its own.
     */
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    /**
     * View id of the fullscreen copy inside the activity's content view.
     */
    private static final int FULLSCREEN_ID = View.generateViewId();

    protected int mCurrentState = -1;

    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected long mCurrentPosition;
    protected long mDuration;

    /**
     * These four are stored and copied to the fullscreen copy but never read here; in the library
     * they turn on swipe gestures, turn the fullscreen copy with the sensor, animate the
     * fullscreen change and pick the fullscreen orientation from the video's size.
     */
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected boolean mAutoFullWithSize;
    protected boolean mThumbPlay;
    protected boolean mLockCurScreen;
    protected boolean mIfCurrentIsFullscreen;
    protected int mEnlargeImageRes = android.R.drawable.ic_menu_zoom;
    protected int mShrinkImageRes = android.R.drawable.ic_menu_close_clear_cancel;

    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    protected ViewGroup mThumbImageViewLayout;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected View mStartButton;
    protected ImageView mLockScreen;
    protected ImageView mFullscreenButton;

    /**
     * On the inline player: its fullscreen copy while one is shown. On the copy: the inline player.
     */
    private GSYBaseVideoPlayer mFullPlayer;
    private GSYBaseVideoPlayer mSmallPlayer;
    private boolean mHidActionBar;
    private boolean mHidStatusBar;
    private int mSavedOrientation = Integer.MIN_VALUE;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mThumbImageViewLayout = findViewById(R.id.gsy_thumb);
        mTitleTextView = findViewById(R.id.gsy_title);
        mBackButton = findViewById(R.id.gsy_back);
        mStartButton = findViewById(R.id.gsy_start);
        mLockScreen = findViewById(R.id.gsy_lock_screen);
        mFullscreenButton = findViewById(R.id.gsy_fullscreen);

        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(v -> {
                if (mThumbPlay && (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
                    clickStartIcon();
                }
            });
        }
        if (mLockScreen != null) {
            // Locking here only swaps the icon and tells the listener; in the library a locked
            // fullscreen player also hides its other controls and ignores touch gestures.
            mLockScreen.setOnClickListener(v -> {
                mLockCurScreen = !mLockCurScreen;
                mLockScreen.setImageResource(mLockCurScreen
                        ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
                if (mLockClickListener != null) {
                    mLockClickListener.onClick(v, mLockCurScreen);
                }
            });
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setImageResource(mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * Sets what to play. The player goes back to its cover.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.releaseAllVideos();
        }
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mCurrentPosition = 0;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /**
     * Starts "playing": this player becomes the current one (the one before it is stopped), reports
     * onStartPrepared, then onPrepared once the main thread gets to it.
     */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            }
            return;
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.listener() != null && manager.listener() != this) {
            GSYVideoManager.releaseAllVideos();
        }
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        // Nothing is decoded, so onPrepared comes on the next main-thread turn rather than when
        // media is ready, and the position never moves while playing, unlike the library.
        post(() -> {
            if (mCurrentState != CURRENT_STATE_PREPAREING) {
                return;
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            }
            if (mGSYVideoProgressListener != null) {
                // The listener is told just once, with zero percent and a duration that stays 0;
                // the library reports progress again and again while the video plays.
                mGSYVideoProgressListener.onProgress(0, 0, mCurrentPosition, mDuration);
            }
        });
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
            }
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
            }
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * The seek flag is ignored; in the library true makes playback go back to the saved position
     * on resume.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * Stops this player; when it is the current one the manager forgets it.
     */
    public void release() {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.releaseAllVideos();
        } else {
            onCompletion();
        }
    }

    /**
     * Called by the manager when this player is stopped: back to the cover.
     */
    public void onCompletion() {
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * Only stores the position; nothing moves, unlike the library, which seeks the playing media
     * there.
     */
    public void seekTo(long position) {
        mCurrentPosition = position;
    }

    /**
     * Always 0 here, since mDuration is only ever copied between players and never set; the
     * library returns the duration of the loaded media.
     */
    public long getDuration() {
        return mDuration;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR
                    ? VISIBLE : INVISIBLE);
        }
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(state == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
        if (mLockScreen != null) {
            mLockScreen.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        }
    }

    /**
     * The player shown now: the fullscreen copy while there is one, else this one.
     */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        if (mFullPlayer != null && mFullPlayer.getParent() != null) {
            return mFullPlayer;
        }
        return this;
    }

    private GSYBaseVideoPlayer getFullWindowPlayer() {
        return mFullPlayer != null && mFullPlayer.getParent() != null ? mFullPlayer : null;
    }

    /**
     * This stand-in always follows the system's auto-rotate setting.
     */
    public boolean isRotateWithSystem() {
        return true;
    }

    /**
     * Lays a copy of this player (same class, same url, title, options and state) over the
     * activity's content, hides the action bar and status bar when asked, and reports
     * onEnterFullscreen with the copy.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(FULLSCREEN_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full = newFullPlayer(activity);
        full.setId(FULLSCREEN_ID);
        full.mIfCurrentIsFullscreen = true;
        full.mSmallPlayer = this;
        full.mUrl = mUrl;
        full.mTitle = mTitle;
        full.mCache = mCache;
        full.mPlayTag = mPlayTag;
        full.mPlayPosition = mPlayPosition;
        full.mCurrentPosition = mCurrentPosition;
        full.mDuration = mDuration;
        full.mIsTouchWiget = mIsTouchWiget;
        full.mRotateViewAuto = mRotateViewAuto;
        full.mLockLand = mLockLand;
        full.mShowFullAnimation = mShowFullAnimation;
        full.mNeedLockFull = mNeedLockFull;
        full.mAutoFullWithSize = mAutoFullWithSize;
        full.mThumbPlay = mThumbPlay;
        full.mEnlargeImageRes = mEnlargeImageRes;
        full.mShrinkImageRes = mShrinkImageRes;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mLockClickListener = mLockClickListener;
        full.mGSYVideoProgressListener = mGSYVideoProgressListener;
        if (full.mTitleTextView != null) {
            full.mTitleTextView.setText(mTitle);
        }
        if (full.mFullscreenButton != null) {
            full.mFullscreenButton.setImageResource(mShrinkImageRes);
            full.mFullscreenButton.setOnClickListener(v -> clearFullscreenLayout());
        }
        if (full.mBackButton != null) {
            full.mBackButton.setOnClickListener(v -> clearFullscreenLayout());
        }
        full.setStateAndUi(mCurrentState);
        content.addView(full, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullPlayer = full;

        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(full);
        }
        mHidActionBar = false;
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) {
                bar.hide();
                mHidActionBar = true;
            }
        }
        mHidStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mSavedOrientation = Integer.MIN_VALUE;
        if (mLockLand && activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            mSavedOrientation = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    private GSYBaseVideoPlayer newFullPlayer(Activity activity) {
        try {
            Constructor<? extends GSYBaseVideoPlayer> constructor =
                    getClass().getConstructor(Context.class, Boolean.class);
            return constructor.newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            try {
                return getClass().getConstructor(Context.class).newInstance(activity);
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException(getClass().getName()
                        + " needs a (Context, Boolean) or (Context) constructor for fullscreen", e2);
            }
        }
    }

    /**
     * Takes the fullscreen copy away again: its state comes back to this player, the bars and the
     * orientation are restored and onQuitFullscreen is reported.
     */
    protected void clearFullscreenLayout() {
        if (mSmallPlayer != null) {
            mSmallPlayer.clearFullscreenLayout();
            return;
        }
        GSYBaseVideoPlayer full = mFullPlayer;
        if (full == null) {
            return;
        }
        mFullPlayer = null;
        full.mSmallPlayer = null;
        if (full.getParent() instanceof ViewGroup) {
            ((ViewGroup) full.getParent()).removeView(full);
        }
        mCurrentPosition = full.mCurrentPosition;
        mLockCurScreen = false;
        if (GSYVideoManager.instance().listener() == full) {
            GSYVideoManager.instance().setListener(this);
        }
        setStateAndUi(full.mCurrentState);

        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity != null) {
            if (mHidActionBar && activity instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                if (bar != null) {
                    bar.show();
                }
            }
            if (mHidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (mSavedOrientation != Integer.MIN_VALUE) {
                activity.setRequestedOrientation(mSavedOrientation);
            }
        }
        mHidActionBar = false;
        mHidStatusBar = false;
        mSavedOrientation = Integer.MIN_VALUE;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /**
     * Follows a rotation: landscape opens the fullscreen copy, portrait closes it.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen && getFullWindowPlayer() == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (getFullWindowPlayer() != null) {
            clearFullscreenLayout();
        }
    }

    public static GSYBaseVideoPlayer findFullPlayer(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = content == null ? null : content.findViewById(FULLSCREEN_ID);
        return view instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) view : null;
    }

    /**
     * Closes the fullscreen copy shown in this activity, if any.
     */
    public static boolean backFromWindowFull(Activity activity) {
        GSYBaseVideoPlayer full = findFullPlayer(activity);
        if (full == null) {
            return false;
        }
        if (full.mSmallPlayer != null) {
            full.mSmallPlayer.clearFullscreenLayout();
        } else {
            ((ViewGroup) full.getParent()).removeView(full);
        }
        return true;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        if (mFullscreenButton != null && !mIfCurrentIsFullscreen) {
            mFullscreenButton.setImageResource(enlargeImageRes);
        }
    }

    public void setShrinkImageRes(int shrinkImageRes) {
        mShrinkImageRes = shrinkImageRes;
        if (mFullscreenButton != null && mIfCurrentIsFullscreen) {
            mFullscreenButton.setImageResource(shrinkImageRes);
        }
    }

    /**
     * Whether a tap on the cover starts playing.
     */
    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag == null ? "" : playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    /**
     * Whether the fullscreen copy turns the activity to landscape.
     */
    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    /**
     * Whether the fullscreen copy shows the lock button.
     */
    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        setStateAndUi(mCurrentState);
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener videoProgressListener) {
        mGSYVideoProgressListener = videoProgressListener;
    }
}
