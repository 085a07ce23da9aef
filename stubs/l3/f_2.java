// Stand-in for FirebaseApp (generated name l3.f_2) as Remote Config uses it: the default app and its
// components. The real FirebaseApp (firebase-common, through Cloud Messaging) is not initialized here
// and has no Remote Config; this keeps one default app per Application and hands out the Remote
// Config component (RemoteConfigComponent).
package l3;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.RemoteConfigBackend;

/**
 * The default Firebase app. Real Firebase creates it from a manifest content provider before
 * Application.onCreate; Robolectric creates no such provider, so {@link #d()} creates it on first use
 * from the current Application (android.app.ActivityThread.currentApplication()).
 */
public final class f_2 {
    private static f_2 defaultApp;

    /** The application context this app was made from. */
    public final Context a;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private f_2(Context context) {
        Context app = context.getApplicationContext();
        this.a = app != null ? app : context;
    }

    /**
     * getInstance(): the default app. Made from the current Application when there is none yet, or
     * when the current Application is not the one the default app was made from (a new
     * Robolectric test, a new process).
     */
    public static synchronized f_2 d() {
        Application current = currentApplication();
        if (defaultApp == null || (current != null && defaultApp.a != current)) {
            if (current == null) {
                throw new IllegalStateException(
                        "Default FirebaseApp is not initialized in this process: no current Application.");
            }
            initializeApp(current);
        }
        return defaultApp;
    }

    /**
     * initializeApp(context): makes (or remakes) the default app from the given context. A new
     * default app starts with a fresh Remote Config backend (no template, no subscribers).
     */
    public static synchronized f_2 initializeApp(Context context) {
        RemoteConfigBackend.reset();
        defaultApp = new f_2(context);
        return defaultApp;
    }

    /** get(Class): the component of the given type; here only RemoteConfigComponent. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T b(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == RemoteConfigComponent.class) {
                component = new RemoteConfigComponent(a);
            } else {
                throw new IllegalArgumentException("No Firebase component of type " + type.getName());
            }
            components.put(type, component);
        }
        return (T) component;
    }

    private static Application currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            return (Application) method.invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
