package app.common;

import cn.obrenex.news.R;

/**
 * The common module's R.string. The strings themselves are in the app's resources.
 */
public final class StringRes {
    public static final int log_level = R.string.log_level;
}
