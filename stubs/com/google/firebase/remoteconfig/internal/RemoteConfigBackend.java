// Stand-in for the Firebase Remote Config backend (there is no server here): one template of
// configs (key -> string value), none by default. Only a test's own call sets one.
package com.google.firebase.remoteconfig.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * The backend. With no template a fetch fails (as a real fetch fails with no network). Setting a
 * template publishes it: every subscribed realtime handler (ConfigRealtimeHandler) fetches it and tells its
 * update listeners which keys changed. A new default Firebase app (l3.f_2, e.g. a new Robolectric
 * Application) resets the backend.
 */
public final class RemoteConfigBackend {
    private static JSONObject template;
    private static final List<ConfigRealtimeHandler> subscribers = new ArrayList<>();

    private RemoteConfigBackend() {
    }

    /** A fetch that the backend did not answer. */
    public static final class FetchException extends Exception {
        private static final long serialVersionUID = 1L;

        public FetchException(String message) {
            super(message);
        }
    }

    /**
     * Sets the template (a copy is kept; values are read as strings). A non-null template is
     * published to the subscribed realtime handlers, on the calling thread. Null removes it.
     */
    public static void setTemplate(JSONObject newTemplate) {
        List<ConfigRealtimeHandler> toNotify;
        synchronized (RemoteConfigBackend.class) {
            template = newTemplate == null ? null : copy(newTemplate);
            toNotify = newTemplate == null ? Collections.<ConfigRealtimeHandler>emptyList() : new ArrayList<>(subscribers);
        }
        for (ConfigRealtimeHandler handler : toNotify) {
            handler.onTemplatePublished();
        }
    }

    /** Convenience: a template of one key. */
    public static void setTemplate(String key, String value) {
        try {
            setTemplate(new JSONObject().put(key, value));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** No template, no subscribers. */
    public static synchronized void reset() {
        template = null;
        subscribers.clear();
    }

    /** Fetch: a copy of the template; fails when there is none. */
    public static synchronized JSONObject fetch(Map<String, String> headers) throws FetchException {
        if (template == null) {
            throw new FetchException("The client had an error while calling the backend: no Remote Config template is served.");
        }
        return copy(template);
    }

    public static synchronized void subscribe(ConfigRealtimeHandler handler) {
        if (!subscribers.contains(handler)) {
            subscribers.add(handler);
        }
    }

    private static JSONObject copy(JSONObject source) {
        try {
            return new JSONObject(source.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
