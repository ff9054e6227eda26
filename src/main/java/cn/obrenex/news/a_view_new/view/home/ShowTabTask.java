/*
 * Timer task that, after its delay, centres and highlights one home tab by posting onTabSelected
 * to the UI thread.
 */
package cn.obrenex.news.a_view_new.view.home;

import android.app.Activity;

import java.util.TimerTask;

class ShowTabTask extends TimerTask {
    final int position;
    final HomeFragmentNews fragment;

    ShowTabTask(HomeFragmentNews fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        // Skipped once the fragment has no activity.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> fragment.onTabSelected(position));
    }
}
