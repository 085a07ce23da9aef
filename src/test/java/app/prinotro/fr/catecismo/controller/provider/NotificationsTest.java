package app.prinotro.fr.catecismo.controller.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.prinotro.fr.catecismo.AnalyticsApplication;
import app.prinotro.fr.catecismo.R;
import app.prinotro.fr.catecismo.vision.view.MyBeginVision;
import java.time.LocalDate;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private void deliver(Intent message) {
        Robolectric.buildService(MyFirebaseMessagingService.class,
                message.setAction("com.google.firebase.MESSAGING_EVENT")).create().startCommand(0, 1);
    }

    private String opens(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void alarmPostsTodaysDateLineAndMessage() {
        new AlarmReceiver().onReceive(app, new Intent());
        Resources res = app.getResources();
        LocalDate today = LocalDate.now();
        String date = res.getString(R.string.no_dialog_today_date,
                res.getStringArray(R.array.days_week)[today.getDayOfWeek().getValue() % 7],
                String.valueOf(today.getDayOfMonth()),
                res.getStringArray(R.array.months)[today.getMonthValue() - 1],
                String.valueOf(today.getYear()));
        Notification n = shadowOf(manager).getNotification(0);
        assertEquals(date + AnalyticsApplication.dailyMessage,
                shadowOf(n).getContentText().toString());
        assertEquals(MyBeginVision.class.getName(), opens(n));
    }

    @Test
    public void dataPayloadRunsMyWorker() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class,
                "app.prinotro.fr.catecismo.androidx-startup");
        deliver(new Intent().putExtra("from", "sender").putExtra("update", "1"));
        WorkManager work = WorkManager.getInstance(app);
        List<WorkInfo> infos = work.getWorkInfosByTag(MyWorker.class.getName()).get();
        assertEquals(1, infos.size());
        for (int i = 0; i < 1000 && !infos.get(0).getState().isFinished(); i++) {
            shadowOf(Looper.getMainLooper()).idle(); // startWork is posted to the main thread
            Thread.sleep(10);
            infos = work.getWorkInfosByTag(MyWorker.class.getName()).get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, infos.get(0).getState());
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void notificationWithBodyIsPostedAndOpensNotificationActivity() {
        deliver(new Intent().putExtra("gcm.n.e", "1").putExtra("gcm.notification.body", "Nouveau"));
        Notification n = shadowOf(manager).getNotification(0);
        assertEquals("Nouveau", shadowOf(n).getContentText().toString());
        assertEquals(NotificationActivity.class.getName(), opens(n));
    }

    @Test
    public void notificationWithoutBodyPostsNothing() {
        deliver(new Intent().putExtra("gcm.n.e", "1").putExtra("gcm.notification.title", "T"));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void notificationActivityOpensBegin() {
        Robolectric.buildActivity(NotificationActivity.class).setup();
        assertEquals(MyBeginVision.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
