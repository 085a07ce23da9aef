package callbacks;

import android.view.View;

import app.prinotro.fr.catecismo.PrivacyVision;

/**
 * Buttons of PrivacyVision's decline dialog. Kind 0 (dismiss) closes the dialog; kind 1 (cancel)
 * or any other value closes the dialog and the screen.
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
                break;
            default:
            case 1:
                vision.dialog.dismiss();
                vision.finish();
                break;
        }
    }
}
