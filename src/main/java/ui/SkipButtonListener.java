package ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.prinotro.fr.catecismo.vision.view.SplashCatecismoVision;

/**
 * Click handler of the skip and close buttons. Kind 1 (MyBeginVision) opens SplashCatecismoVision;
 * kind 2 (PaoDiarioVision) or any other value closes the screen.
 */
public final class SkipButtonListener implements View.OnClickListener {
    public final AppCompatActivity vision;
    public final int kind;

    public SkipButtonListener(AppCompatActivity activity, int kind) {
        this.vision = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 1:
                vision.startActivity(new Intent(vision, SplashCatecismoVision.class));
                vision.finish();
                break;
            default:
            case 2:
                vision.finish();
                break;
        }
    }
}
