/*
 * Handles the picker's result for the publish screen by rebuilding the activity's grid from the
 * new selection. It writes straight into PublishSayActivity's package-private items, adapter and
 * selectedMedia. Because the picker returns the whole selection, both lists are replaced rather
 * than appended to.
 */
package cn.obrenex.news.a_view_new.view.publish.say;

import android.text.TextUtils;
import android.util.Log;

import cn.obrenex.news.a_view_new.view.publishmenu.adapter.model.ImageItem;
import cn.obrenex.news.a_view_new.view.publishmenu.adapter.model.PublishSayPlaceholder;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

class MediaResultListener implements OnResultCallbackListener<LocalMedia> {
    // 外部类引用
    final PublishSayActivity activity;

    // 构造方法，接收外部类的引用
    MediaResultListener(PublishSayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> list) {
        // An empty result changes nothing, so the previous selection and grid stay as they were.
        if (list.size() > 0) {
            activity.items.clear();
            activity.adapter.notifyDataSetChanged();
            activity.selectedMedia.clear();
            for (LocalMedia media : list) {
                activity.selectedMedia.add(media);
                Log.e("------------->", media.getPath());
                ImageItem item = new ImageItem();
                // The compressed file is preferred. When compression left no path, the real path
                // is used instead, the same fallback that uploadImages applies.
                String uploadPath = media.getCompressPath();
                if (TextUtils.isEmpty(uploadPath))
                    uploadPath = media.getRealPath();
                item.setImagePath(uploadPath);
                activity.items.add(item);
            }
            // The add tile is kept only below nine images. For example, 5 picks give 5 ImageItems
            // plus the placeholder, while 9 picks give 9 ImageItems and no placeholder.
            if (activity.items.size() < 9) {
                activity.items.add(new PublishSayPlaceholder());
            }
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCancel() {
    }
}
