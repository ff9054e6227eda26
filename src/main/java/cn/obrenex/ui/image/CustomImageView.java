/*
 * ImageView that loads URLs with Glide and center-crops each image. When a subclass has set
 * transformation, the load becomes a bitmap request with that transformation applied after the
 * crop. Each load first checks, on the main thread, that its context is still alive and silently
 * skips otherwise; exceptions are logged. loadUrlWithCache ties each URL's request signature to a
 * timestamp in the shared expireCache, so a URL is fetched again once its entry is more than five
 * minutes old, and it reports start, duration and source through ImageLoadCallback. Pending
 * requests are cleared on detach.
 */
package cn.obrenex.ui.image;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import app.common.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

public class CustomImageView extends AppCompatImageView {
    /**
     * Maps each URL to the millisecond timestamp used as its Glide signature. It is shared by all
     * instances and capped at 100 entries; an evicted URL is treated like one never seen and gets
     * a fresh timestamp.
     */
    public static LruCache<String, Long> expireCache = new LruCache<>(100L);

    static {
        new LruCache<>(100L);
    }

    /**
     * Placeholder used by setUrl, where -1 means none. It is updated by setImageResource and by
     * loadUrlWithCache.
     */
    private int placeholderResId = -1;
    /**
     * Null here. When a subclass sets it, loads switch to bitmap requests transformed by
     * CenterCrop and then by this, so the effect is applied to the already-cropped image.
     */
    protected RoundedCorners transformation;
    private Context context;

    public CustomImageView(Context context) {
        super(context);
        this.context = context;
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    /**
     * Always false off the main thread, so loads started on other threads do nothing. The Activity
     * checks come before the general ContextWrapper branch because an Activity is itself a
     * ContextWrapper and would otherwise always count as alive. Activities count as alive while
     * not destroyed (before API 17, while not finishing); an Application or other wrapper always
     * counts as alive.
     */
    public boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }

        boolean alive = false;

        if (Util.isOnMainThread()) {
            if (context instanceof Application) {
                alive = true;
            } else if (context instanceof FragmentActivity) {
                alive = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? !((FragmentActivity) context).isDestroyed() : !((FragmentActivity) context).isFinishing();
            } else if (context instanceof Activity) {
                alive = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? !((Activity) context).isDestroyed() : !((Activity) context).isFinishing();
            } else if (context instanceof ContextWrapper) {
                alive = true;
            }
        }

