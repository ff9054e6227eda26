package app.common;

import cn.obrenex.news.R;

/**
 * The common module's R.anim. The animations themselves are in the app's resources.
 */
public final class AnimRes {
    public static final int tran_next_in = R.anim.tran_next_in;
    public static final int tran_next_out = R.anim.tran_next_out;
}
