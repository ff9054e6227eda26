/*
 * Single-instance helper that shows the publish popup below a given view and dims the activity
 * window while the popup is open. Each of its three entries opens a publishing screen and closes
 * the popup, and any dismissal restores full window opacity through the dismiss listener.
 */
package cn.obrenex.news.a_view_new.view.publishmenu;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.view.publish.article.PublishArticleActivity;
import cn.obrenex.news.a_view_new.view.publish.say.PublishSayActivity;
import cn.obrenex.news.a_view_new.view.publish.video.PublishVideoActivity;

import app.common.ActivityStack;

public enum PublishMenu {
    INSTANCE;
    /**
     * Holds only the popup from the latest showMenu call; each call replaces it.
     */
    private PopupWindow popupWindow;

    public void showMenu(LayoutInflater inflater, Activity activity, View showView) {
        View view = inflater.inflate(R.layout.menu_publish_view, null, false);
        LinearLayout menuPublishSay = view.findViewById(R.id.menuPublishSay);
        LinearLayout menuPublishArticle = view.findViewById(R.id.menuPublishArticle);
        LinearLayout menuPublishVideo = view.findViewById(R.id.menuPublishVideo);
        //创建PopupWindow
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        //背景设置
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = activity.getWindow().getAttributes();
            lp1.alpha = 1f;
            activity.getWindow().setAttributes(lp1);
        });
        // Focusable together with outside-touchable lets a touch outside the popup dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);                              //设置menu显示的view
        // Showing is queued on the anchor view's message loop instead of done right away.
        showView.post(() -> popupWindow.showAsDropDown(showView));
        menuPublishSay.setOnClickListener(v -> {
            //说点什么
            Intent intent = new Intent(activity, PublishSayActivity.class);
            // Only the say entry passes a type extra, set to say.
            intent.putExtra("type", "say");
            ActivityStack.getInstance().startActivityWithTransition(activity, intent);
            popupWindow.dismiss();
        });
        menuPublishArticle.setOnClickListener(v -> {
            //发文章
            Intent intent = new Intent(activity, PublishArticleActivity.class);
            ActivityStack.getInstance().startActivityWithTransition(activity, intent);
            popupWindow.dismiss();
        });
        menuPublishVideo.setOnClickListener(v -> {
            //发视频
            Intent intent = new Intent(activity, PublishVideoActivity.class);
            ActivityStack.getInstance().startActivityWithTransition(activity, intent);
            popupWindow.dismiss();
        });
    }
}
