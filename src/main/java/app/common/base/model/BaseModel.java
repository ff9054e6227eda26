package app.common.base.model;

/**
 * Marks a data model of the app (not the response envelope
 * cn.obrenex.news.a_view_new.model.BaseModel).
 */
public interface BaseModel {
}
