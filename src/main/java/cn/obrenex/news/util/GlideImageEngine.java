package cn.obrenex.news.util;

import android.content.Context;
import android.widget.ImageView;

import cn.obrenex.news.R;

import com.bumptech.glide.load.q.d.y;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class GlideImageEngine implements ImageEngine {

    private GlideImageEngine() {
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * makes that creation happen once.
     */
    private static class SingletonHolder {
        private final static GlideImageEngine INSTANCE = new GlideImageEngine();
    }

    public static GlideImageEngine getInstance() {
        return GlideImageEngine.SingletonHolder.INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // The load is skipped when ActivityCompatHelper rejects the context.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.b.u(context).s(url).t0(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String path, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.b.u(context)
                .s(path)
                .S(maxWidth, maxHeight)
                .t0(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The 180 and 200 sizes and the placeholder apply only to album covers and grid cells.
        com.bumptech.glide.b.u(context)
                .j()
                .y0(url)
                .S(180, 180)
                .a0(0.5f)
                .g0(new com.bumptech.glide.load.q.d.i_2(), new y(8))
                .T(R.drawable.ps_image_placeholder)
                .t0(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        com.bumptech.glide.b.u(context)
                .s(url)
                .S(200, 200)
                .c()
                .T(R.drawable.ps_image_placeholder)
                .t0(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // The pause and resume calls skip the context check that the load methods perform.
        com.bumptech.glide.b.u(context).v();
    }

    @Override
    public void resumeRequests(Context context) {
        com.bumptech.glide.b.u(context).w();

    }
}
