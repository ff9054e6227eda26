package app.common.res;

import cn.obrenex.news.R;

/**
 * The common module's R.layout. The layouts are in the app's resources.
 */
public final class layout {
    public static final int common_dialog = R.layout.common_dialog;
}
