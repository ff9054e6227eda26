/*
 * Callbacks that a presenter's observers use to drive a screen's loading state and messages.
 */
package cn.obrenex.news.a_view_new.base;

/**
 * desc:   view 基类
 */

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showToast(String msg);

    void onProgress(int progress);
}
