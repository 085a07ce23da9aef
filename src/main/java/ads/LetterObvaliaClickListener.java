/*
 * Forwards clicks on LetterObvaliaVision to the screen. The kind is fixed when the listener is
 * built, so each action needs its own instance, and the listener keeps no other state.
 */
package ads;

import android.view.View;

import app.prinotro.fr.catecismo.vision.view.LetterObvaliaVision;

/**
 * Click handler for LetterObvaliaVision. Kind 1 and any unknown value close the screen, and kind
 * 0 calls setupDialog.
 */
public final class LetterObvaliaClickListener implements View.OnClickListener{
    public final int kind;
    public final LetterObvaliaVision vision;
    public LetterObvaliaClickListener(
            final LetterObvaliaVision activity,
            final int kind
    ){
        this.kind = kind;
        this.vision = activity;
    }
    @Override
    public final void onClick(final View view) {
        final LetterObvaliaVision LetterObvaliaVision = this.vision;
        switch (this.kind){
            default:
            case 1:

                LetterObvaliaVision.finish();
                LetterObvaliaVision.finish();
                break;
            case 0:
                // The dialog work lives in the screen's setupDialog; this listener only passes the
                // click on.
                LetterObvaliaVision.setupDialog();
                break;
        }
    }
}
