/*
 * Shows one category of the user's messages in a paged, pull-to-refresh list. initView reads the
 * "type" extra, uses it as the title, binds the adapter to the shared items list and asks the
 * presenter for page 1. Pull-down resets to page 1 and clears the rows, while pull-up raises the
 * page and repeats the same request. The presenter answers through one of the on...Loaded
 * callbacks, each of which stops the spinner and then either appends converted rows to items or
 * shows the empty or no-more state. A child click records its row index in position, and
 * setFollowState and onDeleteSuccess later change or remove the row at that index.
 */
package cn.obrenex.news.a_view_new.view.user.news.details;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.model.me.MeMessageDTO;
import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseDataBindingActivity;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.MessageDetailsFansModel;
import cn.obrenex.news.a_view_new.model.MessageDetailsModel;
import cn.obrenex.news.a_view_new.model.MyMessagesModel;
import cn.obrenex.news.a_view_new.view.user.news.adapter.MessageDetailsAdapter;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.CommentVideoItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.FollowItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.LinkArticleItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.LinkSayItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.LinkVideoCommentItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.LinkVideoItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.MessageItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.ShenBaoArticleItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.ShenBaoNewItem;
import cn.obrenex.news.a_view_new.view.user.news.adapter.model.ShenBaoVideoItem;
import cn.obrenex.news.a_view_new.view.user.yin.YinLingActivity;
import cn.obrenex.news.a_view_new.view.video.botFragment.VideoPlayDeleteCommentBotFragment;
import cn.obrenex.news.databinding.RefreshListBinding3;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.common.ActivityStack;
import app.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailsActivity extends BaseDataBindingActivity<RefreshListBinding3, MessageDetailsPresenter> implements MessageDetailsView{

    /**
     * Rows shown by the adapter; the adapter is built over this same list, so every change here
     * must be followed by a notify call before the list redraws.
     */
    private List<Object> items ;
    private MessageDetailsAdapter adapter ;
    private WrapLinearLayoutManager layoutManager;
    /**
     * The intent's "type" extra: both the title text and the key requestMessages switches on.
     */
    private String type = "";
    /**
     * 1-based page sent to the presenter as currentPage; load-more raises it before requesting,
     * and refreshData sets it back to 1.
     */
    private int page = 1;
    /**
     * Index of the row whose child view was clicked last; -1 until the first child click.
     */
    private int position =-1;
    /**
     * Delete confirmation sheet, made anew on each delete click and dismissed by onDeleteSuccess
     * or dismissDeleteDialog.
     */
    private VideoPlayDeleteCommentBotFragment deleteFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_ffffff;
    }

    @Override
    protected void initView() {
        // initData uses the adapter made below, so it depends on initView having run first.
        type = getIntent().getStringExtra("type");
        binding.titleTxt.setText(type);
        items = new ArrayList<>() ;
        layoutManager = new WrapLinearLayoutManager(this,RecyclerView.VERTICAL,false);
        binding.recView.setLayoutManager(layoutManager);
        adapter = new MessageDetailsAdapter(this, items);
        binding.recView.setAdapter(adapter);
        requestMessages();
    }

    /**
     * Picks one of five presenter loads by the type string, passing the current page; a type
     * matching none of the cases sends no request.
     */
    private void requestMessages() {
        switch (type){
            case "深报小助手": //深报小助手
                presenter.loadAssistantMessages(page);
                break;
            case "点赞": //点赞
                presenter.loadLikes(page);
                break;
            case "关注": //关注
                presenter.loadFans(page);
                break;
            case "收藏"://收藏
                presenter.loadCollects(page);
                break;
            case "评论"://评论
                presenter.loadComments(page);
                break;
        }
    }

    @Override
    protected void initData() {
        // Pull-down restarts from page 1 through refreshData, dropping every loaded row.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request, so the second pull-up asks for page 3; the callback
            // appends the new rows after the existing ones.
            page++;
            requestMessages();
        });

        // Row taps: only a ShenBaoNewItem row does something, opening YinLingActivity with the
        // row's url in the "webUrl" extra.
        adapter.setOnItemClickListener((o, i) -> {
            if (o instanceof ShenBaoNewItem){
                ShenBaoNewItem item = (ShenBaoNewItem) o;
                Intent intent =new Intent(this, YinLingActivity.class);
                intent.putExtra("webUrl",item.getUrl());
                ActivityStack.getInstance().startActivityWithTransition(this,intent);
            }else if (o instanceof MessageItem){
                MessageItem item = (MessageItem) o;

            }
        });

        // Child clicks pass a tag string, the row object and its index; the index is saved before
        // any branch, so even a child click that matches no case replaces position.
        adapter.setOnChildClickListener((s, o, i) -> {
            position = i;
            if (o instanceof FollowItem){
                FollowItem item = (FollowItem) o;
                switch (s){
                    case "关注"://关注
                        // Passes the row's current followed flag; the presenter unfollows when it
                        // is true and follows when it is false, then calls setFollowState for the
                        // row at position.
                        presenter.followOrUnfollow(item.getFollowed(),item.getUid());
                        break;
                }
            }else if (o instanceof MessageItem){
                MessageItem item = (MessageItem) o;
                switch (s){
                    case "删除"://删除消息
                        // The delete runs only after the sheet reports its delete choice, using
                        // the uid of the row captured here.
                        deleteFragment = new VideoPlayDeleteCommentBotFragment( idx ->{
                            switch (idx){
                                case "删除":
                                    presenter.deleteComment(item.getUid());
                                    break;
                            }
                        });
                        deleteFragment.show(getSupportFragmentManager(),"CF");
                        break;
                }
            }
        });
    }



    /**
     * An empty first page hides the list and shows the empty layout; an empty later page keeps the
     * rows and marks the footer as having no more data, so further pull-ups stop loading.
     */
    private void showEmpty(){

        if (page == 1 ) {
            binding.dataNullLayout.setVisibility(View.VISIBLE);
            binding.recView.setVisibility(View.GONE);
        }else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Stops whichever of pull-down or pull-up is running; each load callback calls this first, so
     * the spinner ends for both filled and empty results.
     */
    private void finishRefresh() {
        if (binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()){
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void refreshData(){
        // Undoes what showEmpty did on page 1, so a list that came back empty can show rows again
        // after a refresh.
        binding.dataNullLayout.setVisibility(View.GONE);
        binding.recView.setVisibility(View.VISIBLE);
        page =1;
        binding.refreshLayout.resetNoMoreData();//重置没有更多数据的初始状态
        // Rows are cleared and the adapter told before the request, so it never draws rows from
        // the previous page set while the new page 1 loads.
        items.clear();
        adapter.notifyDataSetChanged();
        requestMessages();
    }


    @Override
    protected void initBinding() {
        // Dark status bar icons, to stay readable on the white status bar colour set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // With auto load-more off, the next page loads only when the user drags up past the
        // footer, not just by scrolling to the end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        setClickListeners(binding.backImg);
    }

    @Override
    protected MessageDetailsPresenter createPresenter() {
        return new MessageDetailsPresenter(this);
    }

    @Override
    public void onFansLoaded(BaseModel<List<MessageDetailsFansModel>> model) {
        finishRefresh();
        if (!CollectionUtils.isEmpty(model.getData())){
            for (MessageDetailsFansModel detailsFansModel : model.getData()) {
                FollowItem followItem = new FollowItem();
                followItem.setUid(detailsFansModel.getUserUid());
                followItem.setPhotoUrl(detailsFansModel.getPhotoUrl());
                followItem.setNickName(detailsFansModel.getNickName());
                followItem.setFollowed(detailsFansModel.getFoucusOn()!=0);
                items.add(followItem);
            }
            adapter.notifyDataSetChanged();
        }else {
            showEmpty();
        }
    }

    @Override
    public void setFollowState(boolean followed) {
        // Updates the row only if the one at position is still a FollowItem; notifyItemChanged
        // redraws that single row instead of the whole list.
        if (items.get(position) instanceof FollowItem){
            ((FollowItem)items.get(position)).setFollowed(followed);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onLikesLoaded(BaseModel<List<MessageDetailsModel>> model) {
        finishRefresh();
        if (!CollectionUtils.isEmpty(model.getData())) {
            for (MessageDetailsModel detailsModel : model.getData()) {
                switch (detailsModel.getType()){
                    case 1:
                        LinkArticleItem articleItem = new LinkArticleItem();
                        articleItem.setUid(detailsModel.getUid());
                        articleItem.setOid(detailsModel.getOid());
                        articleItem.setPhotoUrl(detailsModel.getPhotoUrl());
                        articleItem.setNickName(detailsModel.getNickName());
                        articleItem.setActionText("点赞");
                        articleItem.setImageUrl(detailsModel.getCoverImage());
                        articleItem.setTitle(detailsModel.getTitle());
                        items.add(articleItem);
                        break;
                    case 2:
                        // Video rows get getVideoUid as their cover value and the cover image as
                        // their image url.
                        LinkVideoItem  videoItem = new LinkVideoItem ();
                        videoItem.setUid(detailsModel.getUid());
                        videoItem.setCover(detailsModel.getVideoUid());
                        videoItem.setPhotoUrl(detailsModel.getPhotoUrl());
                        videoItem.setNickName(detailsModel.getNickName());
                        videoItem.setActionText("点赞");
                        videoItem.setImageUrl(detailsModel.getCoverImage());
                        items.add(videoItem);
                        break;
                    case 3:
                        LinkSayItem sayItem = new LinkSayItem();
                        sayItem.setUid(detailsModel.getUid());
                        sayItem.setPhotoUrl(detailsModel.getPhotoUrl());
                        sayItem.setNickName(detailsModel.getNickName());
                        sayItem.setContent("点赞了你的说说");
                        sayItem.setTitle(detailsModel.getTitle());
                        sayItem.setImages(detailsModel.getCoverImage());
                        items.add(sayItem);
                        break;
                    case 4:
                        // Type 4 builds the same LinkSayItem as type 3 and differs only in its
                        // content text.
                        LinkSayItem associationWhileItem = new LinkSayItem();
                        associationWhileItem.setUid(detailsModel.getUid());
                        associationWhileItem.setPhotoUrl(detailsModel.getPhotoUrl());
                        associationWhileItem.setNickName(detailsModel.getNickName());
                        associationWhileItem.setContent("点赞了你的协会说说");
                        associationWhileItem.setTitle(detailsModel.getTitle());
                        associationWhileItem.setImages(detailsModel.getCoverImage());
                        items.add(associationWhileItem);
                        break;
                    case 5:
                        LinkVideoCommentItem commentItem = new LinkVideoCommentItem();
                        commentItem.setUid(detailsModel.getUid());
                        commentItem.setCover(detailsModel.getVideoUid());
                        commentItem.setPhotoUrl(detailsModel.getPhotoUrl());
                        commentItem.setNickName(detailsModel.getNickName());
                        commentItem.setImageUrl(detailsModel.getCoverImage());
                        commentItem.setContent(detailsModel.getContent());
                        items.add(commentItem);
                        break;
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            showEmpty();
        }
    }

    @Override
    public void onAssistantLoaded(BaseModel<List<MyMessagesModel>> model) {
        finishRefresh();
        if (!CollectionUtils.isEmpty(model.getData())) {
            for (MyMessagesModel myMessagesModel : model.getData()) {
                switch (myMessagesModel.getType()) {
                    case 1:
                    case 3:
                        // Codes 1 and 3 share this row type; setPosition below keeps the code on
                        // the row, and getRemark fills the time text.
                        ShenBaoArticleItem articleItem = new ShenBaoArticleItem();
                        articleItem.setUid(myMessagesModel.getUid());
                        articleItem.setPhotoUrl(myMessagesModel.getPhotoUrl());
                        articleItem.setNickName(myMessagesModel.getNickName());
                        articleItem.setTime(myMessagesModel.getRemark());
                        articleItem.setImageUrl(myMessagesModel.getCoverImgUrl());
                        articleItem.setTitle(myMessagesModel.getTitle());
                        articleItem.setContent(myMessagesModel.getContent());
                        articleItem.setPosition(myMessagesModel.getType());
                        items.add(articleItem);
                        break;
                    case 4:
                        // Type 4 rows keep getJumpUrl, which the row tap listener opens in
                        // YinLingActivity.
                        ShenBaoNewItem newItem = new ShenBaoNewItem();
                        newItem.setUid(myMessagesModel.getUid());
                        newItem.setPhotoUrl(myMessagesModel.getPhotoUrl());
                        newItem.setNickName(myMessagesModel.getNickName());
                        newItem.setTitle(myMessagesModel.getTitle());
                        newItem.setContent(myMessagesModel.getContent());
                        newItem.setUrl(myMessagesModel.getJumpUrl());
                        items.add(newItem);
                        break;
                    case 2:
                        ShenBaoVideoItem videoItem = new ShenBaoVideoItem();
                        videoItem.setUid(myMessagesModel.getUid());
                        videoItem.setPhotoUrl(myMessagesModel.getPhotoUrl());
                        videoItem.setNickName(myMessagesModel.getNickName());
                        videoItem.setTime(myMessagesModel.getRemark());
                        videoItem.setImageUrl(myMessagesModel.getCoverImgUrl());
                        videoItem.setTitle(myMessagesModel.getTitle());
                        videoItem.setContent(myMessagesModel.getContent());
                        items.add(videoItem);
                        break;
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            showEmpty();
        }
    }

    @Override
    public void onCollectsLoaded(BaseModel<List<MessageDetailsModel>> model) {
        finishRefresh();
        if (!CollectionUtils.isEmpty(model.getData())){
            for (MessageDetailsModel collectsModel : model.getData()) {
                // Collections use the like codes: 1 article, 2 video, 3 say, 4 association say.
                // Other codes add no row.
                switch (collectsModel.getType()){
                    case 1:
                        LinkArticleItem articleItem = new LinkArticleItem();
                        articleItem.setUid(collectsModel.getUid());
                        articleItem.setOid(collectsModel.getOid());
                        articleItem.setPhotoUrl(collectsModel.getPhotoUrl());
                        articleItem.setNickName(collectsModel.getNickName());
                        articleItem.setActionText("收藏");
                        articleItem.setImageUrl(collectsModel.getCoverImage());
                        articleItem.setTitle(collectsModel.getTitle());
                        items.add(articleItem);
                        break;
                    case 2:
                        LinkVideoItem  videoItem = new LinkVideoItem ();
                        videoItem.setUid(collectsModel.getUid());
                        videoItem.setCover(collectsModel.getVideoUid());
                        videoItem.setPhotoUrl(collectsModel.getPhotoUrl());
                        videoItem.setNickName(collectsModel.getNickName());
                        videoItem.setActionText("收藏");
                        videoItem.setImageUrl(collectsModel.getCoverImage());
                        items.add(videoItem);
                        break;
                    case 3:
                    case 4:
                        LinkSayItem sayItem = new LinkSayItem();
                        sayItem.setUid(collectsModel.getUid());
                        sayItem.setPhotoUrl(collectsModel.getPhotoUrl());
                        sayItem.setNickName(collectsModel.getNickName());
                        // Type 3 and type 4 get different content texts; every other field is
                        // filled the same way.
                        sayItem.setContent(collectsModel.getType() == 3 ? "收藏了你的说说" : "收藏了你的协会说说");
                        sayItem.setTitle(collectsModel.getTitle());
                        sayItem.setImages(collectsModel.getCoverImage());
                        items.add(sayItem);
                        break;
                }
            }
            adapter.notifyDataSetChanged();
        }else {
            showEmpty();
        }
    }

    /**
     * Comments on the user's videos; the commenter is the study video's user, as in the older
     * message centre.
     */
    @Override
    public void onCommentsLoaded(BaseModel<MeMessageDTO> model) {
        finishRefresh();
        // Null data and an empty records list are both handled as an empty page.
        if (model.getData() != null && !CollectionUtils.isEmpty(model.getData().getRecords())) {
            for (MeMessageDTO.RecordsEntity record : model.getData().getRecords()) {
                CommentVideoItem commentItem = new CommentVideoItem();
                commentItem.setUid(record.getUid());
                // Avatar, nickname and cover image all come from the record's study video, while
                // the uid and comment text come from the record itself.
                commentItem.setPhotoUrl(record.getStudyVideo().getUser().getPhotoUrl());
                commentItem.setNickName(record.getStudyVideo().getUser().getNickName());
                commentItem.setContent(record.getContent());
                commentItem.setImageUrl(record.getStudyVideo().getCoverPath());
                items.add(commentItem);
            }
            adapter.notifyDataSetChanged();
        } else {
            showEmpty();
        }
    }

    @Override
    public void onDeleteSuccess(BaseModel<Object> model) {
        deleteFragment.dismiss();
        items.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Only the view with id back closes the screen; other clicks do nothing.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void dismissDeleteDialog() {
        deleteFragment.dismiss();
    }
}
