/*
 * Runs API observables on the io scheduler, delivers results on the main thread and collects every
 * subscription in one CompositeDisposable, so detachView can drop the view and cancel all pending
 * requests at once.
 */
package cn.obrenex.news.a_view_new.base;

import cn.obrenex.news.api.ApiClient;
import cn.obrenex.news.api.NewsApiService;
import cn.obrenex.news.api2.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter<V extends BaseView> {

    protected NewsApiService repository = ApiClient.getInstance().getApiService();

    public V view;

    public CompositeDisposable disposables;

    public BasePresenter(V view) {
        this.view = view;
    }

    public void subscribe(Observable<?> observable, ApiObserver observer) {
        // Created on the first subscription and never replaced. A disposed CompositeDisposable
        // disposes anything added to it later, so subscriptions made after detachView are
        // cancelled at once.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void subscribeWith2(Observable<?> observable, BaseObserver observer) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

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
