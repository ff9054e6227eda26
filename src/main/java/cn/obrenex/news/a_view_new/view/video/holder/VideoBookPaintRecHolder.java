/*
 * Shows a ClassifyValue as one text row: the constructor finds the TextView once, and bindBookRec
 * fills it with the value's label each time the row is bound.
 */
package cn.obrenex.news.a_view_new.view.video.holder;

import android.view.View;
import android.widget.TextView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.base.BaseViewHolder2;
import cn.obrenex.news.a_view_new.view.video.model.ClassifyValue;

public class VideoBookPaintRecHolder extends BaseViewHolder2<ClassifyValue> {

    public TextView bookPaintRecText;

    public VideoBookPaintRecHolder(View itemView) {
        super(itemView);
        bookPaintRecText = (TextView) getView(R.id.itemBookPaintRecTxt);
    }

    public void bindBookRec(ClassifyValue bookPaintRec) {
        bookPaintRecText.setText("" + bookPaintRec.getLabel());
    }
}
