/*
 * Wraps the default greenrobot EventBus behind a lazily created singleton and logs each
 * registration and post. register and unregister check isRegistered first, so repeated calls are
 * ignored. Each change is mirrored in registeredList, so unregisterAll can release every object
 * registered through this helper. Exceptions from EventBus are logged, not thrown.
 */
package cn.obrenex.news.event;

import app.common.Logger;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBusHelper {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile EventBusHelper instance;
    /**
     * CopyOnWriteArrayList lets unregisterAll keep iterating while unregister removes entries from
     * the same list.
     */
    private List<Object> registeredList = new CopyOnWriteArrayList<>();

    public static EventBusHelper getInstance() {
        if (instance == null) {
            synchronized (EventBusHelper.class) {
                if (instance == null) {
                    instance = new EventBusHelper();
                }
            }
        }
        return instance;
    }

    public void register(Object obj) {
        try {
            if (!EventBus.getDefault().isRegistered(obj)) {
                Logger.debug("guide_register event on " + obj.getClass().getName());
                EventBus.getDefault().register(obj);
                registeredList.add(obj);
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    public void post(Object event) {
        Logger.debug("send event: " + ((event != null) ? event.toString() : ""));
        EventBus.getDefault().post(event);
    }

    public void postSticky(Object event) {
        Logger.debug("send Sticky  event: " + ((event != null) ? event.toString() : ""));
        EventBus.getDefault().postSticky(event);
    }

    public void unregisterAll() {
        try {
            for (Object obj : registeredList) {
                unregister(obj);
            }
        } catch (Exception exception) {
            Logger.error("unRegisterAllEvents: " + exception.getMessage());
        }
    }

    public void unregister(Object obj) {
        try {
            if (EventBus.getDefault().isRegistered(obj)) {
                Logger.debug("unregister event on " + obj.getClass().getName());
                EventBus.getDefault().unregister(obj);
                registeredList.remove(obj);
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }
}
