/*
 * Shows a VideoGroup as one line of text in a list row: the constructor finds the TextView once,
 * and bindBook writes the group's title into it on each bind.
 */
package cn.obrenex.news.a_view_new.view.video.holder;

import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.video.model.VideoGroup;

public class VideoBookPaintHolder extends BaseViewHolder2<VideoGroup> {

    public TextView bookPaintText;

    public VideoBookPaintHolder(View itemView) {
        super(itemView);
        bookPaintText = (TextView) getView(R.id.itemBookPaintTxt);
    }

    public void bindBook(VideoGroup bookPaint) {
        bookPaintText.setText("" + bookPaint.getTitle());
    }
}
