/*
 * Builds and posts the daily notification when this receiver is triggered. The text is a date line
 * formatted from the current date and string resources, followed by
 * AnalyticsApplication.dailyMessage. Tapping the notification opens MyBeginVision. The
 * notification uses the same channel id and notification id 0 as MyFirebaseMessagingService, so
 * each one replaces the other.
 */
package app.prinotro.fr.catecismo.controller.provider;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import app.prinotro.fr.catecismo.AnalyticsApplication;
import app.prinotro.fr.catecismo.R;
import app.prinotro.fr.catecismo.vision.view.MyBeginVision;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so days_week must hold seven names
        // starting with Sunday. Calendar.MONTH runs from 0 to 11, so months needs twelve entries
        // starting with January.
        String[] daysOfWeekSystem = context.getResources().getStringArray(R.array.days_week);
        String[] monthsSystem = context.getResources().getStringArray(R.array.months);
        final int month = Calendar.getInstance().get(Calendar.MONTH);
        final int day = Calendar.getInstance().get(Calendar.DATE);
        final int dayWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        final int year = Calendar.getInstance().get(Calendar.YEAR);
        final String dataOfDay = context.getResources().getString(R.string.no_dialog_today_date);
        // The weekday is shifted to a zero-based index. For a Tuesday, DAY_OF_WEEK is 3, so
        // daysOfWeekSystem[2] is used. The format string must accept four string arguments in this
        // order: weekday, day, month, year.
        final String message = String.format(dataOfDay, daysOfWeekSystem[dayWeek - 1], String.valueOf(day), monthsSystem[month], String.valueOf(year));
        Intent intentBeginActivity = new Intent(context, MyBeginVision.class);
        intentBeginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is set and request code 0 is used. With CLEAR_TOP, any MyBeginVision
        // already on the task stack and the activities above it are reused or cleared instead of
        // being stacked again.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intentBeginActivity, PendingIntent.FLAG_IMMUTABLE);

        final String channelId = context.getString(R.string.default_notification_channel_id);

        final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.drawable.ic_catmn)
                        .setContentTitle("O pão diario")
                        .setContentText(message + AnalyticsApplication.dailyMessage)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
        final NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                // The channel is created again on every alarm. Android treats creating a channel
                // with an existing id as an update, not a duplicate.
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);

        // Id 0 is fixed, so a new daily notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
