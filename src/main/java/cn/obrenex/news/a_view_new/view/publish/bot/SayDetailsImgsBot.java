/*
 * Full-screen dialog that pages through a list of image URLs, opens at a given index and closes
 * when a page is tapped. onCreateView inflates a layout with no title bar. onViewCreated then
 * finds the Banner and attaches an adapter that loads each URL with Glide. onStart stretches the
 * dialog window over the whole screen on a transparent background. The Banner is tied to this
 * fragment's lifecycle through addBannerLifecycleObserver.
 */
package cn.obrenex.news.a_view_new.view.publish.bot;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.obrenex.news.R;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class SayDetailsImgsBot extends DialogFragment {

    private int startPosition = 0;
    private List<String> imageList;
    private View rootView;
    private Window window;
    private Banner banner;


    public SayDetailsImgsBot(List<String> imageList, int startPosition, boolean isMy) {
        this.imageList = imageList;
        this.startPosition = startPosition;
    }

    private void initBanner() {
        // The start position is set before the adapter is attached, so the first page shown is the
        // requested image and not page zero.
        banner.setStartPosition(startPosition);
        banner.setCurrentItem(startPosition);
        banner.setAdapter(new BannerImageAdapter<String>(imageList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // FIT_CENTER shows each whole image without cropping. The default list drawable is
                // shown while an image loads and again if loading fails.
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(getActivity()).load(imageList.get(position)).placeholder(R.drawable.list_default).error(R.drawable.list_default).into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext()));
        // A tap on any page closes the viewer.
        banner.setOnBannerListener((data, position) -> {
            this.dismiss();
        });
    }

    private void bindViews() {

        banner = rootView.findViewById(R.id.sayDetailsBanner);
    }


    private void initExtras() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_say_details_imgs, container, false);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // These window settings are applied on each start. The transparent background and
        // MATCH_PARENT width and height let the banner cover the whole screen.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This order matters: bindViews needs the rootView set by onCreateView, and initBanner
        // needs the banner that bindViews finds.
        bindViews();
        initExtras();
        initBanner();
    }
}
