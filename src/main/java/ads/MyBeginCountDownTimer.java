package ads;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.prinotro.fr.catecismo.vision.view.MyBeginVision;
import app.prinotro.fr.catecismo.vision.view.SplashCatecismoVision;

/**
 * Countdown for MyBeginVision that ticks every 50 ms. When it ends, it shows the interstitial if
 * one is loaded, or else moves on.
 */
public final class MyBeginCountDownTimer extends CountDownTimer {
    public final MyBeginVision vision;
    public final TextView timerText;
    public MyBeginCountDownTimer(MyBeginVision activity, long millisInFuture, TextView text) {
        super(millisInFuture, 50);
        this.vision = activity;
        this.timerText = text;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        final MyBeginVision MyBeginVision = this.vision;
        // Update the remaining time
        MyBeginVision.remainingMillis = millisUntilFinished;
        // Adding 1 rounds up: 1999 ms shows 2, 999 ms shows 1, and 0 ms shows 1.
        long secondsRemaining = millisUntilFinished / 1000 + 1;
        String timerText = "Segundos restantes: " + secondsRemaining;
        this.timerText.setText(timerText);
    }

    // This method is called when the timer finishes
    @Override
    public void onFinish() {
        final MyBeginVision MyBeginVision = this.vision;
        MyBeginVision.finished = true;
        timerText.setText("Pronto!"); // Update text when timer finishes
        // Enable skip button
        MyBeginVision.skipButton.setVisibility(View.VISIBLE);
        // With an ad, InterstitialCallback kind 2 navigates after dismissal. Without one, this
        // method navigates itself.
        com.google.android.gms.ads.interstitial.InterstitialAd interstitial = MyBeginVision.interstitialAd;
        // Check if ad is loaded
        if (interstitial != null) {
            interstitial.show(MyBeginVision);
        } else {
            // If ad is not loaded, go straight to the next screen
            MyBeginVision.startActivity(new Intent(MyBeginVision, SplashCatecismoVision.class));
            MyBeginVision.finish();
        }
    }
}
