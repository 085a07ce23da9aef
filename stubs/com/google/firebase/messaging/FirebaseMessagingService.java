// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (Cloud Messaging is not served
// here): a started service that hands each delivered message or new token to its overridable
// callbacks.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base messaging service. A message reaches it as a start command: an intent with action
 * {@link #ACTION_MESSAGING_EVENT} (or no action / "com.google.android.c2dm.intent.RECEIVE") whose
 * extras hold the message (see {@link RemoteMessage}) calls
 * {@link #onMessageReceived(RemoteMessage)}; action {@link #ACTION_NEW_TOKEN} with extra "token"
 * calls {@link #onNewToken(String)}. Each start command ends with stopSelfResult(startId).
 */
public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_NEW_TOKEN.equals(action)) {
                onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            } else if (action == null || ACTION_MESSAGING_EVENT.equals(action) || ACTION_RECEIVE.equals(action)) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    /** A message arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** The registration token changed. */
    public void onNewToken(String token) {
    }
}
