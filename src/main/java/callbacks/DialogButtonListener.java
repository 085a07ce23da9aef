package callbacks;

import android.view.View;

import app.prinotro.fr.catecismo.PrivacyVision;

/**
 * Buttons of PrivacyVision's decline dialog. Kind 0 (dismiss) closes the dialog and builds a new one
 * for the next decline; kind 1 (cancel) or any other value closes the dialog and the screen.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final PrivacyVision vision;
    public final int kind;

    public DialogButtonListener(PrivacyVision activity, int kind) {
        this.vision = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                vision.dialog.dismiss();
                // The dialog keeps its view; a new one is built for the next decline.
                vision.buildDialog();
                break;
            default:
            case 1:
                vision.dialog.dismiss();
                vision.finish();
                break;
        }
    }
}
