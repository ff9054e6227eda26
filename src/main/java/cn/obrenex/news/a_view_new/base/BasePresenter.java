package cn.obrenex.news.a_view_new.base;

import cn.obrenex.news.api.ApiClient;
import cn.obrenex.news.api.NewsApiService;
import cn.obrenex.news.api2.BaseObserver;

import h.a.l;
import h.a.y.a;

/**
 * Holds the view until detachView and collects every subscription in one container so they can be
 * disposed together.
 */
public class BasePresenter<V extends BaseView> {

    protected NewsApiService repository = ApiClient.getInstance().getApiService();

    public V view;

    public a disposables;

    public BasePresenter(V view) {
        this.view = view;
    }

    public void subscribe(l<?> observable, ApiObserver observer) {
        // The container is created lazily on the first subscription. The two subscribe methods
        // differ only in observer type.
        if (disposables == null) {
            disposables = new a();
        }
        disposables.b(observable.subscribeOn(h.a.f0.a.b())
                .observeOn(h.a.x.b.a.a())
                .subscribeWith(observer));
    }

    public void subscribeWith2(l<?> observable, BaseObserver observer) {
        if (disposables == null) {
            disposables = new a();
        }
        disposables.b(observable.subscribeOn(h.a.f0.a.b())
                .observeOn(h.a.x.b.a.a())
                .subscribeWith(observer));
    }

    /**
     * Called from the base activity's and fragment's onDestroy.
     */
    public void detachView() {
        this.view = null;
        dispose();
    }

    public void dispose() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

}
