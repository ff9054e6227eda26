package app.common.res;

import cn.obrenex.news.R;

/**
 * The common module's R.style. The styles are in the app's styles_common.xml.
 */
public final class style {
    public static final int TaskInfoDialog = R.style.TaskInfoDialog;
}
