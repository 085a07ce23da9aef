package ads;

import app.prinotro.fr.catecismo.vision.view.BookBibleVision;
import app.prinotro.fr.catecismo.vision.view.LetterObvaliaVision;
import app.prinotro.fr.catecismo.vision.view.MyBeginVision;
import app.prinotro.fr.catecismo.vision.view.PaoDiarioVision;
import app.prinotro.fr.catecismo.vision.view.SplashCatecismoVision;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Completion callback with the same kind numbering as the screens, 0 to 4. Every branch only reads
 * a constant, so completion starts no further work.
 */
public final class InitCompleteCallback implements OnInitializationCompleteListener{
    public final int kind;
    public InitCompleteCallback(final int kind){
        this.kind = kind;
    }
    @Override
    public final void onInitializationComplete() {
        switch (this.kind){
            // Default shares case 4.
            default:
            case 4:
                int defaultValue = SplashCatecismoVision.defaultValue;
                break;
            case 3:
                int defaultValue2 = PaoDiarioVision.defaultValue;
                break;
            case 2:
                int defaultCode = MyBeginVision.DEFAULT_CODE;
                break;
            case 1:
                int defaultValue3 = LetterObvaliaVision.DEFAULT_CODE;
                break;
            case 0:
                int defaultCode2 = BookBibleVision.DEFAULT_CODE;
                break;
        }

    }
}
