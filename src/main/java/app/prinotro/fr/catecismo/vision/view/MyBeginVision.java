/*
 * Opening screen. It starts a progress thread on creation. One of two paths then follows. When
 * both ad preferences are true it gathers consent and may initialize ads. Otherwise it starts a
 * 5-second MyBeginCountDownTimer. The countdown is cancelled in onPause and recreated in onResume.
 * The finished and paused flags, together with remainingMillis, decide whether a restart happens
 * and how long the new countdown lasts. The skip button starts hidden and is handled by
 * SkipButtonListener.
 */
package app.prinotro.fr.catecismo.vision.view;

import ads.MyBeginCountDownTimer;
import ads.MyBeginInitRunnable;
import ads.VisionMenuItemListener;
import consent.ConsentManager;
import listener.ConsentListener;
import progress.ProgressRunnable;
import ui.SkipButtonListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.prinotro.fr.catecismo.R;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class MyBeginVision extends AppCompatActivity {

    public final int titleResId;
    public boolean adsLoaded;
    public MyBeginCountDownTimer timer;
    /**
     * onResume restarts the countdown from this value, so it must hold the time left when the
     * pause happened.
     */
    public long remainingMillis;
    /**
     * Once true, onPause and onResume leave the timer alone.
     */
    public boolean finished;
    /**
     * True only between a cancel in onPause and the restart in onResume.
     */
    public boolean paused;
    public InterstitialAd interstitialAd;
    public ConsentManager consentManager;
    public ProgressBar progressBar;
    public FrameLayout bannerContainer;
    public final int subtitleResId;
    /**
     * Set by the first initializeAds call, so AdMob setup runs at most once per instance.
     */
    public final AtomicBoolean adsRequested = new AtomicBoolean(false);
    public ImageButton skipButton;

    public MyBeginVision() {
        titleResId = R.string.banner_ad_unit_id;
        subtitleResId = R.string.interstitial_ad_unit_id;
    }

    @Override
    public final void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);
        setContentView(R.layout.package_begin);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setProgress(0);
        // A background thread runs ProgressRunnable with this activity. The progress bar starts at
        // 0.
        new Thread(new ProgressRunnable(0, 3, this)).start();

        skipButton = findViewById(R.id.skip_banner);
        skipButton.setVisibility(View.INVISIBLE);
        // Code 1 tells SkipButtonListener which action to take.
        skipButton.setOnClickListener(new SkipButtonListener(this, 1));

        bannerContainer = (FrameLayout) findViewById(R.id.bannerContainer);
        SharedPreferences settings = getSharedPreferences("Preferences", MODE_PRIVATE);
        boolean adsRemoved = settings.getBoolean("ads_removed", true);
        boolean bannerEnabled = settings.getBoolean("banner_admob", false);

        // The defaults are ads_removed true and banner_admob false, so without stored preferences
        // the countdown path runs.
        if(adsRemoved && bannerEnabled) {
            Log.e("MyBeginVision", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
            consentManager = ConsentManager.getInstance(getApplicationContext());
            consentManager.gatherConsent(this, new ConsentListener(this, 13));
            if (consentManager.consentInformation.canRequestAds()) {
                initializeAds();
            }
        }else {
            skipButton.setVisibility(View.INVISIBLE);
            // Any existing countdown is cancelled before being replaced, so two timers never
            // update the counter at once.
            if (timer != null) timer.cancel();
            TextView counterTextView = (TextView) findViewById(R.id.tv_count_time);
            // 5000 ms countdown that writes into tv_count_time.
            timer = new MyBeginCountDownTimer(this, 5000, counterTextView);
            timer.start();
            paused = false;
            finished = false;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.action_privacy_settings)
                .setVisible(consentManager != null && consentManager.isPrivacyOptionsRequired());
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Show the popup menu anchored to the selected item.
        View menuItemView = findViewById(item.getItemId());
        PopupMenu popup = new PopupMenu(this, menuItemView);
        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(new VisionMenuItemListener(this, 2));
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the countdown only while it is running, and records the pause so onResume knows to
        // restart it. The ads path creates no countdown.
        if (!finished && !paused && timer != null) {
            timer.cancel();
            paused = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Example: with remainingMillis at 3000, a new 3000 ms countdown replaces the cancelled
        // one.
        if (!finished && paused) {
            paused = false;
            long millis = remainingMillis;
            if (timer != null) timer.cancel();
            TextView counterTextView = (TextView) findViewById(R.id.tv_count_time);
            timer = new MyBeginCountDownTimer(this, millis, counterTextView);
            timer.start();
        }
    }

    /**
     * Applies the test device configuration and initializes AdMob on a background thread, only once.
     */
    public final void initializeAds() {

        // getAndSet makes the check and the marking a single atomic step.
        if (adsRequested.getAndSet(true))
            return;

        final RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("ABCDEF012345")).build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        // MyBeginInitRunnable performs the initialization off the main thread.
        Thread initAdmobThread = new Thread(new MyBeginInitRunnable(this, 0));
        initAdmobThread.start();
    }
}
