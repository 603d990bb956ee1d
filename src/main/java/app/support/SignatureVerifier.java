/*
 * Checks that a Base64 signature over a UTF-8 string was made with the RSA key whose X.509
 * encoding is given in Base64. verify first rejects empty inputs, then decodes the key, and
 * verifySignature runs SHA1withRSA over the data bytes. A malformed signature or any verification
 * error yields false. A malformed key, by contrast, throws out of decodePublicKey and therefore
 * out of verify.
 */
package app.support;

import android.text.TextUtils;
import android.util.Base64;

import timber.log.Timber;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class SignatureVerifier {
    public static final SignatureVerifier INSTANCE = new SignatureVerifier();

    private SignatureVerifier() {
    }

    public final boolean verify(String publicKey, String signedData, String signature) {
        Intrinsics.checkNotNullParameter(signedData, "signedData");
        // TextUtils.isEmpty treats null and an empty string alike, so a null key or a null
        // signature returns false instead of failing later.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(signature)) {
            return false;
        }
        return verifySignature(decodePublicKey(publicKey), signedData, signature);
    }

    private final boolean verifySignature(PublicKey publicKey, String signedData, String encodedSignature) {
        try {
            // Flag 0 is Base64.DEFAULT. Invalid Base64 makes decode throw
            // IllegalArgumentException, which the outer catch turns into false.
            byte[] decode = Base64.decode(encodedSignature, 0);
            Intrinsics.checkNotNull(decode);
            try {
                Signature signature = Signature.getInstance("SHA1withRSA");
                signature.initVerify(publicKey);
                byte[] bytes = signedData.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                signature.update(bytes);
                return signature.verify(decode);
            } catch (Exception e) {
                Timber.Forest.d(e);
                return false;
            }
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private final PublicKey decodePublicKey(String encodedKey) {
        try {
            // Unlike the signature, a bad Base64 key is not caught here, so its
            // IllegalArgumentException reaches the caller of verify.
            byte[] decode = Base64.decode(encodedKey, 0);
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(decode);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey generatePublic = keyFactory.generatePublic(x509EncodedKeySpec);
            Intrinsics.checkNotNull(generatePublic);
            return generatePublic;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            // A key that decodes but is not a valid X.509 RSA key is rethrown unchecked, so verify
            // does not return false for it.
            throw new IllegalArgumentException(e);
        }
    }
}
