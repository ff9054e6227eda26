/*
 * Its class alone selects view type 2 and VideoViewHolder in MyReleaseAdapter.
 */
package cn.obrenex.news.a_view_new.view.user.release.model;

public class VideoItem extends ReleaseItem {
}
