/*
 * Empty marker type that gives PublishSayAdapter its add tile.
 */
package cn.obrenex.news.a_view_new.view.publishmenu.adapter.model;

public class PublishSayPlaceholder {}
