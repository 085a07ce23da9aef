/*
 * Routes the first screen. Without the "privacidade" preference it opens PrivacyVision marked with
 * "inicio" and closes itself. Otherwise it runs a three-second SplashTimer with flag 0 and a
 * thread running ProgressRunnable, starting from an empty progress bar. onDestroy cancels the
 * timer.
 */
package app.prinotro.fr.catecismo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ProgressBar;

import timer.SplashTimer;

import androidx.appcompat.app.AppCompatActivity;

import progress.ProgressRunnable;

public class SplashBeginVision extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public SplashTimer splashTimer;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        SharedPreferences prefs = getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // Accepting in PrivacyVision sets this key to true; until then every start goes to that
        // screen.
        boolean initialized = prefs.getBoolean("privacidade", false);
        progressBar = findViewById(R.id.progress_bar);
        if (!initialized) {
            Intent myBegin = new Intent(this, PrivacyVision.class);
            myBegin.putExtra("inicio",true);
            startActivity(myBegin);
            finish();
        } else {
            if(splashTimer != null) {
                splashTimer.cancel();
            }
            // The timer gets this activity, a 3000 ms span and the same flag passed to the
            // progress runnable.
            splashTimer = new SplashTimer(this, 3000L, DEFAULT_FLAG);
            splashTimer.start();
            progressBar.setProgress(0);
            // The progress thread runs beside the timer; both receive this activity.
            Thread splashThread = new Thread(new ProgressRunnable(DEFAULT_FLAG, 1, this));
            splashThread.start();
        }
    }

    @Override
    public final void onDestroy() {
        // A screen left before the three seconds pass opens nothing afterwards. The privacy path
        // starts no timer.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        super.onDestroy();
    }
}
