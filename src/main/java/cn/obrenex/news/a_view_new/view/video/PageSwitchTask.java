/*
 * Delayed timer job that moves from the Timer thread onto the fragment activity's UI thread and
 * calls scrollToTab with the stored position, so all view work stays on the main thread.
 */
package cn.obrenex.news.a_view_new.view.video;

import android.app.Activity;

import java.util.TimerTask;

class PageSwitchTask extends TimerTask {

    final VideoFragmentNews fragment;
    final int position;

    PageSwitchTask(VideoFragmentNews fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        activity.runOnUiThread(() -> fragment.scrollToTab(position));
    }
}
