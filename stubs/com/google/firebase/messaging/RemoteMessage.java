// Stand-in for Firebase Cloud Messaging's RemoteMessage (Cloud Messaging is not served here): a
// message as delivered to FirebaseMessagingService, read from the delivery intent's extras.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A received message: sender, data payload and optional notification payload.
 * Delivery intent extras (as {@link #RemoteMessage(Bundle)} reads them): "from"; "gcm.notification.title" and "gcm.notification.body" (a notification
 * exists when either is present, or "gcm.n.e" is "1"); every other String extra not starting
 * with "google." / "gcm." and not "from", "collapse_key", "message_type" is a data entry.
 */
public final class RemoteMessage {
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_NOTIFICATION_TITLE = "gcm.notification.title";
    public static final String EXTRA_NOTIFICATION_BODY = "gcm.notification.body";
    public static final String EXTRA_NOTIFICATION_FLAG = "gcm.n.e";

    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    /** The message carried by a delivery intent's extras. */
    @SuppressWarnings("deprecation")
    public RemoteMessage(Bundle extras) {
        Bundle bundle = extras == null ? new Bundle() : extras;
        this.from = bundle.getString(EXTRA_FROM);
        Map<String, String> payload = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals(EXTRA_FROM) && !key.equals("collapse_key") && !key.equals("message_type")) {
                payload.put(key, (String) value);
            }
        }
        this.data = Collections.unmodifiableMap(payload);
        String title = bundle.getString(EXTRA_NOTIFICATION_TITLE);
        String body = bundle.getString(EXTRA_NOTIFICATION_BODY);
        boolean hasNotification = title != null || body != null || "1".equals(bundle.getString(EXTRA_NOTIFICATION_FLAG));
        this.notification = hasNotification ? new Notification(body) : null;
    }

    /** The sender, or null. */
    public String getFrom() {
        return from;
    }

    /** The data payload (never null, maybe empty). */
    public Map<String, String> getData() {
        return data;
    }

    /** The notification payload, or null when the message has none. */
    public Notification getNotification() {
        return notification;
    }

    /** Notification payload. */
    public static final class Notification {
        private final String body;

        public Notification(String body) {
            this.body = body;
        }

        /** The body, or null. */
        public String getBody() {
            return body;
        }
    }
}
