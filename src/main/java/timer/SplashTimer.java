package timer;

import android.content.Intent;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import app.prinotro.fr.catecismo.vision.view.BookBibleVision;
import app.prinotro.fr.catecismo.vision.view.MyBeginVision;
import app.prinotro.fr.catecismo.vision.view.SplashCatecismoVision;

/**
 * Count-down of a splash screen. Kind 0 is SplashBeginVision, which then opens MyBeginVision;
 * kind 1 is SplashCatecismoVision, which then opens BookBibleVision unless sharing finished it.
 */
public final class SplashTimer extends CountDownTimer {
    public final AppCompatActivity vision;
    public final int kind;

    public SplashTimer(AppCompatActivity activity, long millisInFuture, int kind) {
        super(millisInFuture, 100);
        this.vision = activity;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        switch (this.kind) {
            case 1:
                // The share button sets finished and stays on the screen.
                if (((SplashCatecismoVision) vision).finished) {
                    return;
                }
                vision.startActivity(new Intent(vision, BookBibleVision.class));
                vision.finish();
                break;
            default:
            case 0:
                vision.startActivity(new Intent(vision, MyBeginVision.class));
                vision.finish();
                break;
        }
    }
}
