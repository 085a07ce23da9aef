/*
 * Robolectric tests of the ad paths on several screens. Each test starts a screen through setup,
 * polls until the ads arrive, then drives clicks, menu items or load callbacks and checks the ad
 * fields and the screen started next.
 */
package app.prinotro.fr.catecismo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import ads.InterstitialLoadCallback;
import ads.VisionMenuItemListener;
import app.prinotro.fr.catecismo.vision.view.*;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void adsOn() {
        idle(); // the app's start-up work stores its own ads_removed / banner_admob first
        // Both flags are set to true, the state under which these tests expect ads to load.
        app.getSharedPreferences("Preferences", 0).edit()
                .putBoolean("ads_removed", true).putBoolean("banner_admob", true).commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ads start on a thread that posts back to the UI thread. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 100 rounds of 50 ms, about five seconds, idling the main looper each round
        // so posted work runs, before the final assertion fails the test.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // setup runs create, start and resume, so onCreate's ad work has begun when this returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void bookListShowsBannerAndGoesOnAfterInterstitial() throws Exception {
        BookBibleVision v = start(BookBibleVision.class);
        waitFor(() -> v.bannerContainer.getChildCount() == 1 && v.interstitialAd != null);
        assertEquals("banner_catecismo", ((AdView) v.bannerContainer.getChildAt(0)).getAdUnitId());
        ViewGroup row = (ViewGroup) v.recyclerView.getChildAt(0);
        // Clicking the first row shows the loaded interstitial, which is expected to clear the
        // field and launch the screen's prepared intent.
        row.findViewById(R.id.row_container).performClick();
        assertNull(v.interstitialAd); // shown and dismissed
        Intent next = shadowOf(app).getNextStartedActivity();
        assertSame(v.launchIntent, next);
        assertEquals(LetterObvaliaVision.class.getName(), next.getComponent().getClassName());
        // Idling lets the reload after dismissal finish, so a new interstitial is in place.
        idle();
        assertNotNull(v.interstitialAd); // the next one is loaded
    }

    @Test
    public void adsStartOnceHoweverManyCallers() throws Exception {
        PaoDiarioVision v = start(PaoDiarioVision.class);
        waitFor(() -> v.adContainer.getChildCount() == 1);
        assertEquals("banner_catecismo", ((AdView) v.adContainer.getChildAt(0)).getAdUnitId());
        // A configuration set after the ads started must survive a second initializeAds call,
        // which shows the second call does not start the ads again.
        RequestConfiguration mine = new RequestConfiguration(Arrays.asList("mine"));
        MobileAds.setRequestConfiguration(mine);
        v.initializeAds();
        assertSame(mine, MobileAds.getRequestConfiguration());
    }

    @Test
    public void loadFailureLeavesNoAd() throws Exception {
        BookBibleVision book = start(BookBibleVision.class);
        waitFor(() -> book.interstitialAd != null);
        // Kind 0 is used with BookBibleVision and kind 2 with MyBeginVision; both are expected to
        // drop the stored ad on failure.
        new InterstitialLoadCallback(book, 0).onAdFailedToLoad(new LoadAdError("No fill"));
        assertNull(book.interstitialAd);
        MyBeginVision begin = start(MyBeginVision.class);
        waitFor(() -> begin.interstitialAd != null);
        assertEquals("banner_catecismo", ((AdView) begin.bannerContainer.getChildAt(0)).getAdUnitId());
        begin.adsLoaded = true;
        new InterstitialLoadCallback(begin, 2).onAdFailedToLoad(new LoadAdError("No fill"));
        assertNull(begin.interstitialAd);
        assertFalse(begin.adsLoaded); // a later run may ask again
    }

    @Test
    public void privacyFormResumesPausedCountdown() {
        app.getSharedPreferences("Preferences", 0).edit().putBoolean("banner_admob", false).commit();
        MyBeginVision v = start(MyBeginVision.class);
        // Two of the five seconds pass, leaving about three on the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Object before = v.timer;
        assertTrue(new VisionMenuItemListener(v, 2).onMenuItemClick(new RoboMenuItem(R.id.privacy_settings)));
        // The test expects the menu action to end with a new timer and paused false.
        assertNotSame(before, v.timer);
        assertFalse(v.paused);
        // Four more seconds cover the roughly three left, so the finished countdown has opened
        // SplashCatecismoVision.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(SplashCatecismoVision.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
