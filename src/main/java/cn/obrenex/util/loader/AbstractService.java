/*
 * Wraps each caller's result listener in a proxy and hands the request, with that proxy, to the
 * AsyncTaskHolder singleton. Each proxy consults the three abstract hooks before passing callbacks
 * to the caller's listener. When the caller's context leads to an Activity, the proxy is tagged
 * with that Activity's simple class name. Subclasses decide what to intercept. The public do*
 * methods only pick the send call and a request type code: 0 for GET, 1 for POST, 2 for PUT and 3
 * for DELETE.
 */
package cn.obrenex.util.loader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import app.common.Logger;
import app.common.net.FileUploader;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public abstract class AbstractService
{
	/**
	 * Asked from every proxy's onIntercept before the caller's own onIntercept. Returning true
	 * makes onIntercept true without asking the caller. The mode is null for every request type
	 * except GET.
	 */
	protected abstract boolean needInterceptRequest(String url, int requestType,
			LoadMode mode);
	
	/**
	 * Checked first in every proxy's onFailure; returning true swallows the failure, so the
	 * caller's onFailure is never invoked.
	 */
	protected abstract boolean needInterceptFailedResponse(int code,
			String message, String url);
	
	/**
	 * Checked before a successful result is delivered; returning true drops the result silently.
	 */
	protected abstract boolean needInterceptResponse(String url);
	
    /**
     * Keeps the context passed in without holding it alive; it is read each time a proxy is built
     * to find the owning Activity, and tagging is skipped once it has been cleared.
     */
    protected WeakReference<Context> weakReference;
	/**
	 * Application context, used for the AsyncTaskHolder and FileUploader singletons.
	 */
	protected Context context;
	
	/**
	 * The context must be non-null, because getApplicationContext on null throws a
	 * NullPointerException.
	 */
	protected AbstractService(Context c)
	{
		this.weakReference = new WeakReference<Context>(c);
		this.context = c.getApplicationContext();
	}

	// =========================================================================
	
	
	private Activity getActivity(Context cont) 
	{  
        // Walks the wrapper chain recursively: an Activity is returned as soon as it is reached, a
        // ContextWrapper is replaced by its base context, and anything else yields null. For
        // example, a ContextThemeWrapper around an Activity resolves to that Activity, while an
        // Application, whose base is not a wrapper, resolves to null.
        if (cont == null) 
            return null;  
        else if (cont instanceof Activity)  
            return (Activity) cont;  
        else if (cont instanceof ContextWrapper)  
            return getActivity(((ContextWrapper) cont).getBaseContext()); 
        return null;
	}  




	
	
	
	/**
	 * 获取一个ProxyListener
	 *
	 * @param url 请求地址
	 * @param requestType 请求类型 
	 * @param mode 加载模式
	 * @param listener 原始监听
	 * @return 代理监听
	 */
	@SuppressWarnings({ "null", "unchecked", "rawtypes" })
	private <T> OnResultListener<T> getProxyListener(final String url,
			final int requestType, final LoadMode mode, final OnResultListener<T> listener)
	{
		// A null listener comes back as null, so the send call receives null and no hooks are
		// attached.
		if (listener == null) 
			return listener;
		
		OnResultListener<T> proxyListener = null;
		
		// 该监听是列表监听
		if (listener instanceof OnListResultListener)
		{
			// The instanceof checks run in this order, so a listener that implements several of
			// these interfaces gets the proxy of the first match. Each proxy captures url,
			// requestType and mode, so the hooks see the values of this call.
			OnListResultListener<T> proxyListListener = new OnListResultListener<T>()
			{
				public void onSuccess(List<T> result)
				{
					if (needInterceptResponse(url)) return;
					// Exceptions thrown by the caller's success callback are logged instead of
					// escaping into the loader.
					try
					{
						((OnListResultListener)listener).onSuccess(result);
					}
					catch (Exception e)
					{
						Logger.errorWithThrowable("OnListResultListener callback error!", e);
					}
				};

				@Override
				public boolean onIntercept()
				{
					// Short-circuits, so the caller's onIntercept runs only when the subclass hook
					// returns false.
					return needInterceptRequest(url, requestType, mode)
							|| listener.onIntercept();
				}

				@Override
				public void onFailure(int errorCode, String message) {
					if (needInterceptFailedResponse(errorCode, message, url)) return;
					// Failure delivery here is not wrapped in try, so an exception thrown by the
					// caller's onFailure propagates.
					listener.onFailure(errorCode, message);

				}
			};  
			
			// A proxy is tagged only while the weak context is still reachable and FileUploader
			// does not list the URL. For example, a request from MainActivity gets objTag
			// "MainActivity". The tag stays unset when no Activity is found in the chain.
			proxyListener =  proxyListListener;
			
			// 以所属Activity的类名作为标签
			if(null != weakReference.get()
                    && !isDontCancelUrl(url)){
                try {
                	Activity activity = getActivity(weakReference.get());
                	
                	if(null != activity){
                		proxyListListener.objTag = activity.getClass().getSimpleName();
                	}
                    
                }catch (Exception e){
                    // A failure while resolving the Activity is only printed; the untagged proxy
                    // is still returned.
                    e.printStackTrace();
                }
            }

		}
		// 返回结果 和 回调模式 
		else if (listener instanceof OnResultWithLoadModeListener)
		{
			OnResultWithLoadModeListener<T> proxyResultWithLoadModeListener = new OnResultWithLoadModeListener<T>()
			{
				// The load mode the loader reports is passed through to the caller unchanged.
				public void onSuccess(T result, int loadMode)
				{
					if (needInterceptResponse(url)) return;
					try
					{
						((OnResultWithLoadModeListener)listener).onSuccess(result, loadMode);
					}
					catch (Exception e)
					{
						Logger.errorWithThrowable("OnResultWithLoadModeListener callback error!", e);
					}

				};

				@Override
				public boolean onIntercept()
				{
					return needInterceptRequest(url, requestType, mode)
							|| listener.onIntercept();
				}

				@Override
				public void onFailure(int errorCode, String message) {
					if (needInterceptFailedResponse(errorCode, message, url)) return;
					listener.onFailure(errorCode, message);

				}
			};
			
			proxyListener =  proxyResultWithLoadModeListener;
			
			// 以所属Activity的类名作为标签
			if(null != weakReference.get()
                    && !isDontCancelUrl(url)){
                try {
                	Activity activity = getActivity(weakReference.get());
                	
                	if(null != activity){
                		proxyResultWithLoadModeListener.objTag = activity.getClass().getSimpleName();
                	}
                    
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

		}
		// 列表结果 和 回调模式 
		else if (listener instanceof OnListResultWithLoadModeListener)
		{
			OnListResultWithLoadModeListener<T> proxyListResultWithLoadModeListener = new OnListResultWithLoadModeListener<T>()
			{
				// Same wrapping as the plain list proxy, with the load mode forwarded alongside
				// the list.
				public void onSuccess(List<T> result, int loadMode)
				{
					if (needInterceptResponse(url)) return;
					try
					{
						((OnListResultWithLoadModeListener)listener).onSuccess(result, loadMode);
					}
					catch (Exception e)
					{
						Logger.errorWithThrowable("OnListResultWithLoadModeListener callback error!", e);
					}
				};

				@Override
				public boolean onIntercept()
				{
					return needInterceptRequest(url, requestType, mode)
							|| listener.onIntercept();
				}

				@Override
				public void onFailure(int errorCode, String message) {
					if (needInterceptFailedResponse(errorCode, message, url)) return;
					listener.onFailure(errorCode, message);

				}
			};
			
			proxyListener =  proxyListResultWithLoadModeListener;
			
			// 以所属Activity的类名作为标签
			if(null != weakReference.get()
                    && !isDontCancelUrl(url)){
                try {
                	Activity activity = getActivity(weakReference.get());
                	
                	if(null != activity){
                		proxyListResultWithLoadModeListener.objTag = activity.getClass().getSimpleName();
                	}
                    
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

		}
		// 返回结果 
		else if (listener instanceof OnResultExpandListener)
		{
			OnResultExpandListener<T> proxyResultExpandListener = new OnResultExpandListener<T>()
			{
				public void onSuccess(T result, String message)
				{
					if (needInterceptResponse(url)) return;
					try
					{
						((OnResultExpandListener)listener).onSuccess(result, message);
					}
					catch (Exception e)
					{
						Logger.errorWithThrowable("OnResultExpandListener callback error!", e);
					}
				};

				@Override
				public boolean onIntercept()
				{
					return needInterceptRequest(url, requestType, mode)
							|| listener.onIntercept();
				}

				@Override
				public void onFailure(int errorCode, String message, String body) {
					if (needInterceptFailedResponse(errorCode, message, url)) return;
					
					try
					{
						((OnResultExpandListener)listener).onFailure(errorCode, message, body);
					}
					catch (Exception e)
					{
						Logger.errorWithThrowable("OnResultExpandListener callback error!", e);
					}
				}
			};
			
			proxyListener =  proxyResultExpandListener;
			
			// 以所属Activity的类名作为标签
			if(null != weakReference.get()
                    && !isDontCancelUrl(url)){
                try {
                    Activity activity = getActivity(weakReference.get());

                    if(null != activity){
                        proxyResultExpandListener.objTag = activity.getClass().getSimpleName();

                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

		}
		else
		{
			// 普通监听
			final OnCommonResultListener<T> proxyResultListener = new OnCommonResultListener<T>()
			{
				@Override
				public void onSuccess(T result)
				{
					if (needInterceptResponse(url)) return;
					try
					{
						// Fallback for every listener not matched above; it forwards through the
						// base OnResultListener.onSuccess.
						listener.onSuccess(result);
					}
					catch (Exception e)
					{
						Logger.errorWithThrowable("OnResultListener callback error!", e);
					}
				}

				@Override
				public boolean onIntercept()
				{
					return needInterceptRequest(url, requestType, mode)
							|| listener.onIntercept();
				}

				@Override
				public void onFailure(int errorCode, String message) {
					if (needInterceptFailedResponse(errorCode, message, url)) return;
					listener.onFailure(errorCode, message);

				}
			};
			
			proxyListener = proxyResultListener;
			
			// 以所属Activity的类名作为标签
			if(null != weakReference.get()
                    && !isDontCancelUrl(url)){
                try {
                	Activity activity = getActivity(weakReference.get());
                	
                	if(null != activity){
                		proxyResultListener.objTag = activity.getClass().getSimpleName();
                        // Only this branch logs the URL together with its tag, under "OBJTAG".
                        Logger.debugWithTag("OBJTAG", url + "*****" + proxyResultListener.objTag);
                	}
                    
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

		}
	
		// Every branch assigns proxyListener, so a non-null listener always yields a non-null
		// proxy.
		return proxyListener;

	}
	
	/**
	 * Delegates to the FileUploader singleton; true makes getProxyListener leave the proxy
	 * untagged.
	 */
	private boolean isDontCancelUrl(String url){
	    // 如果这里 是一些 不需要关闭页面后取消掉的http请求的话
        //直接执行
        return FileUploader.getInstance(context).isDontCancelUrl(url);
	}

	/**
	 * delete请求
	 */
	public <T> void doDelete(String urlString, Class<T> clz,
							 OnResultListener<T> listener) {

		AsyncTaskHolder ath = AsyncTaskHolder.getInstance(context);
		// DELETE passes type 3 and a null mode to the hooks.
		ath.sendDelete(urlString, clz, getProxyListener(urlString,
				3, null, listener));
	}


	/**
	 * Delete请求 带请求体
	 */
	public <T> void doDeleteBody(String urlString, Class<T> clz, String requestBody,
								 OnResultListener<T> listener) {

		AsyncTaskHolder ath = AsyncTaskHolder.getInstance(context);
		ath.sendDeleteBody(urlString, requestBody, clz, getProxyListener(urlString,
				3, null, listener));

	}

	public <T> void doGet(String urlString, Type type, LoadMode loadMode,
			OnResultListener<T> listener)
	{
		AsyncTaskHolder ath = AsyncTaskHolder.getInstance(context);
		// The Type overload serves generic result types that a Class cannot express;
		// limitWhenExist is fixed to false here.
		ath.sendGet(urlString, type, getProxyListener(urlString, 0,
				loadMode, listener), loadMode, false);
	}
	
	public <T> void doGet(String urlString, Class<T> clz, LoadMode loadMode,
			OnResultListener<T> listener)
	{
		AsyncTaskHolder ath = AsyncTaskHolder.getInstance(context);
		ath.sendGet(urlString, clz, getProxyListener(urlString, 0,
				loadMode, listener), loadMode, false);
	}
	
	/**
	 * 含有登录过程的请求
	 */
	
	public <T> void doGet(String urlString, String handleLoginUrlString, Class<T> clz, LoadMode loadMode,
			OnResultListener<T> listener)
	{
		AsyncTaskHolder ath = AsyncTaskHolder.getInstance(context);
		// The proxy is built from handleLoginUrlString, not urlString, so the hooks and
		// FileUploader check see the login URL.
		ath.sendGet(urlString, handleLoginUrlString, clz, getProxyListener(handleLoginUrlString, 0,
				loadMode, listener), loadMode, false);
	}
	
	public <T> void doPost(String urlString, Class<T> clz, Map<String, Object> formMap,
			OnResultListener<T> listener)
	{
		AsyncTaskHolder ath = AsyncTaskHolder.getInstance(context);
		// POST requests report type 1 and a null mode to the hooks.
		ath.sendPost(urlString, formMap, clz, getProxyListener(urlString, 1,
				null, listener));
	}
	
	public <T> void doPostBody(String urlString, Type type, String requestBody,
			OnResultListener<T> listener)
	{
		AsyncTaskHolder ath = AsyncTaskHolder.getInstance(context);
		ath.sendPostBody(urlString, requestBody, type, getProxyListener(urlString,
				1, null, listener));
	}
	
	public <T> void doPostBody(String urlString, Class<T> clz, String requestBody,
			OnResultListener<T> listener)
	{
		AsyncTaskHolder ath = AsyncTaskHolder.getInstance(context);
		ath.sendPostBody(urlString, requestBody, clz, getProxyListener(urlString,
				1, null, listener));
	}
	
	public <T> void doPostBodyLogin(String urlString, String handleLoginUrlString, Type type, 
			String requestBody, OnResultListener<T> listener)
	{
		AsyncTaskHolder ath = AsyncTaskHolder.getInstance(context);
		// As with the login GET, the hooks see handleLoginUrlString rather than urlString.
		ath.sendPostBody(urlString, handleLoginUrlString, requestBody, type, getProxyListener(
				handleLoginUrlString, 1, null, listener));
	}
	
	public <T> void doPut(String urlString, Type type, Map<String, Object> formMap,
			OnResultListener<T> listener)
	{
		AsyncTaskHolder ath = AsyncTaskHolder.getInstance(context);
		// PUT requests, including body and image uploads, report type 2.
		ath.sendPut(urlString, formMap, type, getProxyListener(urlString,
				2, null, listener));
	}
	
	public <T> void doPut(String urlString, Class<T> clz, Map<String, Object> formMap,
			OnResultListener<T> listener)
	{
		AsyncTaskHolder ath = AsyncTaskHolder.getInstance(context);
		ath.sendPut(urlString, formMap, clz, getProxyListener(urlString,
				2, null, listener));
	}
	
	/**
	 * PUT请求 带请求体
	 */
	public <T> void doPutBody(String urlString, Class<T> clz, String requestBody,
			OnResultListener<T> listener)
	{
		AsyncTaskHolder ath = AsyncTaskHolder.getInstance(context);
		ath.sendPutBody(urlString, requestBody, clz, getProxyListener(urlString,
				2, null, listener));
	}
	
	public <T> void doPutImage(Type type, List<BitmapUploadParams> paramsList,
			OnResultListener<T> listener)
	{
		AsyncTaskHolder ath = AsyncTaskHolder.getInstance(context);
		// The hooks get the URL of the first element only. An empty list throws
		// IndexOutOfBoundsException before anything is sent.
		ath.putImage(paramsList, type, getProxyListener(
				paramsList.get(0).url, 2, null, listener));
	}

	/**
	 * 当有限制
	 */
	public <T> void doGet(String urlString, Class<T> clz, LoadMode loadMode,
			boolean limitWhenExist, OnResultListener<T> listener)
	{
		AsyncTaskHolder ath = AsyncTaskHolder.getInstance(context);
		// Forwards the caller's limitWhenExist instead of the false used by the shorter overloads.
		ath.sendGet(urlString, clz, getProxyListener(urlString, 0,
					loadMode, listener), loadMode, limitWhenExist);
	}
	
	public <T> void doGet(String urlString, Type type, LoadMode loadMode,
			boolean limitWhenExist, OnResultListener<T> listener)
	{
		AsyncTaskHolder ath = AsyncTaskHolder.getInstance(context);
		ath.sendGet(urlString, type, getProxyListener(urlString, 0,
					loadMode, listener), loadMode, limitWhenExist);
	}
	
}
