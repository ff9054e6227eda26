/*
 * Declares the ten views a search binding exposes: three ImageViews, an EditText, two TextViews,
 * two RecyclerViews, a refresh layout and an empty-data layout. The constructor hands the binding
 * component, root and local field count to ViewDataBinding and keeps each view in a public final
 * field set once.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractSearchBinding extends ViewDataBinding {
    public final RecyclerView addressRecView;
    public final ImageView backImage;
    public final TextView cityText;
    public final LinearLayout dataNullLayout;
    public final SmartRefreshLayout refreshLayout;
    public final TextView searchText;
    public final RecyclerView searchAddressRecView;
    public final ImageView searchButtonImage;
    public final ImageView searchClearImage;
    public final EditText searchEditText;
    /**
     * Parameters follow field order rather than slot order. SearchAddressBinding passes slots 8,
     * 1, 6, 9, 7, 5, 10, 2, 4, 3, and the two RecyclerView and three ImageView parameters would
     * accept each other's views if swapped.
     */
    protected AbstractSearchBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView addressRecView
            , ImageView backImage
            , TextView cityText
            , LinearLayout dataNullLayout
            , SmartRefreshLayout refreshLayout
            , TextView searchText
            , RecyclerView searchAddressRecView
            , ImageView searchButtonImage
            , ImageView searchClearImage
            , EditText searchEditText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.addressRecView = addressRecView;
        this.backImage = backImage;
        this.cityText = cityText;
        this.dataNullLayout = dataNullLayout;
        this.refreshLayout = refreshLayout;
        this.searchText = searchText;
        this.searchAddressRecView = searchAddressRecView;
        this.searchButtonImage = searchButtonImage;
        this.searchClearImage = searchClearImage;
        this.searchEditText = searchEditText;
    }
}
