/*
 * Robolectric tests of the app's notification paths: a daily alarm, push messages and the
 * notification activity. The alarm test calls the receiver directly and rebuilds the expected date
 * line from the same resources. Push tests go through deliver, which marks the process as
 * foreground, binds a real instance of the messaging service, broadcasts the message and pumps the
 * main looper until the receiver finishes. The application and notification manager fields are
 * shared by all tests, and posted notifications are looked up by id 0.
 */
package app.prinotro.fr.catecismo.controller.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.os.Process;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.prinotro.fr.catecismo.AnalyticsApplication;
import app.prinotro.fr.catecismo.R;
import app.prinotro.fr.catecismo.vision.view.MyBeginVision;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.Future;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBroadcastReceiver;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * As Play services delivers a push to the app in the foreground (in the background the library
     * shows a notification message itself): the broadcast to the library's receiver, which binds
     * the service.
     */
    private void deliver(Intent message) throws Exception {
        ActivityManager.RunningAppProcessInfo foreground =
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        foreground.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(foreground));
        // Any bindService call for this component returns this service's binder, so the library's
        // receiver reaches a real created instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MyFirebaseMessagingService.class),
                Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                        .onBind(new Intent("com.google.firebase.MESSAGING_EVENT")));
        // The action and package match the library's receiver, and the nanoTime suffix gives each
        // delivery a fresh id.
        message.setAction("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("google.message_id", "0:" + System.nanoTime()); // the library drops a repeated id
        app.sendBroadcast(message);
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver goes async, so the test waits on the future of its pending result instead
        // of on the broadcast.
        ShadowBroadcastReceiver receiver = shadowOf(shadowOf(app).getReceiversForIntent(message).get(0));
        Future<?> handled = shadowOf(receiver.getOriginalPendingResult()).getFuture();
        // The loop allows up to 500 rounds of 10 ms, about five seconds, before the assertion
        // fails.
        for (int i = 0; i < 500 && !handled.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle(); // the service is bound on the main thread
            Thread.sleep(10);
        }
        assertTrue(handled.isDone());
    }

    private String opens(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void alarmPostsTodaysDateLineAndMessage() {
        new AlarmReceiver().onReceive(app, new Intent());
        Resources res = app.getResources();
        LocalDate today = LocalDate.now();
        // getValue runs from 1 for Monday to 7 for Sunday, so % 7 maps Sunday to index 0 and
        // Wednesday (3) to index 3. Months are 1-based, so March (3) reads index 2.
        String date = res.getString(R.string.no_dialog_today_date,
                res.getStringArray(R.array.days_week)[today.getDayOfWeek().getValue() % 7],
                String.valueOf(today.getDayOfMonth()),
                res.getStringArray(R.array.months)[today.getMonthValue() - 1],
                String.valueOf(today.getYear()));
        Notification n = shadowOf(manager).getNotification(0);
        // The date line and the static daily message are joined with no separator.
        assertEquals(date + AnalyticsApplication.dailyMessage,
                shadowOf(n).getContentText().toString());
        assertEquals(MyBeginVision.class.getName(), opens(n));
    }

    @Test
    public void dataPayloadRunsMyWorker() throws Exception {
        // Running the startup provider initializes WorkManager before the message arrives.
        Robolectric.setupContentProvider(InitializationProvider.class,
                "app.prinotro.fr.catecismo.androidx-startup");
        // With no gcm.n.e key this is a data message, and its update key should enqueue the
        // worker.
        deliver(new Intent().putExtra("from", "sender").putExtra("update", "1"));
        WorkManager work = WorkManager.getInstance(app);
        // The worker's class name is used as the tag, and exactly one request is expected.
        List<WorkInfo> infos = work.getWorkInfosByTag(MyWorker.class.getName()).get();
        assertEquals(1, infos.size());
        // WorkInfo is a snapshot, so it is queried again on each round, for up to about ten
        // seconds.
        for (int i = 0; i < 1000 && !infos.get(0).getState().isFinished(); i++) {
            shadowOf(Looper.getMainLooper()).idle(); // startWork is posted to the main thread
            Thread.sleep(10);
            infos = work.getWorkInfosByTag(MyWorker.class.getName()).get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, infos.get(0).getState());
        // The data path must post no notification.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void notificationWithBodyIsPostedAndOpensNotificationActivity() throws Exception {
        // gcm.n.e set to 1 marks a notification message, and in the foreground it reaches the
        // service with its body.
        deliver(new Intent().putExtra("gcm.n.e", "1").putExtra("gcm.notification.body", "Nouveau"));
        Notification n = shadowOf(manager).getNotification(0);
        assertEquals("Nouveau", shadowOf(n).getContentText().toString());
        assertEquals(NotificationActivity.class.getName(), opens(n));
    }

    @Test
    public void notificationWithoutBodyPostsNothing() throws Exception {
        // With a title but no body, nothing is posted.
        deliver(new Intent().putExtra("gcm.n.e", "1").putExtra("gcm.notification.title", "T"));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void notificationActivityOpensBegin() {
        // setup drives the activity through create and resume, so its redirect is recorded as the
        // next started activity.
        Robolectric.buildActivity(NotificationActivity.class).setup();
        assertEquals(MyBeginVision.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
