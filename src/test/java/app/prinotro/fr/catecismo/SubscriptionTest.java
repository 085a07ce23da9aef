/*
 * Robolectric tests of the subscription screen and of the signature check used for purchases. The
 * screen's billingClient is given products and purchases directly. Tests then check the three
 * price buttons, the toasts for refused and pending purchases, and that the stored ads_removed
 * flag does not change. The last test signs data with a fresh RSA key to check PurchaseVerifier.
 */
package app.prinotro.fr.catecismo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import app.prinotro.fr.catecismo.vision.view.SubscriptionVision;
import com.android.billingclient.api.Purchase;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import security.PurchaseVerifier;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SubscriptionVision screen() {
        // Idling after setup lets the billing callbacks posted during start run.
        SubscriptionVision v = Robolectric.buildActivity(SubscriptionVision.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return v;
    }

    private boolean adsRemoved() {
        return app.getSharedPreferences("Preferences", 0).getBoolean("ads_removed", false);
    }

    @Test
    public void pricesGoOnTheThreeButtons() {
        // Built with create only, so the products are added before the looper runs the price
        // lookup.
        SubscriptionVision v = Robolectric.buildActivity(SubscriptionVision.class).create().get();
        v.billingClient.addProduct("week_pub", "1,99 €");
        v.billingClient.addProduct("mount_pub", "4,99 €");
        v.billingClient.addProduct("year_pub", "14,99 €");
        shadowOf(Looper.getMainLooper()).idle();
        // Each button ends with its price, after a label of its own.
        assertTrue(v.weeklyButton.getText().toString().endsWith("1,99 €"));
        assertTrue(v.monthlyButton.getText().toString().endsWith("4,99 €"));
        assertTrue(v.yearlyButton.getText().toString().endsWith("14,99 €"));
    }

    @Test
    public void unsignedPurchaseIsRefusedAndPendingOneToasts() throws Exception {
        SubscriptionVision v = screen();
        // Before any purchase the flag reads true, and the refused and pending purchases below
        // leave it true.
        assertTrue(adsRemoved());
        // A signature that does not verify gives the invalid-purchase toast.
        v.billingClient.deliverPurchase(new Purchase("{\"purchaseToken\":\"t1\",\"acknowledged\":false}", "c2ln"));
        assertEquals("Erro:- Compra inválida", ShadowToast.getTextOfLatestToast());
        // A purchase with purchaseState 4 gives the PENDING toast and starts no screen.
        v.billingClient.deliverPurchase(new Purchase("{\"purchaseToken\":\"t2\",\"purchaseState\":4}", "c2ln"));
        assertEquals("PENDING", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adsRemoved());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(v.isFinishing());
    }

    @Test
    public void priceButtonBuysNothingAndNoSubscribeLeaves() {
        SubscriptionVision v = screen();
        // A price button alone shows no toast and leaves the flag as it was; only the subscribe
        // button closes the screen.
        v.monthlyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(adsRemoved());
        assertFalse(v.isFinishing());
        v.subscribeButton.performClick();
        assertTrue(v.isFinishing());
    }

    @Test
    public void verifierRefusesAlteredDataAndEmptyKey() throws Exception {
        // Signs the data with SHA1withRSA and sends the signature and the X.509-encoded public key
        // as Base64 with no line breaks. The verifier accepts the exact data, but refuses changed
        // data or an empty key.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Signature s = Signature.getInstance("SHA1withRSA");
        s.initSign(keys.getPrivate());
        String data = "{\"purchaseToken\":\"t1\"}";
        s.update(data.getBytes("UTF-8"));
        String sig = Base64.encodeToString(s.sign(), Base64.NO_WRAP);
        String key = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        assertTrue(PurchaseVerifier.verifyPurchase(key, data, sig));
        assertFalse(PurchaseVerifier.verifyPurchase(key, data.replace("t1", "t2"), sig));
        assertFalse(PurchaseVerifier.verifyPurchase("", data, sig));
    }
}
