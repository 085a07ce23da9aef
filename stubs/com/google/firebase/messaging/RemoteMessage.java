// Stand-in for Firebase Cloud Messaging's RemoteMessage (Cloud Messaging is not served here): a
// message as delivered to FirebaseMessagingService, read from the delivery intent's extras.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A received message: sender, data payload and optional notification payload.
 * Delivery intent extras (as {@link #RemoteMessage(Bundle)} reads them and {@link #toIntent()}
 * writes them): "from"; "gcm.notification.title" and "gcm.notification.body" (a notification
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

    /** A message; data may be null (empty), notification null (none). */
    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(data));
        this.notification = notification;
    }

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
        this.notification = hasNotification ? new Notification(title, body) : null;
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

    /** The delivery intent (action com.google.firebase.MESSAGING_EVENT) carrying this message. */
    public Intent toIntent() {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        if (from != null) {
            intent.putExtra(EXTRA_FROM, from);
        }
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        if (notification != null) {
            intent.putExtra(EXTRA_NOTIFICATION_FLAG, "1");
            if (notification.getTitle() != null) {
                intent.putExtra(EXTRA_NOTIFICATION_TITLE, notification.getTitle());
            }
            if (notification.getBody() != null) {
                intent.putExtra(EXTRA_NOTIFICATION_BODY, notification.getBody());
            }
        }
        return intent;
    }

    /** Notification payload. */
    public static final class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        /** The body, or null. */
        public String getBody() {
            return body;
        }
    }
}
