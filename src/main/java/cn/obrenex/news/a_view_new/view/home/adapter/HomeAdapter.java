/*
 * Feeds a mixed home feed of bean objects into one RecyclerView. getItemViewType maps each bean
 * class to a code from 0 to 13 by instanceof, and onCreateViewHolder inflates the matching holder
 * and layout. onBindViewHolder casts both back and binds them, so the three methods must keep the
 * same numbering. Row taps go to the item click listener. Taps on delete views, on the date row's
 * month text and on its day cells go to the child click listener with a string tag.
 * selectedPosition is the only state the adapter keeps, and it remembers the chosen day cell
 * across rebinds of the date row.
 */
package cn.obrenex.news.a_view_new.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseAdapter2;
import cn.obrenex.news.a_view_new.view.home.holder.HomeBallDateHolder;
import cn.obrenex.news.a_view_new.view.home.holder.HomeBallDateWholeHolder;
import cn.obrenex.news.a_view_new.view.home.holder.HomeBallItemHolder;
import cn.obrenex.news.a_view_new.view.home.holder.HomeBannerHolder;
import cn.obrenex.news.a_view_new.view.home.holder.HomeImageHolder;
import cn.obrenex.news.a_view_new.view.home.holder.HomeMatchHolder;
import cn.obrenex.news.a_view_new.view.home.holder.HomeSayHolder;
import cn.obrenex.news.a_view_new.view.home.holder.HomeTextHolder;
import cn.obrenex.news.a_view_new.view.home.holder.HomeTextImgHolder;
import cn.obrenex.news.a_view_new.view.home.holder.HomeThreeImageHolder;
import cn.obrenex.news.a_view_new.view.home.holder.HomeUserHolder;
import cn.obrenex.news.a_view_new.view.home.holder.HomeUserItemHolder;
import cn.obrenex.news.a_view_new.view.home.holder.HomeVideoHolder;
import cn.obrenex.news.a_view_new.view.home.holder.HomeYinCardHolder;
import cn.obrenex.news.a_view_new.view.home.model.AdvertItem;
import cn.obrenex.news.a_view_new.view.home.model.HomeArticleBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeBallDateListBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeBallDateWholeBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeBallItemBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeBannerBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeCardBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeFollowArticleBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeSayBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeTextImgBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeTextImgExtraBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeUserItemBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeVideoItemBean;
import cn.obrenex.news.a_view_new.view.home.model.HomeYinCardBean;

import java.util.List;

/**
 * Relies on the inherited dataList, context and the item and child click listeners, which the bind
 * cases below read directly.
 */
public class HomeAdapter extends BaseAdapter2 {
    /**
     * Day cell chosen in the type 8 date row. It starts at 0, is updated by taps in the nested
     * date adapter, and is pushed back into that adapter on each bind.
     */
    private int selectedPosition = 0;
    private LayoutInflater inflater3;

    public HomeAdapter(Context context, List<Object> dataList) {
        super(context, dataList);
        // The adapter keeps its own inflater from the same context for onCreateViewHolder.
        inflater3=LayoutInflater.from(context);
    }


