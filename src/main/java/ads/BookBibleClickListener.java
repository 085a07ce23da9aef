/*
 * Click handler for BookBibleVision whose action is fixed by the kind given at construction. Kind
 * 0 creates and shows a dialog from dialogBuilder and stores it in vision.dialog. Kinds 3 and 4
 * read that stored dialog, so they rely on a dialog having been stored earlier. Kind 1 opens
 * PrivacyVision and closes this screen, kind 2 opens PaoDiarioVision on top, and kind 4 opens
 * SubscriptionVision.
 */
package ads;

import android.content.Intent;
import android.view.View;

import app.prinotro.fr.catecismo.PrivacyVision;
import app.prinotro.fr.catecismo.vision.view.BookBibleVision;
import app.prinotro.fr.catecismo.vision.view.PaoDiarioVision;
import app.prinotro.fr.catecismo.vision.view.SubscriptionVision;

public final class BookBibleClickListener implements View.OnClickListener {
    public final int kind;
    public final BookBibleVision vision;
    public BookBibleClickListener(
            final BookBibleVision activity,
            final int kind
    ){
        this.kind = kind;
        this.vision = activity;

    }
    @Override
    public final void onClick(final View v) {
        final BookBibleVision BookBibleVision = this.vision;
        switch (this.kind){
            default:
            // default shares case 4, so an unknown kind acts as the subscription button. The order
            // is: start SubscriptionVision, rebuild through showStartupDialog, then dismiss the
            // stored dialog.
            case 4:
                BookBibleVision.startActivity(new Intent(BookBibleVision,
                        SubscriptionVision.class));
                BookBibleVision.showStartupDialog();
                BookBibleVision.dialog.dismiss();
                break;
            case 3:
                BookBibleVision.showStartupDialog();

                BookBibleVision.dialog.dismiss();
                break;
            case 2:
                Intent intent = new Intent(BookBibleVision,
                        PaoDiarioVision.class);
                BookBibleVision.startActivity(intent);

                break;
            case 1:
                BookBibleVision.startActivity(new Intent(BookBibleVision,
                        PrivacyVision.class
                ));
                // finish() removes this screen from the stack, so leaving PrivacyVision does not
                // come back here.
                BookBibleVision.finish();
                break;
            case 0:
                // The dialog shown here is kept in dialog, which kinds 3 and 4 later dismiss.
                // showStartupDialog first builds the builder's view anew (the start dialog itself is
                // shown once per install), since an earlier dialog keeps the view it was shown with.
                BookBibleVision.showStartupDialog();
                final androidx.appcompat.app.AlertDialog dialog = BookBibleVision.dialogBuilder.create();
                dialog.show();
                BookBibleVision.dialog = dialog;
                break;
        }}
}
