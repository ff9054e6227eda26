/*
 * onCreateView inflates the layout on a dialog with no title bar. onViewCreated finds the
 * PhotoView and only then starts the Glide load into it. onStart, once the dialog window exists,
 * makes that window transparent, full width, as tall as its content and centered on screen. The
 * image address is read from the arguments at load time.
 */
package cn.obrenex.news.a_view_new.view.home.bot;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.obrenex.news.R;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Dialog that shows a single zoomable image in a PhotoView; its address comes in the arguments
 * under "imageUrl".
 */
public class HomeDetailsNewBot extends DialogFragment {

    private String imageUrl;
    private PhotoView photoView;

    private View rootView;
    private Window window;

    private void findViews() {
        photoView = (PhotoView) rootView.findViewById(R.id.dialogHomeDetailsImg);
    }

    private void loadImage() {
        // requireArguments throws if the fragment was created without arguments; the list_default
        // drawable shows while loading and replaces a failed load.
        imageUrl = requireArguments().getString("imageUrl");
        Glide.with(this).load(imageUrl).placeholder(R.drawable.list_default).error(R.drawable.list_default).into(photoView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_home_details_img, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        params.width = -1;
        params.height = -2;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        loadImage();
        afterViewCreated();
    }

    private void afterViewCreated(){

    }
}
