/*
 * Robolectric tests of what the application's onCreate sets up: a daily alarm, the verse list read
 * from a raw file, the remote-config acceptance flag stored in preferences, and the daily message
 * taken from the month's raw file. Most cases go through start, which runs onCreate on a second
 * application whose raw resources are swapped for given text. The static fields verses,
 * dailyMessage and accepted are overwritten by every onCreate, so each assertion reads them
 * straight after the start it checks.
 */
package app.prinotro.fr.catecismo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Looper;

import app.prinotro.fr.catecismo.controller.provider.AlarmReceiver;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.RemoteConfigBackend;

import model.Verse;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsApplicationTest {
    /**
     * Remote-config key that expect writes into the backend template to drive the acceptance flag.
     */
    private static final String KEY = "prinotro_fr_catecismo";
    /**
     * One well-formed six-line verse block: a "#" line, four text lines, then a comma line whose
     * second, third and sixth fields (3, 16, 1) become chapter, number and id.
     */
    private static final String GOOD = "#\nref\ntext\nt1\nt2\nJean,3,16,a,b,1,\n";
    /**
     * The runner has already run onCreate on this application, so the first test only reads what
     * that start left behind.
     */
    private final AnalyticsApplication app = (AnalyticsApplication) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);

    @Test
    public void startRegistersAlarmLoadsVersesAndStoresChecks() throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Compares seconds since midnight: 8 * 3600 = 28800 means the alarm fires at exactly
        // 08:00:00.
        assertEquals(8 * 3600, at.get(Calendar.HOUR_OF_DAY) * 3600 + at.get(Calendar.MINUTE) * 60 + at.get(Calendar.SECOND));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        int lines = 0;
        BufferedReader in = new BufferedReader(new InputStreamReader(app.getResources().openRawResource(R.raw.versiculos)));
        while (in.readLine() != null) lines++;
        // One verse per whole six-line block, so 13 lines give 13 / 6 = 2 verses and a trailing
        // partial block is dropped.
        assertEquals(lines / 6, AnalyticsApplication.verses.size());
        // Stops an empty file from passing the previous check as 0 == 0.
        assertTrue(lines >= 6);

        // Lets tasks posted to the main looper during startup run before the stored flags are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("ads_removed", false));
        assertFalse(prefs.getBoolean("banner_admob", true));
    }

    /** Realtime template changes reach ConfigUpdateCallback, which activates and calls loadAcceptance. */
    @Test
    public void acceptanceReadsActiveThenDefault() throws Exception {
        expect(true, KEY, "true");
        expect(false, KEY, "false");
        // Once a default of "true" is in place, a value that is neither "true" nor "false" and a
        // change to an unrelated key both give true; after f.a() an unrelated key gives false.
        ConfigContainer.Builder defaults = ConfigContainer.newBuilder();
        defaults.a = new JSONObject().put(KEY, "true");
        app.remoteConfig.f.d(defaults.build());
        expect(true, KEY, "maybe");
        expect(true, "other", "1");
        app.remoteConfig.f.a();
        expect(false, "other", "2");
    }

    private void expect(boolean accepted, String key, String value) {
        // Clears old values so a flag left over from an earlier case cannot satisfy the check
        // below.
        prefs.edit().clear().commit();
        RemoteConfigBackend.setTemplate(key, value);
        // The default is the opposite of the expected value, so the check fails unless the key was
        // actually written.
        assertEquals(accepted, prefs.getBoolean("banner_admob", !accepted));
        assertEquals(accepted, AnalyticsApplication.accepted);
    }

    @Test
    public void messageLineLosesPrefixAndQuotesAndMissingMonthKeepsIt() {
        String day;
        do { // again should midnight pass meanwhile
            day = today();
            // The N00 line is for another day and must be skipped; today's line loses its prefix
            // and inner quotes, and a second line for the same day is ignored because the first
            // match wins.
            start("var N00=\"no\"\n" + day + "=\"Le \"pain\" du jour\"\n" + day + "=\"second\"\n", GOOD);
        } while (!day.equals(today()));
        assertEquals("Le pain du jour", AnalyticsApplication.dailyMessage);
        // With the month file missing, the message from the previous start stays in place.
        start(null, GOOD);
        assertEquals("Le pain du jour", AnalyticsApplication.dailyMessage);
    }

    private static String today() {
        // Locale.ROOT keeps the digits ASCII; on day 5 this gives "var N05".
        return String.format(Locale.ROOT, "var N%02d", Calendar.getInstance().get(Calendar.DATE));
    }

    @Test
    public void verseLoadingStopsAtBadNumberAndSkipsPartialBlock() {
        // Two good blocks followed by a four-line partial block give exactly two verses.
        start("", GOOD + GOOD + "#\nref\ntext\nt1\n");
        assertEquals(2, AnalyticsApplication.verses.size());
        Verse verse = (Verse) AnalyticsApplication.verses.get(1);
        assertArrayEquals(new String[] {"ref", "text", "t1", "t2"}, verse.lines);
        assertEquals(Arrays.asList(3, 16, 1), Arrays.asList(verse.chapter, verse.number, verse.id));
        // Each variant puts "x" in the chapter, number or id field; loading stops at that block,
        // so the GOOD block after it is never read and only one verse remains.
        for (String bad : new String[] {"J,x,1,a,b,1,", "J,1,x,a,b,1,", "J,1,1,a,b,x,"}) {
            start("", GOOD + "#\nr\nt\nt1\nt2\n" + bad + "\n" + GOOD);
            assertEquals(bad, 1, AnalyticsApplication.verses.size());
        }
    }

    /** Runs onCreate of a second app whose raw month file (null: missing) and versiculos are the given text. */
    private void start(String month, String verses) {
        Resources real = app.getResources();
        // Calendar.MONTH starts at 0, so in March this looks up mensege3.
        int monthId = real.getIdentifier("mensege" + (Calendar.getInstance().get(Calendar.MONTH) + 1), "raw", app.getPackageName());
        Resources res = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                // Only the month file and versiculos are replaced; any other id goes to the real
                // resources.
                String text = id == monthId ? month : id == R.raw.versiculos ? verses : null;
                // A missing month file is asked of the real resources as id 0, which has no
                // resource, so it looks absent.
                return text == null ? real.openRawResource(id == monthId ? 0 : id) : new ByteArrayInputStream(text.getBytes());
            }
        };
        // An anonymous subclass can call the protected attachBaseContext; the initializer attaches
        // the wrapper so onCreate reads the swapped resources.
        new AnalyticsApplication() {
            {
                attachBaseContext(new ContextWrapper(app) {
                    @Override
                    public Resources getResources() {
                        return res;
                    }
                });
                onCreate();
            }
        };
    }
}
