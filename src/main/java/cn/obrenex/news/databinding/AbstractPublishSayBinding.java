/*
 * Declares the eleven views a publish binding exposes: two header controls, an EditText with a
 * RecyclerView, and three rows built from LinearLayouts and TextViews. Its constructor forwards
 * the binding component, root and local field count to ViewDataBinding and assigns each view to a
 * public final field once.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractPublishSayBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView publishButton;
    public final LinearLayout addressLayout;
    public final TextView addressText;
    public final TextView addressTipText;
    public final LinearLayout classLayout;
    public final TextView classTipText;
    public final TextView classText;
    public final EditText sayEdit;
    public final RecyclerView sayRecView;
    public final LinearLayout typeVisibleLayout;
    /**
     * Five TextView and three LinearLayout parameters make swaps compile silently.
     * PublishSayBinding passes slots 1, 2, 6, 7, 8, 9, 10, 11, 3, 4, 5, so this list and that call
     * must change together.
     */
    protected AbstractPublishSayBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backButton
            , TextView publishButton
            , LinearLayout addressLayout
            , TextView addressText
            , TextView addressTipText
            , LinearLayout classLayout
            , TextView classTipText
            , TextView classText
            , EditText sayEdit
            , RecyclerView sayRecView
            , LinearLayout typeVisibleLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.publishButton = publishButton;
        this.addressLayout = addressLayout;
        this.addressText = addressText;
        this.addressTipText = addressTipText;
        this.classLayout = classLayout;
        this.classTipText = classTipText;
        this.classText = classText;
        this.sayEdit = sayEdit;
        this.sayRecView = sayRecView;
        this.typeVisibleLayout = typeVisibleLayout;
    }
}
