/*
 * Empty marker event, and the list fragment reloads its videos from page one whenever one is
 * delivered.
 */
package cn.obrenex.news.a_view_new.view.video.event;

public class HomeNotifyEvent {
}
