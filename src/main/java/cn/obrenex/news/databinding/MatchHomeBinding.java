/*
 * Exposes the fifteen views of the match home layout as public final fields: an app bar with an
 * image, title, time and three TextViews whose names end in Num, a search row with an edit field
 * and close image, a second list inside searchRecViewBg, a refreshable main list and dataNullView.
 * A subclass maps the inflated layout and passes each view to the protected constructor, which
 * stores it once; no variables or observable fields exist.
 */
package cn.obrenex.news.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MatchHomeBinding extends ViewDataBinding {

    @NonNull

    public final LinearLayout dataNullView;

    @NonNull

    public final AppBarLayout matchHomeAppBar;

    @NonNull

    public final EditText matchHomeEdit;

    @NonNull

    public final ImageView matchHomeEditClose;

    @NonNull

    public final LinearLayout matchHomeEditLin;

    @NonNull

    public final ImageView matchHomeImg;

    @NonNull

    public final TextView matchHomePopNum;

    @NonNull

    public final TextView matchHomeTicketNum;

    @NonNull

    public final TextView matchHomeTime;

    @NonNull

    public final TextView matchHomeTitle;

    @NonNull

    public final TextView matchHomeVisitNum;

    /**
     * recView and searchRecView are both RecyclerViews, so mixing them up compiles; the subclass
     * tells them apart only by slot, 14 and 12.
     */
    @NonNull

    public final RecyclerView recView;

    @NonNull

    public final SmartRefreshLayout refreshLayout;

    @NonNull

    public final RecyclerView searchRecView;

    @NonNull

    public final RelativeLayout searchRecViewBg;


    /**
     * Parameters come in alphabetical field order, ending with searchRecViewBg, which is not the
     * layout's view order; callers must match views by name, not by position in the tree.
     */
    protected MatchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                 LinearLayout dataNullView, AppBarLayout matchHomeAppBar, EditText matchHomeEdit, ImageView matchHomeEditClose, LinearLayout matchHomeEditLin, ImageView matchHomeImg, TextView matchHomePopNum, TextView matchHomeTicketNum, TextView matchHomeTime, TextView matchHomeTitle, TextView matchHomeVisitNum, RecyclerView recView, SmartRefreshLayout refreshLayout, RecyclerView searchRecView,

                                 RelativeLayout searchRecViewBg) {

        super(_bindingComponent, _root, _localFieldCount);

        this.dataNullView = dataNullView;

        this.matchHomeAppBar = matchHomeAppBar;

        this.matchHomeEdit = matchHomeEdit;

        this.matchHomeEditClose = matchHomeEditClose;

        this.matchHomeEditLin = matchHomeEditLin;

        this.matchHomeImg = matchHomeImg;

        this.matchHomePopNum = matchHomePopNum;

        this.matchHomeTicketNum = matchHomeTicketNum;

        this.matchHomeTime = matchHomeTime;

        this.matchHomeTitle = matchHomeTitle;

        this.matchHomeVisitNum = matchHomeVisitNum;

        this.recView = recView;

        this.refreshLayout = refreshLayout;

        this.searchRecView = searchRecView;

        this.searchRecViewBg = searchRecViewBg;
    }



}
