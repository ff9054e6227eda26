/*
 * Exposes four views of a main screen binding, one FrameLayout and three RadioButtons, each
 * assigned once in the constructor.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {

    public final FrameLayout mainFragment;
    public final RadioButton mainHome;
    public final RadioButton mainMe;
    public final RadioButton mainVideo;

    /**
     * The three RadioButton parameters share a type, so swapping mainHome, mainMe or mainVideo
     * among the arguments compiles but binds the wrong button.
     */
    protected MainBinding(Object component, View view, int localFieldCount
        , FrameLayout mainFragment
        , RadioButton mainHome
        , RadioButton mainMe
        , RadioButton mainVideo
        ) {
        super(component, view, localFieldCount);
        this.mainFragment = mainFragment;
        this.mainHome = mainHome;
        this.mainMe = mainMe;
        this.mainVideo = mainVideo;
    }

}
