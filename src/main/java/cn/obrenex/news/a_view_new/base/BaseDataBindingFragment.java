/*
 * Base fragment that inflates a data-binding layout, creates a presenter for each view and can
 * load data lazily. onViewCreated calls initView, then initData unless shouldLoadOnCreate returns
 * true, then initListener; in the deferred case, onStart and onHiddenChanged call initData once
 * the fragment is visible. isDataLoaded links the two paths, and onDestroyView resets it along
 * with the binding, so a recreated view loads again.
 */
package cn.obrenex.news.a_view_new.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.common.ActivityStack;
import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.Marker;

import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

public abstract class BaseDataBindingFragment<BD extends ViewDataBinding, P extends BasePresenter> extends Fragment implements Marker, View.OnClickListener, BaseView {
    protected BD binding;
    protected Context context;
    protected Activity activity;
    protected P presenter;

    private LoadingDialog loadingDialog;
    protected boolean loadingEnabled = false;

    // default not loaded
    protected boolean isDataLoaded = false;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // getActivity is read once here; nothing clears the field later.
        this.activity = getActivity();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 获得binding
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        // Lets LiveData used in the layout follow the fragment's lifecycle.
        binding.setLifecycleOwner(this);

        // 创建presenter
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = createPresenter();

        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }

        super.onDestroy();

        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        // Reset so that the next view loads its data again.
        isDataLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化views
        initView();
        // 初始化数据
        if (!shouldLoadOnCreate()) {
            initData();
            isDataLoaded = true;
        }
        // 初始化监听
        initListener();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected boolean shouldLoadOnCreate() {
        return false;
    }

    /**
     * 创建presenter
     *
     * @return P
     */
    protected abstract P createPresenter();

    @Override
    public void onStart() {
        // A hidden fragment defers loading until onHiddenChanged reports it shown.
        if (!isHidden()) {
            lazyLoad();
        }
        super.onStart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isHidden already reflects the new state here, so this test matches !hidden.
        if (!isHidden()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        // Nothing here resets the flag, so initData runs at most once per view unless a
        // subclass clears isDataLoaded.
        if (!isDataLoaded) {
            initData();
            isDataLoaded = true;
        }
    }

    protected void startActivity2(Class<?> cls) {
        startActivityWithBundle(cls, null);
    }

    protected void startActivityWithBundle(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Uses the context stored in onAttach, which is null before attachment.
        ActivityStack.getInstance().startActivityFromContext(context, intent);

    }

    protected void setClickListeners(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // The dialog is built against the attached context, so showLoading needs onAttach to have
        // run.
        if (loadingEnabled) {
            // A new dialog is created on each call and replaces any earlier one, and hideLoading
            // reaches only the most recent one.
            if (loadingDialog != null) {
                loadingDialog.close();
            }
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setLoadingText("正在加载数据...");
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    @Override
    public void onProgress(int progress) {

    }
}
