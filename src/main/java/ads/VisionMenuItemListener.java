/*
 * Handles popup menu clicks for all five screens in one class, with the kind given at construction
 * telling which screen vision holds. For each screen it checks the clicked item's id.
 * privacy_settings opens the privacy options form, and on BookBibleVision, PaoDiarioVision and
 * SplashCatecismoVision watch_ad also opens the ad inspector with that screen's listener. A
 * handled item returns true. Any other item, or an entry the screen does not handle, falls through
 * to false.
 */
package ads;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import app.prinotro.fr.catecismo.R;
import app.prinotro.fr.catecismo.vision.view.BookBibleVision;
import app.prinotro.fr.catecismo.vision.view.LetterObvaliaVision;
import app.prinotro.fr.catecismo.vision.view.MyBeginVision;
import app.prinotro.fr.catecismo.vision.view.PaoDiarioVision;
import app.prinotro.fr.catecismo.vision.view.SplashCatecismoVision;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentFormListener;

public final class VisionMenuItemListener implements PopupMenu.OnMenuItemClickListener{
    public final int kind;
    public final AppCompatActivity vision;
    public VisionMenuItemListener(final AppCompatActivity activity, final int kind){
        this.kind = kind;
        this.vision = activity;

    }
    @Override
    public final boolean
    onMenuItemClick(MenuItem item){
        // Kind mapping: 0 BookBibleVision, 1 LetterObvaliaVision, 2 MyBeginVision, 3
        // PaoDiarioVision, and 4 or any other value SplashCatecismoVision.
        switch (this.kind){
            // The cases are not in kind order, but each one ends in return or break, so none falls
            // into the next.
            case 3:
                // The cast throws ClassCastException if kind and the activity's type disagree. The
                // same holds in every case.
                final PaoDiarioVision PaoDiarioVision =
                        (PaoDiarioVision) this.vision;
                // The number given to ConsentFormListener follows its own mapping: BookBibleVision
                // passes 1 there although its menu kind is 0.
                if (item.getItemId() == R.id.privacy_settings) {
                    // Handle changes to user consent.
                    UserMessagingPlatform.showPrivacyOptionsForm(
                            PaoDiarioVision,
                            new ConsentFormListener(PaoDiarioVision, 3));
                    return true;
                }
                if (item.getItemId() == R.id.watch_ad) {
                    MobileAds.openAdInspector(PaoDiarioVision,
                            new PaoDiarioAdListener(PaoDiarioVision));
                    return true;
                }
                break;
            case 2:
                final MyBeginVision myBeginVision =
                        (MyBeginVision) vision;
                if (item.getItemId() == R.id.privacy_settings) {
                    // Pause the countdown while the consent form is open.
                    if (!myBeginVision.finished
                            && !myBeginVision.paused){
                        // The countdown is cancelled only while it still runs and is not already
                        // paused, so a repeated tap does not cancel it twice.
                        myBeginVision.timer.cancel();
                        myBeginVision.paused = true;
                    }
                    // Handle changes to user consent.
                    UserMessagingPlatform.showPrivacyOptionsForm(
                            myBeginVision,
                            new ConsentFormListener(myBeginVision, 2));

                    return true;
                }
                // MyBeginVision has no watch_ad handling, so that item returns false.
                break;
            case 1:
                final LetterObvaliaVision LetterObvaliaVision =
                        (LetterObvaliaVision) vision;
                // Unlike the other screens, this one passes ConsentDismissListener, which ignores
                // the form's result.
                if (item.getItemId() == R.id.privacy_settings) {
                    // Handle changes to user consent.
                    UserMessagingPlatform.showPrivacyOptionsForm(
                            LetterObvaliaVision,
                            new ConsentDismissListener());

                    return true;
                }
                break;
            case 0:
                final BookBibleVision BookBibleVision =
                        (BookBibleVision) vision;
                if (item.getItemId() == R.id.privacy_settings) {
                    // Handle changes to user consent.
                    UserMessagingPlatform.showPrivacyOptionsForm(
                            BookBibleVision,
                            new ConsentFormListener(BookBibleVision, 1));
                    return true;
                }
                if (item.getItemId() == R.id.watch_ad) {
                    MobileAds.openAdInspector(BookBibleVision,
                            new BookBibleAdListener(BookBibleVision));
                    return true;
                }
                break;
            // default shares case 4, so an unknown kind treats vision as SplashCatecismoVision.
            default:
            case 4:
                final SplashCatecismoVision SplashCatecismoVision =
                        (SplashCatecismoVision) vision;
                if (item.getItemId() == R.id.privacy_settings) {
                    // Handle changes to user consent.
                    UserMessagingPlatform.showPrivacyOptionsForm(
                            SplashCatecismoVision,
                            new ConsentFormListener(SplashCatecismoVision, 4));

                    return true;
                }
                if (item.getItemId() == R.id.watch_ad) {
                    MobileAds.openAdInspector(SplashCatecismoVision,
                            new SplashAdListener(SplashCatecismoVision));
                    return true;
                }
                break;
        }
        // false reports the item as not handled here.
        return false;
    }

}
