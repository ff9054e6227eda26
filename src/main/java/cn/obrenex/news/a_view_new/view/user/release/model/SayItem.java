/*
 * Its class alone selects view type 0 and SayViewHolder in MyReleaseAdapter.
 */
package cn.obrenex.news.a_view_new.view.user.release.model;

public class SayItem extends ReleaseItem {
}
