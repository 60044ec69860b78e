// Stand-in for AndroidEventBus (org.simple.eventbus), not served by any registry: finds @Subscriber methods by
// reflection and delivers each post to the methods whose tag matches and whose parameter type accepts the event.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final String LOG_TAG = "EventBus";

    private static volatile EventBus sDefault;

    /** Registered objects and their subscriber methods, keyed by identity. */
    private final Map<Object, List<Subscription>> mSubscriptions = new IdentityHashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    /** Registers every @Subscriber method of the object and its superclasses (private ones included). */
    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        List<Subscription> found = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            Method[] methods;
            try {
                methods = c.getDeclaredMethods();
            } catch (Throwable e) {
                // A class whose method signatures name unloadable types: skip it.
                continue;
            }
            for (Method m : methods) {
                Subscriber annotation = m.getAnnotation(Subscriber.class);
                if (annotation == null || m.getParameterTypes().length != 1) {
                    continue;
                }
                m.setAccessible(true);
                found.add(new Subscription(subscriber, m, box(m.getParameterTypes()[0]), annotation.tag()));
            }
        }
        synchronized (mSubscriptions) {
            if (!mSubscriptions.containsKey(subscriber)) {
                mSubscriptions.put(subscriber, found);
            }
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscriptions) {
            List<Subscription> removed = mSubscriptions.remove(subscriber);
            if (removed != null) {
                for (Subscription s : removed) {
                    s.active = false;
                }
            }
        }
    }

    /**
     * Only the tagged form of post exists in this stub, while AndroidEventBus also offers
     * post(event) with the default tag; a null tag here counts as DEFAULT_TAG.
     */
    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        String wanted = tag == null ? DEFAULT_TAG : tag;
        List<Subscription> targets = new ArrayList<>();
        synchronized (mSubscriptions) {
            for (List<Subscription> list : mSubscriptions.values()) {
                for (Subscription s : list) {
                    if (s.tag.equals(wanted) && s.eventType.isInstance(event)) {
                        targets.add(s);
                    }
                }
            }
        }
        for (Subscription s : targets) {
            deliver(s, event);
        }
    }

    /** On the main (UI) thread. */
    private void deliver(final Subscription s, final Object event) {
        // Every delivery in this stub runs on the main thread, queued through mMainHandler when
        // posted from another thread. AndroidEventBus's @Subscriber also takes a thread mode
        // (main, posting thread or async), which this stub's annotation lacks.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            s.invoke(event);
        } else {
            mMainHandler.post(() -> s.invoke(event));
        }
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return Void.class;
    }

    private static final class Subscription {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final String tag;
        volatile boolean active = true;

        Subscription(Object target, Method method, Class<?> eventType, String tag) {
            this.target = target;
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
        }

        void invoke(Object event) {
            if (!active) {
                return; // unregistered between post and delivery
            }
            try {
                method.invoke(target, event);
            } catch (InvocationTargetException e) {
                Log.e(LOG_TAG, "subscriber " + method + " threw", e.getCause());
            } catch (IllegalAccessException | IllegalArgumentException e) {
                Log.e(LOG_TAG, "cannot call subscriber " + method, e);
            }
        }
    }
}
