/*
 * Robolectric test that one application start picks today's message from the month's raw file and
 * a background path from the hour's band. It also checks that the launcher splash, when privacy
 * has not yet been accepted, closes at once and opens the privacy screen with "inicio" set.
 */
package app.prinotro.fr.catecismo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startGivesTodaysMessageHourBackgroundAndPrivacyFirst() throws Exception {
        AnalyticsApplication app = (AnalyticsApplication) RuntimeEnvironment.getApplication();
        Calendar now;
        do { // run the start again should the clock pass an hour meanwhile
            now = Calendar.getInstance();
            app.onCreate();
        } while (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) != now.get(Calendar.HOUR_OF_DAY));
        int id = app.getResources().getIdentifier("mensege" + (now.get(Calendar.MONTH) + 1), "raw", app.getPackageName());
        // The prefix includes the opening quote, so on day 7 a line var N07="text" gives text once
        // the last character, the closing quote, is cut.
        String prefix = String.format(Locale.ROOT, "var N%02d=\"", now.get(Calendar.DATE)), expected = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(app.getResources().openRawResource(id)));
        // Stops at the first line for today, the same one the application keeps.
        for (String line; expected == null && (line = in.readLine()) != null; ) {
            if (line.startsWith(prefix)) expected = line.substring(prefix.length(), line.length() - 1);
        }
        assertNotNull(expected);
        assertEquals(expected, AnalyticsApplication.dailyMessage);

        int hour = now.get(Calendar.HOUR_OF_DAY);
        String band = hour < 6 ? "bg_dawn" : hour < 12 ? "bg_morning" : hour < 18 ? "bg_afternoon" : "bg_night";
        // Highest image number in each band; at hour 14 the path must name bg_afternoon with a
        // number from 1 to 27.
        int max = hour < 6 ? 9 : hour < 12 ? 11 : hour < 18 ? 27 : 10;
        // The path must split into three parts on "/", the second being the band and the third the
        // image number.
        String[] path = AnalyticsApplication.backgroundPath.split("/");
        assertEquals(3, path.length);
        assertEquals(band, path[1]);
        int n = Integer.parseInt(path[2]);
        assertTrue(n >= 1 && n <= max);

        // No privacy acceptance is stored here, so the splash finishes right away and hands over
        // to the privacy screen.
        assertTrue(Robolectric.buildActivity(SplashBeginVision.class).setup().get().isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyVision.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("inicio", false));
    }
}
