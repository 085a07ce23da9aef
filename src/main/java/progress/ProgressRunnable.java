package progress;

import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.prinotro.fr.catecismo.SplashBeginVision;
import app.prinotro.fr.catecismo.vision.view.MyBeginVision;
import app.prinotro.fr.catecismo.vision.view.SplashCatecismoVision;

/**
 * Runs on its own thread and moves a screen's progress bar from start to 100 over the screen's
 * span, setting each step on the UI thread. Kind 1 is SplashBeginVision (3 s), 3 MyBeginVision
 * (5 s) and 4 or any other value SplashCatecismoVision (5 s).
 */
public final class ProgressRunnable implements Runnable {
    public final int start;
    public final int kind;
    public final AppCompatActivity vision;

    public ProgressRunnable(int start, int kind, AppCompatActivity activity) {
        this.start = start;
        this.kind = kind;
        this.vision = activity;
    }

    @Override
    public void run() {
        final ProgressBar bar;
        final long spanMillis;
        switch (this.kind) {
            case 1:
                bar = ((SplashBeginVision) vision).progressBar;
                spanMillis = 3000L;
                break;
            case 3:
                bar = ((MyBeginVision) vision).progressBar;
                spanMillis = 5000L;
                break;
            default:
            case 4:
                bar = ((SplashCatecismoVision) vision).progressBar;
                spanMillis = 5000L;
                break;
        }
        int steps = Math.max(1, 100 - start);
        for (int progress = start + 1; progress <= 100; progress++) {
            try {
                Thread.sleep(spanMillis / steps);
            } catch (InterruptedException e) {
                return;
            }
            // A screen that is gone needs no more steps.
            if (vision.isDestroyed()) {
                return;
            }
            final int value = progress;
            vision.runOnUiThread(() -> bar.setProgress(value));
        }
    }
}