    @Override
    public int getItemViewType(int position) {
        // Checks run top to bottom and the first match wins, so a bean that is an instance of two
        // listed classes gets the lower code.
        if (dataList.get(position) instanceof HomeCardBean) {
            return 0;
        } else if (dataList.get(position) instanceof HomeTextImgExtraBean) {
            return 1;
        } else if (dataList.get(position) instanceof HomeArticleBean) {
            return 2;
        } else if (dataList.get(position) instanceof HomeFollowArticleBean) {
            //用户
            return 3;
        } else if (dataList.get(position) instanceof HomeVideoItemBean) {
            //视频
            return 4;
        } else if (dataList.get(position) instanceof HomeBannerBean) {
            return 5;
        } else if (dataList.get(position) instanceof HomeYinCardBean) {
            return 6;
        } else if (dataList.get(position) instanceof HomeUserItemBean) {
            return 7;
        } else if (dataList.get(position) instanceof HomeBallDateListBean) {
            return 8;
        } else if (dataList.get(position) instanceof HomeBallDateWholeBean) {
            return 9;
        } else if (dataList.get(position) instanceof HomeBallItemBean) {
            return 10;
        } else if (dataList.get(position) instanceof HomeTextImgBean) {
            return 11;
        } else if (dataList.get(position) instanceof AdvertItem) {
            return 12;
        }else if (dataList.get(position) instanceof  HomeSayBean){
            return 13;
        }

        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Keeps RecyclerView from putting this holder in its recycled pool. Each holder stays with
        // the views, listeners and nested players it was bound with, and new holders are created
        // as rows scroll in.
        holder.setIsRecyclable(false);
        // The view type is computed again from the data instead of read from the holder. The cast
        // in each case therefore holds only while the entry's class matches the one the holder was
        // created for.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                HomeTextHolder holder1 = (HomeTextHolder) holder;
                // The listeners below call dataList.get(position) when tapped, not when bound, so
                // they report whatever entry sits at that index at tap time.
                holder1.bind(((HomeCardBean) dataList.get(position)));
                holder1.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
                break;
            case 1:
                HomeImageHolder holder2 = (HomeImageHolder) holder;
                holder2.bind(((HomeTextImgExtraBean) dataList.get(position)));
                holder2.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
                // "Delete" is the child tag the child listener receives. Types 1 to 4 send the
                // same key from their delete view, so the receiver must match this exact string.
                holder2.deleteView.setOnClickListener(v -> childClickListener.onChildClick("Delete", dataList.get(position), position));
                break;
            case 2:
                HomeThreeImageHolder holder3 = (HomeThreeImageHolder) holder;
                holder3.bind(((HomeArticleBean) dataList.get(position)));
                holder3.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
                holder3.deleteView.setOnClickListener(v -> childClickListener.onChildClick("Delete", dataList.get(position), position));
                break;
            case 3:
                HomeUserHolder userHolder = (HomeUserHolder) holder;
                userHolder.bind(((HomeFollowArticleBean) dataList.get(position)));
                userHolder.itemView.setOnClickListener(view1 -> itemClickListener.onItemClick(dataList.get(position), position));
                userHolder.deleteView.setOnClickListener(view1 -> childClickListener.onChildClick("Delete", dataList.get(position), position));
                break;
            case 4:
                HomeVideoHolder videoHolder = (HomeVideoHolder) holder;
                // Gives the video holder its adapter position before the bean, so the player
                // is built with this row's position.
                videoHolder.setPlayPosition2(position);
                videoHolder.bindVideo((HomeVideoItemBean) dataList.get(position));
                videoHolder.itemView.setOnClickListener(view1 -> itemClickListener.onItemClick(dataList.get(position), position));
                videoHolder.deleteView.setOnClickListener(view1 -> childClickListener.onChildClick("Delete", dataList.get(position), position));
                break;
            case 5:
                // Banner, user-item, whole-match and match rows (types 5, 7, 9 and 10) get no
                // click listener from this adapter.
                HomeBannerHolder bannerHolder = (HomeBannerHolder) holder;
                bannerHolder.bind((HomeBannerBean) dataList.get(position));
                break;
            case 6:
                HomeYinCardHolder yinCardHolder = (HomeYinCardHolder) holder;
                yinCardHolder.bind((HomeYinCardBean) dataList.get(position));
                yinCardHolder.itemView.setOnClickListener(view1 -> itemClickListener.onItemClick(dataList.get(position), position));
                break;
            case 7:
                HomeUserItemHolder userItemHolder = (HomeUserItemHolder) holder;
                userItemHolder.bind((HomeUserItemBean) dataList.get(position));
                break;
            case 8:
                HomeBallDateHolder dateHolder = (HomeBallDateHolder) holder;
                // bind fills the row first, then the month text and the nested date adapter are
                // wired up. The nested adapter's item listener is replaced on every bind.
                dateHolder.bind((HomeBallDateListBean) dataList.get(position));
                // A tap on the month text is reported as the "itemMatch" child tag, with this row's
                // bean and position.
                dateHolder.monthText.setOnClickListener(view1 -> childClickListener.onChildClick("itemMatch", dataList.get(position), position));
                // Restores the remembered day and scrolls to it, so a newly bound date row shows
                // the same selection. For example, after cell 4 was tapped, a rebind calls
                // setSelectedPosition(4) and scrollToPosition(4).
                dateHolder.adapter.setSelectedPosition(selectedPosition);
                dateHolder.recycler.scrollToPosition(selectedPosition);
                // A tap first moves the highlight in the nested list, then stores the index here
                // so the next bind restores it. It then reports the tapped bean with the tag
                // ballRecDate and the index inside the date list, not this row's position.
                dateHolder.adapter.setOnItemClickListener((item, position1) -> {
                    dateHolder.adapter.setSelectedPosition(position1);
                    selectedPosition = position1;
                    childClickListener.onChildClick("ballRecDate", item, position1);
                });
                break;
            case 9:
                HomeBallDateWholeHolder homeBallDateWholeHolder = (HomeBallDateWholeHolder) holder;
                homeBallDateWholeHolder.bind((HomeBallDateWholeBean) dataList.get(position));

                break;
            case 10:
                HomeBallItemHolder ballItemHolder = (HomeBallItemHolder) holder;
                ballItemHolder.bind((HomeBallItemBean) dataList.get(position));
                break;
            case 11:
                HomeTextImgHolder textImgHolder = (HomeTextImgHolder) holder;
                textImgHolder.bind(((HomeTextImgBean) dataList.get(position)));
                textImgHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
                break;
            case 12:
                HomeMatchHolder homeMatchHolder = (HomeMatchHolder) holder;
                // AdvertItem entries are drawn with HomeMatchHolder and the item_home_match
                // layout.
                homeMatchHolder.bind(((AdvertItem) dataList.get(position)));
                homeMatchHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
                break;
            case 13:
                HomeSayHolder sayHolder= (HomeSayHolder) holder;
                sayHolder.bind((HomeSayBean)dataList.get(position));
                sayHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(dataList.get(position), position));
                break;

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case pairs one holder class with its layout. Every holder takes the context except
        // those for types 0, 9 and 10.
        switch (viewType) {
            case 0:
                return new HomeTextHolder(inflater3.inflate(R.layout.item_home_title_text, parent, false));
            case 1:
                return new HomeImageHolder(inflater3.inflate(R.layout.item_home_title_text_img_one, parent, false), context);
            case 2:
                return new HomeThreeImageHolder(inflater3.inflate(R.layout.item_home_title_text_img_three, parent, false), context);
            case 3:
                return new HomeUserHolder(inflater3.inflate(R.layout.item_home_title_user_text_img, parent, false), context);
            case 4:
                return new HomeVideoHolder(inflater3.inflate(R.layout.item_home_title_text_video, parent, false), context);
            case 5:
                return new HomeBannerHolder(inflater3.inflate(R.layout.item_home_new_banner, parent, false), context);
            case 6:
                return new HomeYinCardHolder(inflater3.inflate(R.layout.item_home_img_yin, parent, false), context);
            case 7:
                return new HomeUserItemHolder(inflater3.inflate(R.layout.item_home_user, parent, false), context);
            case 8:
                return new HomeBallDateHolder(inflater3.inflate(R.layout.item_home_ball_date, parent, false), context);
            case 9:
                return new HomeBallDateWholeHolder(inflater3.inflate(R.layout.item_home_ball_match_whole, parent, false));
            case 10:
                return new HomeBallItemHolder(inflater3.inflate(R.layout.item_home_ball_match, parent, false));
            case 11:
                return new HomeTextImgHolder(inflater3.inflate(R.layout.item_home_left_img_one, parent, false), context);
            case 12:
                return new HomeMatchHolder(inflater3.inflate(R.layout.item_home_match, parent, false), context);
            case 13:
                return new HomeSayHolder(inflater3.inflate(R.layout.item_home_say, parent, false), context);
        }
        return null;
    }
}