        return alive;
    }

    /**
     * Clears through the application context, so it still works after the activity that started
     * the load is gone; this cancels any pending request for this view.
     */
    public void clearTarget() {
        if (context != null) {
            Glide.with(context.getApplicationContext()).clear(this);
        }
    }

    /**
     * An empty URL sets the placeholder directly without Glide. When the context is dead, nothing
     * changes and the view keeps its current image.
     */
    public void setUrlWithDefault(String url, int placeResourceId) {
        if (TextUtils.isEmpty(url)) {
            setImageResource(placeResourceId);
            return;
        }

        try {
            if (isContextAlive(context)) {
                if (TextUtils.isEmpty(url)) {
                    setImageResource(placeResourceId);
                } else {
                    if (transformation != null) {
                        Glide.with(context)
                                .asBitmap()
                                .load(url)
                                .placeholder(placeResourceId)
                                .dontAnimate()
                                .transform(new CenterCrop(), transformation)
                                .into(this);
                    } else {
                        Glide.with(context)
                                .load(url)
                                .placeholder(placeResourceId)
                                .dontAnimate()
                                .centerCrop()
                                .into(this);
                    }
                }
            }
        } catch (Exception e) {
            Logger.errorWithThrowable("setUrl with defaultId", e);
        }
    }

    /**
     * isShowAnimation only decides whether dontAnimate() is added to the chain. The branches are
     * otherwise identical.
     */
    public void setUrlWithAnimation(String url, int placeResourceId, boolean isShowAnimation) {

        if (TextUtils.isEmpty(url)) {
            setImageResource(placeResourceId);
            return;
        }

        try {
            if (isContextAlive(context)) {
                if (isShowAnimation) {
                    if (transformation != null) {
                        Glide.with(context)
                                .asBitmap()
                                .load(url)
                                .placeholder(placeResourceId)
                                .transform(new CenterCrop(), transformation)
                                .into(this);
                    } else {
                        Glide.with(context)
                                .load(url)
                                .placeholder(placeResourceId)
                                .centerCrop()
                                .into(this);
                    }
                } else {
                    if (transformation != null) {
                        Glide.with(context)
                                .asBitmap()
                                .load(url)
                                .placeholder(placeResourceId)
                                .dontAnimate()
                                .transform(new CenterCrop(), transformation)
                                .into(this);
                    } else {
                        Glide.with(context)
                                .load(url)
                                .placeholder(placeResourceId)
                                .dontAnimate()
                                .centerCrop()
                                .into(this);
                    }
                }
            }
        } catch (Exception e) {
            Logger.errorWithThrowable("setUrl with defaultId, isShowAnimation", e);
        }
    }

    public void loadUrlWithCache(String url, int placeResourceId, ImageLoadCallback callback) {

        try {
            if (TextUtils.isEmpty(url)) {
                setImageResource(placeResourceId);

                // fromWhere 2 is the same code ImageLoadListener reports for a failed load; cost
                // is 0 because nothing was loaded.
                if (callback != null) {
                    callback.onResult(url, false, 0, 2);
                }

                return;
            }

            // When the context is dead, the callback receives neither onStart nor onResult.
            if (isContextAlive(context)) {
                // 缓存时间戳作为签名，超过5分钟后重新加载
                Long value = expireCache.get(url);

                long l = System.currentTimeMillis();
                // Example: a URL first stored at 1,000,000 ms keeps signature "1000000" through
                // 1,300,000, since an age of 300,000 is not over 5*60*1000. Until then, Glide's
                // entries under that key are reused. At 1,300,001 a new timestamp is stored, the
                // signature changes, and the image is requested again under a new cache key.
                if (value == null || (l - value) > (5 * 60 * 1000)) {
                    value = l;
                    expireCache.put(url, value);
                    Logger.debug("find image in cache, but expired.");
                } else {
                    Logger.debug("find image in cache, and not expired.");
                }

                // Stored so that later setUrl calls reuse it; passing -1 clears the placeholder
                // for them as well.
                placeholderResId = placeResourceId;
                // DiskCacheStrategy.DATA caches the original downloaded data rather than the
                // transformed result, under a key that includes the signature.
                if (placeResourceId != -1) {
                    if (transformation != null) {
                        Glide.with(context)
                                .asBitmap()
                                .load(url)
                                .signature(new ObjectKey(String.valueOf(value)))
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(placeholderResId)
                                .dontAnimate()
                                .transform(new CenterCrop(), transformation)
                                .listener(new ImageLoadListener<>(url, callback))
                                .into(this);
                    } else {
                        Glide.with(context)
                                .load(url)
                                .signature(new ObjectKey(String.valueOf(value)))
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(placeholderResId)
                                .dontAnimate()
                                .centerCrop()
                                .listener(new ImageLoadListener<>(url, callback))
                                .into(this);
                    }
                } else {
                    if (transformation != null) {
                        Glide.with(context)
                                .asBitmap()
                                .load(url)
                                .signature(new ObjectKey(String.valueOf(value)))
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .transform(new CenterCrop(), transformation)
                                .listener(new ImageLoadListener<>(url, callback))
                                .into(this);
                    } else {
                        Glide.with(context)
                                .load(url)
                                .signature(new ObjectKey(String.valueOf(value)))
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .dontAnimate()
                                .centerCrop()
                                .listener(new ImageLoadListener<>(url, callback))
                                .into(this);
                    }
                }
            }
        } catch (Exception e) {
            Logger.errorWithThrowable("setUrl", e);
        }
    }

    /**
     * Clearing before the superclass detach stops a pending request from setting an image on a
     * view that has left the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        clearTarget();
        super.onDetachedFromWindow();
    }

    /**
     * Any exception from drawing is printed instead of propagating; HeaderImageView replaces this
     * method without calling it, so its drawing is not covered by this catch.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the id so that a following setUrl uses it as the placeholder; the empty-URL paths of
     * the load methods update placeholderResId through here.
     */
    @Override
    public void setImageResource(int placeResourceId) {
        super.setImageResource(placeResourceId);
        placeholderResId = placeResourceId;
    }

    /**
     * Unlike the other loaders, an empty URL leaves the view untouched. The placeholder comes from
     * the last setImageResource or loadUrlWithCache call.
     */
    public void setUrl(String url) {

        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            if (isContextAlive(context)) {
                if (placeholderResId != -1) {
                    if (transformation != null) {
                        Glide.with(context)
                                .asBitmap()
                                .load(url)
                                .placeholder(placeholderResId)
                                .dontAnimate()
                                .transform(new CenterCrop(), transformation)
                                .into(this);
                    } else {
                        Glide.with(context)
                                .load(url)
                                .placeholder(placeholderResId)
                                .dontAnimate()
                                .centerCrop()
                                .into(this);
                    }
                } else {
                    if (transformation != null) {
                        Glide.with(context)
                                .asBitmap()
                                .load(url)
                                .dontAnimate()
                                .transform(new CenterCrop(), transformation)
                                .into(this);
                    } else {
                        Glide.with(context)
                                .load(url)
                                .dontAnimate()
                                .centerCrop()
                                .into(this);
                    }
                }
            }
        } catch (Exception e) {
            Logger.errorWithThrowable("setUrl", e);
        }
    }

    /**
     * Timestamp-signed load with no placeholder and no callback; it also resets placeholderResId
     * to -1.
     */
    public void setUrlCacheExpiredable(String url) {
        loadUrlWithCache(url, -1, null);
    }

    /**
     * fromWhere is 0 when the image came from the network, 1 for any other Glide data source, and
     * 2 when the load failed or the URL was empty. onStart is called once per request, when its
     * listener is created while the request is being built.
     */
    public interface ImageLoadCallback {
        void onResult(String url, boolean result, long cost, int fromWhere);
        void onStart(String url);
    }

    /**
     * One listener per request. It is generic so it serves both the bitmap requests used with
     * transformation and the drawable requests used without it.
     */
    private static class ImageLoadListener<T> implements RequestListener<T> {
        private long startTime;
        private String url;
        private ImageLoadCallback callback;
        /**
         * Set by whichever callback runs first, so the caller gets exactly one onResult even if
         * Glide reports more than once.
         */
        private boolean resourceReady;

        public ImageLoadListener(String url, ImageLoadCallback callback) {
            this.url = url;
            this.callback = callback;
            startTime = System.currentTimeMillis();

            if (callback != null) {
                callback.onStart(url);
            }
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
            if (resourceReady) {
                return false;
            }

            resourceReady = true;
            if (callback != null) {
                callback.onResult(url, false, System.currentTimeMillis() - startTime, 2);
            }
            // Returning false leaves Glide's default handling in place, so Glide still updates the
            // target itself.
            return false;
        }

        @Override
        public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
            if (resourceReady) {
                return false;
            }

            resourceReady = true;
            if (callback != null) {
                // cost is the milliseconds since the listener was created. DataSource values are
                // compared by name: REMOTE gives 0, and memory, disk or local sources give 1.
                callback.onResult(url, true, System.currentTimeMillis() - startTime,
                        !dataSource.name().equals(DataSource.REMOTE.name()) ? 1 : 0);
            }
            return false;
        }
    }
}
