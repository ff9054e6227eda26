package app.common.base.entity;

/**
 * 首页分类列表中的一项 (标记接口)
 */
public interface HomeClassifyItem {
}
