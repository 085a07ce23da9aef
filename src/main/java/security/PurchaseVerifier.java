/*
 * Verifies a Play purchase by decoding the base64 public key into an RSA key, decoding the
 * signature from base64, and checking it with SHA1withRSA over the UTF-8 bytes of the signed data.
 * Bad input mostly yields false, while an unreadable key surfaces as IOException and a missing
 * algorithm as an unchecked exception.
 */
package security;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/** Checks a purchase's signature against the app's base64 RSA public key (SHA1withRSA). */
public final class PurchaseVerifier {
    private static final String TAG = "PurchaseVerifier";

    private PurchaseVerifier() {
    }

    /** False on an empty key, data or signature, and on a signature that does not match. */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws IOException {
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        // A key that cannot be parsed throws here, so callers must handle IOException as well as
        // false.
        return verify(generatePublicKey(base64PublicKey), signedData, signature);
    }

    /** An unreadable key is an IOException. */
    public static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            // Invalid base64 raises IllegalArgumentException, which is caught below and turned
            // into IOException like a bad key spec.
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            // RSA is a standard algorithm, so its absence is treated as a platform failure, not a
            // bad purchase.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException | IllegalArgumentException e) {
            throw new IOException("Invalid key specification: " + e);
        }
    }

    public static boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            // A signature that is not valid base64 fails with false rather than an exception.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Base64 decoding failed.");
            return false;
        }
        try {
            Signature check = Signature.getInstance("SHA1withRSA");
            check.initVerify(publicKey);
            // UTF-8 is fixed so the checked bytes do not depend on the device's default charset.
            check.update(signedData.getBytes(StandardCharsets.UTF_8));
            if (!check.verify(signatureBytes)) {
                Log.w(TAG, "Signature verification failed.");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException e) {
            Log.w(TAG, "Signature verification failed: " + e);
            return false;
        }
    }
}
