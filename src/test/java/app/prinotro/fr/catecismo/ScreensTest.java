/*
 * Robolectric tests that follow the app's timed and tapped moves between screens. next pops the
 * most recent started intent, and idle moves the simulated clock forward so posted timers fire.
 * Checks that call next or assertOpens remove intents from the queue, so each started screen can
 * be asserted only once. dateLine rebuilds the date heading from the string resources, for
 * comparison with the daily screens.
 */
package app.prinotro.fr.catecismo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.prinotro.fr.catecismo.vision.view.*;
import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Launcher splash, privacy, begin countdown, daily splash and daily bread screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Moves the main looper's simulated clock forward by ms and runs every task that comes due.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void assertOpens(Class<?> screen, Activity from) {
        assertEquals(screen.getName(), next().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String dateLine() {
        Resources r = RuntimeEnvironment.getApplication().getResources();
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK starts at 1 on Sunday and MONTH at 0, hence the -1 for days and no shift for
        // months.
        return String.format(r.getString(R.string.date_text_format),
                r.getStringArray(R.array.days)[c.get(Calendar.DAY_OF_WEEK) - 1], c.get(Calendar.DAY_OF_MONTH),
                r.getStringArray(R.array.months)[c.get(Calendar.MONTH)], c.get(Calendar.YEAR));
    }

    @Test
    public void laterLaunchShowsSplashThreeSecondsThenBegin() {
        // With privacy already accepted, the splash waits and then opens the begin screen instead
        // of privacy.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putBoolean("privacidade", true).commit();
        Activity a = Robolectric.buildActivity(SplashBeginVision.class).setup().get();
        // No screen at 2900 ms, but by 3100 ms the begin screen has opened.
        idle(2900);
        assertNull(next());
        assertFalse(a.isFinishing());
        idle(200);
        assertOpens(MyBeginVision.class, a);
    }

    @Test
    public void privacyAcceptStoresAndOpensBeginWithInicioElseBookList() {
        // With "inicio" the accept button leads to the begin screen; without it, to the book list.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PrivacyVision.class).putExtra("inicio", true);
        Activity a = Robolectric.buildActivity(PrivacyVision.class, in).setup().get();
        assertFalse(text(a, R.id.textViewContent).isEmpty());
        a.findViewById(R.id.privacy_yes).performClick();
        assertTrue(a.getSharedPreferences("Preferences", 0).getBoolean("privacidade", false));
        assertOpens(MyBeginVision.class, a);
        a = Robolectric.buildActivity(PrivacyVision.class).setup().get();
        a.findViewById(R.id.privacy_yes).performClick();
        assertOpens(BookBibleVision.class, a);
    }

    @Test
    public void termsReplaceInicial() {
        Activity a = Robolectric.buildActivity(PrivacyVision.class).setup().get();
        a.findViewById(R.id.termms).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.inicial).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.terms).getVisibility());
    }

    @Test
    public void declineDialogDismissClosesDialogCancelClosesScreen() {
        Activity a = Robolectric.buildActivity(PrivacyVision.class).setup().get();
        // Dismiss closes only the dialog, while cancel also finishes the screen; neither starts
        // another screen.
        for (int button : new int[] {R.id.dismiss, R.id.cancel}) {
            a.findViewById(R.id.privacy_no).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            d.findViewById(button).performClick();
            assertFalse(d.isShowing());
            assertEquals(button == R.id.cancel, a.isFinishing());
        }
        assertNull(next());
    }

    @Test
    public void declineDialogShowsAgainAfterBack() {
        Activity a = Robolectric.buildActivity(PrivacyVision.class).setup().get();
        a.findViewById(R.id.privacy_no).performClick();
        // After back has closed the dialog, declining again must show it again.
        ShadowDialog.getLatestDialog().onBackPressed();
        a.findViewById(R.id.privacy_no).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void countdownResumesFromRemainingTimeThenSkipShowsAndDailySplashOpens() {
        ActivityController<MyBeginVision> c = Robolectric.buildActivity(MyBeginVision.class).setup();
        MyBeginVision a = c.get();
        assertEquals(View.INVISIBLE, a.skipButton.getVisibility());
        // Unpaused time adds up to 2500 + 1000 + 1000 + 600 = 5100 ms before the daily splash
        // opens; the 10 s spent paused does not count.
        idle(2500);
        assertEquals("Segundos restantes: 3", text(a, R.id.tv_count_time));
        c.pause();
        idle(10000);
        assertNull(next());
        c.resume();
        idle(1000);
        assertEquals("Segundos restantes: 2", text(a, R.id.tv_count_time));
        idle(1000);
        assertNull(next());
        assertEquals(View.INVISIBLE, a.skipButton.getVisibility());
        idle(600);
        assertEquals(View.VISIBLE, a.skipButton.getVisibility());
        assertOpens(SplashCatecismoVision.class, a);
        // Once shown, the skip button starts the daily splash again on its own.
        a.skipButton.performClick();
        assertEquals(SplashCatecismoVision.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void dailySplashShowsDayAndBackgroundThenOpensBookListAfterFiveSeconds() throws Exception {
        Activity a = Robolectric.buildActivity(SplashCatecismoVision.class).setup().get();
        int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Greeting by hour: before 12, from 12 to 17, and from 18 onwards.
        assertEquals(h < 12 ? "Bonjour" : h < 18 ? "Bon après-midi" : "Bonne nuit", text(a, R.id.text_greeting));
        assertEquals(dateLine(), text(a, R.id.text_title));
        assertFalse(AnalyticsApplication.dailyMessage.isEmpty());
        assertEquals(AnalyticsApplication.dailyMessage, text(a, R.id.text_message));
        CountDownLatch loaded = new CountDownLatch(1);
        // The serial executor runs tasks in order, so this task counting down means tasks queued
        // before it by the screen have finished.
        AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        // No screen at 4900 ms; the book list opens by 5100 ms.
        idle(4900);
        assertNotNull(a.findViewById(R.id.splash_container).getBackground());
        assertNull(next());
        idle(200);
        assertOpens(BookBibleVision.class, a);
    }

    @Test
    public void shareSendsDateLineNewlineMessageAndStaysOnScreen() {
        Activity a = Robolectric.buildActivity(SplashCatecismoVision.class).setup().get();
        a.findViewById(R.id.imageButtonLeft).performClick();
        // Share opens a chooser holding a SEND intent whose text is the date line, a newline, then
        // the message.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(dateLine() + "\n" + AnalyticsApplication.dailyMessage, send.getStringExtra(Intent.EXTRA_TEXT));
        // After sharing, nothing opens even 6 s later and the screen stays open.
        idle(6000);
        assertNull(next());
        assertFalse(a.isFinishing());
    }

    @Test
    public void dailyBreadShowsDayAndCloseFinishes() {
        Activity a = Robolectric.buildActivity(PaoDiarioVision.class).setup().get();
        assertEquals(dateLine(), text(a, R.id.txtTitleText));
        assertEquals(AnalyticsApplication.dailyMessage, text(a, R.id.txtShare));
        a.findViewById(R.id.btnClose).performClick();
        assertTrue(a.isFinishing());
    }
}
