package app.common.res;

import cn.obrenex.news.R;

/**
 * The common module's R.id. The ids are declared in the app's common_dialog layout.
 */
public final class id {
    public static final int dialog_title = R.id.dialog_title;
    public static final int dialog_content = R.id.dialog_content;
    public static final int dialog_confirm = R.id.dialog_confirm;
    public static final int dialog_later = R.id.dialog_later;
    public static final int dialog_title_down = R.id.dialog_title_down;
}
