/*
 * Handles Firebase Cloud Messaging callbacks. A message can carry a data payload, a notification
 * payload, or both. Each is handled on its own path and both paths may run for the same message. A
 * data payload only enqueues a one-time MyWorker job. A notification payload with a non-null body
 * is reposted as a local notification that opens NotificationActivity. A refreshed registration
 * token is only logged and is not stored or sent anywhere in this code.
 */
package app.prinotro.fr.catecismo.controller.provider;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.prinotro.fr.catecismo.AnalyticsApplication;
import app.prinotro.fr.catecismo.R;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Log tag shared by every log call in this service.
     */
    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());


                // Enqueue a one-time job for MyWorker
                OneTimeWorkRequest myWorkRequest = new OneTimeWorkRequest.Builder(MyWorker.class).build();
                WorkManager workManager;
                workManager = WorkManager.getInstance(this);
                // beginWith(...).enqueue() starts a one-request chain. Each data message creates
                // its own independent job.
                workManager.beginWith(myWorkRequest).enqueue();

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            String messageBody = remoteMessage.getNotification().getBody();
            // A notification payload without a body is logged and then dropped, so nothing is
            // posted for it.
            if (remoteMessage.getNotification().getBody() != null) {
                Intent intent = new Intent(this, NotificationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 0 and FLAG_IMMUTABLE match AlarmReceiver. The target activity
                // differs, so the two PendingIntents are still distinct.
                final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                        intent, PendingIntent.FLAG_IMMUTABLE);

                final String channelId = getString(R.string.default_notification_channel_id);
                final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                final NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(this, channelId)
                                .setSmallIcon(R.drawable.ic_catmn)
                                .setContentTitle(getString(R.string.action_update_contents))
                                .setContentText(messageBody)
                                .setAutoCancel(true)
                                .setSound(defaultSoundUri)
                                .setContentIntent(pendingIntent);
                final NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Same channel id as AlarmReceiver, so both kinds of notification share one
                // user-visible channel and its settings.
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);

                // Id 0 is the same id AlarmReceiver uses, so a pushed message and the daily
                // notification overwrite each other.
                notificationManager.notify(
                        0 /* ID of notification */,
                        notificationBuilder.build());
            }
        }
    }

    /**
     * Called when the registration token is refreshed.
     */
    @Override
    public final void onNewToken(String token) {
        // The token is only logged. Nothing here forwards it to a server.
        Log.d(TAG, "Refreshed token: " + token);
    }
}
