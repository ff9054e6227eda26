/*
 * Pairs a tab's fragment with a flag that records whether the fragment has been added to the
 * fragment manager. MainActivity.switchFragment adds the fragment only while the flag is false,
 * then sets it.
 */
package cn.obrenex.news;

import cn.obrenex.news.base.BaseFragment;

public class FragmentTab {
    private BaseFragment fragment;
    private boolean initialized;


    public FragmentTab(BaseFragment fragment) {
        super();
        this.setFragment(fragment);
    }

    public BaseFragment getFragment() {
        return fragment;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
