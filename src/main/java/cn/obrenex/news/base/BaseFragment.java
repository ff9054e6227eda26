/*
 * Base fragment that inflates its layout once and returns the same root view on later onCreateView
 * calls, registering with EventBus in onCreate and unregistering in onDestroy. loadData runs at
 * most once per instance, guarded by dataLoaded: right after initView when lazy loading is off,
 * otherwise on the first onStart or onHiddenChanged that finds the fragment visible.
 */
package cn.obrenex.news.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import cn.obrenex.news.event.EventBusHelper;
import cn.obrenex.news.event.Marker;

import app.common.AppInfo;

/**
 * baseFragment
 *
 */
public abstract class BaseFragment extends Fragment implements Marker {

  protected View rootView;
  protected boolean dataLoaded;
   private Context context;

   protected abstract int getLayoutId();

   protected abstract void initView();

   protected abstract void loadData();


   @Override public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      EventBusHelper.getInstance().register(this);
   }

   public void setContext(Context context){
      this.context = context;
   }

   @Override
   public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
         final Bundle savedInstanceState) {


    //防止多次调用ivew
      if (rootView != null) {


         // A view can have only one parent, so the cached root is detached from its old container
         // before being returned again; initView and loadData are not repeated.
         ViewGroup parent = (ViewGroup) rootView.getParent();
         if (parent != null) {//移除
            parent.removeView(rootView);
         }
         ButterKnife.bind(this, rootView);
      } else {
         // Inflated with a null parent, so layout parameters on the layout's root element are not
         // applied.
         rootView = inflater.inflate(getLayoutId(), null);

         ButterKnife.bind(this, rootView);

         initView();

         if (!isLazyLoad()) { //不需要懒加载
            loadData();
            dataLoaded = true;
         }
      }

      return rootView;
   }

   /**
    * 懒加载控制
    */
   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      //只有不隐藏，具备真正意义才加载数据
      if (!isHidden()) {
         lazyLoad();
      }
   }

   /**
    * 对应ViewPager 懒加载
    */
   @Override
   public void onStart() {
      //只有不隐藏，具备真正意义才加载数据
      if (!isHidden()) {
         lazyLoad();
      }
      super.onStart();
   }

   /**
    * 是否使用懒加载，请自行继承实现
    */
   protected boolean isLazyLoad() {
      return false;
   }

   // 供子类实现
   public void onVisible() {

   }

   /**
    * With lazy loading off, dataLoaded is already true by onStart, so this does nothing.
    */
   private void lazyLoad() {
      if (!dataLoaded) {
         loadData();
         dataLoaded = true;
      }
   }

   @Override public void onDestroy() {
      super.onDestroy();
      EventBusHelper.getInstance().unregister(this);
   }


   /**
    * Falls back from the activity to the context given through setContext, then to the
    * application.
    */
   protected Context getSafeContext() {
      if (getActivity() != null) {
         return getActivity();
      }
      if(context!=null){
         return context;
      }
      return AppInfo.getApplication();
   }


}
