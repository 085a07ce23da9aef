package ads;

import app.prinotro.fr.catecismo.vision.view.LetterObvaliaVision;

/**
 * Consent-form callback with an empty body. Any error passed in is ignored.
 */
public final class ConsentDismissListener implements h3.b_2{
    public ConsentDismissListener(){}
    @Override
    public final void a(h3.h error) {
        int defaultValue = LetterObvaliaVision.DEFAULT_CODE;
    }
}
