/*
 * Holds direct references to the views of the article editing layout as public final fields, so
 * screen code reaches the title field, editor, three cover slots, address and class rows, voice
 * panel, back image and publish text without lookups. The class is abstract: a subclass maps the
 * inflated layout into an array and passes each entry to the protected constructor, which stores
 * it once. No variables or observable data are declared, so these fields are the class's whole
 * surface.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuruiyin.richeditor.RichEditText;

public abstract class ArticleEditBinding extends ViewDataBinding {

    @NonNull

    public final LinearLayout articleAddEditImg;

    @NonNull

    public final LinearLayout articleAddress;

    @NonNull

    public final TextView articleAddressTxt;

    @NonNull

    public final TextView articleAddressTxtO;

    @NonNull

    public final LinearLayout articleClass;

    @NonNull

    public final TextView articleClassTips;

    @NonNull

    public final TextView articleClassTxt;

    /**
     * articleCoverOne, articleCoverTwo and articleCoverThree are RoundedImageView fields, each
     * followed by an ImageView whose name ends in Close; keep each pair together when editing the
     * layout so the subclass casts still match.
     */
    @NonNull

    public final RoundedImageView articleCoverOne;

    @NonNull

    public final ImageView articleCoverOneClose;

    @NonNull

    public final RoundedImageView articleCoverThree;

    @NonNull

    public final ImageView articleCoverThreeClose;

    @NonNull

    public final RoundedImageView articleCoverTwo;

    @NonNull

    public final ImageView articleCoverTwoClose;

    /**
     * The fields from articleGetVoiceBg through articleVoiceTxt mix RelativeLayout, LinearLayout,
     * ImageView, TextView and a plain View; each type must match its layout element, because the
     * subclass casts the mapped view to exactly this type.
     */
    @NonNull

    public final RelativeLayout articleGetVoiceBg;

    @NonNull

    public final View articleGetVoiceView;

    @NonNull

    public final LinearLayout articleVoiceBtn;

    @NonNull

    public final LinearLayout articleVoiceClose;

    @NonNull

    public final LinearLayout articleVoiceContentBg;

    @NonNull

    public final TextView articleVoiceContentTxt;

    @NonNull

    public final ImageView articleVoiceImg;

    @NonNull

    public final ImageView articleVoiceOk;

    @NonNull

    public final RelativeLayout articleVoiceRel;

    @NonNull

    public final LinearLayout articleVoiceRevoke;

    @NonNull

    public final TextView articleVoiceTxt;

    @NonNull

    public final ImageView back;

    @NonNull

    public final EditText etTitle;

    @NonNull

    public final TextView publish;

    /**
     * richEditText is typed to the RichEditText library class rather than EditText, so that
     * class's own methods are reachable without a cast.
     */
    @NonNull

    public final RichEditText richEditText;


    /**
     * Takes the base-class arguments, then every view in field-declaration order, which is
     * alphabetical by name and not the order of views in the layout. A subclass must therefore
     * pass each argument from the array slot that holds that view; for example articleAddEditImg
     * comes first here although its slot is 5.
     */
    protected ArticleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                 LinearLayout articleAddEditImg, LinearLayout articleAddress, TextView articleAddressTxt, TextView articleAddressTxtO, LinearLayout articleClass, TextView articleClassTips, TextView articleClassTxt, RoundedImageView articleCoverOne, ImageView articleCoverOneClose, RoundedImageView articleCoverThree, ImageView articleCoverThreeClose, RoundedImageView articleCoverTwo, ImageView articleCoverTwoClose, RelativeLayout articleGetVoiceBg, View articleGetVoiceView, LinearLayout articleVoiceBtn, LinearLayout articleVoiceClose, LinearLayout articleVoiceContentBg, TextView articleVoiceContentTxt, ImageView articleVoiceImg, ImageView articleVoiceOk, RelativeLayout articleVoiceRel, LinearLayout articleVoiceRevoke, TextView articleVoiceTxt, ImageView back, EditText etTitle, 

                                TextView publish, RichEditText richEditText) {

        // Java requires this call first, so ViewDataBinding gets the root and field count before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.articleAddEditImg = articleAddEditImg;

        this.articleAddress = articleAddress;

        this.articleAddressTxt = articleAddressTxt;

        this.articleAddressTxtO = articleAddressTxtO;

        this.articleClass = articleClass;

        this.articleClassTips = articleClassTips;

        this.articleClassTxt = articleClassTxt;

        this.articleCoverOne = articleCoverOne;

        this.articleCoverOneClose = articleCoverOneClose;

        this.articleCoverThree = articleCoverThree;

        this.articleCoverThreeClose = articleCoverThreeClose;

        this.articleCoverTwo = articleCoverTwo;

        this.articleCoverTwoClose = articleCoverTwoClose;

        this.articleGetVoiceBg = articleGetVoiceBg;

        this.articleGetVoiceView = articleGetVoiceView;

        this.articleVoiceBtn = articleVoiceBtn;

        this.articleVoiceClose = articleVoiceClose;

        this.articleVoiceContentBg = articleVoiceContentBg;

        this.articleVoiceContentTxt = articleVoiceContentTxt;

        this.articleVoiceImg = articleVoiceImg;

        this.articleVoiceOk = articleVoiceOk;

        this.articleVoiceRel = articleVoiceRel;

        this.articleVoiceRevoke = articleVoiceRevoke;

        this.articleVoiceTxt = articleVoiceTxt;

        this.back = back;

        this.etTitle = etTitle;

        this.publish = publish;

        this.richEditText = richEditText;
    }



}
