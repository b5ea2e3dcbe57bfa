/*
 * Checks that a Base64 signature is a valid SHA1withRSA signature, under one embedded RSA public
 * key, over the UTF-8 bytes of the signed data. Empty data or signature, a signature that does not
 * decode and a failed signature operation all give false. An unreadable key spec raises
 * IOException and a missing algorithm raises RuntimeException. The key is decoded again on every
 * call.
 */
package app.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import r9.Intrinsics;
import kotlin.text.Charsets;

public final class SignatureVerifier {
    public static boolean verifySignature(String signedData, String signature) throws IOException {
        boolean verified = false;
        byte[] signatureBytes;
        // The key literal is checked along with the inputs; an empty data or signature string
        // returns false before any crypto work.
        if (TextUtils.isEmpty(signedData)
                || TextUtils.isEmpty("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkItXQSRQyy36wRZ8mk2MHiqHKmBlvpKg+lC/9hCseFeePVi8h/H5QoySm7R4uiMbEWSBX05tnJm35DouIzNcgp6nMmxYvrF4nANIGJdY1A8hmQYZeEEJQKOImL4j7bHpF6Y/0/s3/mI7Diw/cQdg4jL4QvgREswyZ7e+YhJRjD3X0LSGjOKD84lPTqEn/9wv1IlsfhT4aPTR58aXbZGR2QzZ5lmV7FxAgpEQggwQtJWgyQSIOmK7MX46CIl8HFJH+sUtwAlvgqzBOdTc3IE6CLTxSZ05yQwCpem0qIeZlFDv5zcWv3+FOyftvJ1cgAP3MMaWSZn6UvcGR7kPc9sxzQIDAQAB")
                || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey publicKey = null;
        try {
            // Flag 0 is Base64.DEFAULT; the decoded bytes are read as an X.509
            // SubjectPublicKeyInfo structure for an RSA key.
            byte[] decode = Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAkItXQSRQyy36wRZ8mk2MHiqHKmBlvpKg+lC/9hCseFeePVi8h/H5QoySm7R4uiMbEWSBX05tnJm35DouIzNcgp6nMmxYvrF4nANIGJdY1A8hmQYZeEEJQKOImL4j7bHpF6Y/0/s3/mI7Diw/cQdg4jL4QvgREswyZ7e+YhJRjD3X0LSGjOKD84lPTqEn/9wv1IlsfhT4aPTR58aXbZGR2QzZ5lmV7FxAgpEQggwQtJWgyQSIOmK7MX46CIl8HFJH+sUtwAlvgqzBOdTc3IE6CLTxSZ05yQwCpem0qIeZlFDv5zcWv3+FOyftvJ1cgAP3MMaWSZn6UvcGR7kPc9sxzQIDAQAB", 0);
            Intrinsics.checkNotNullExpressionValue(decode, "decode(encodedPublicKey, Base64.DEFAULT)");
            PublicKey generatePublic = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode));
            Intrinsics.checkNotNullExpressionValue(generatePublic, "{\n            val decode\u2026ec(decodedKey))\n        }");
            publicKey = generatePublic;
        } catch (NoSuchAlgorithmException e2) {
            throw new RuntimeException(e2);
        } catch (InvalidKeySpecException e3) {
            throw new IOException("Invalid key specification: " + e3);
        }
        try {
            // Malformed Base64, such as bad padding, throws IllegalArgumentException here and is
            // reported as an unverified signature rather than as an error.
            signatureBytes = Base64.decode(signature, 0);
            Intrinsics.checkNotNullExpressionValue(signatureBytes, "{\n            Base64.dec\u2026Base64.DEFAULT)\n        }");
        } catch (IllegalArgumentException e) {
            return false;
        }
        try {
            Signature instance = Signature.getInstance("SHA1withRSA");
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(SIGNATURE_ALGORITHM)");
            instance.initVerify(publicKey);
            // The data must be hashed as the same UTF-8 bytes the signer used; a different
            // encoding of non-ASCII text would fail verification.
            byte[] bytes = signedData.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            instance.update(bytes);
            verified = instance.verify(signatureBytes);
        } catch (NoSuchAlgorithmException e4) {
            throw new RuntimeException(e4);
        } catch (InvalidKeyException e5) {
        } catch (SignatureException e6) {
            verified = false;
        }
        return verified;
    }
}
