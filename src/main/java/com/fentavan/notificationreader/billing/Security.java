package com.fentavan.notificationreader.billing;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks in-app purchase data against an RSA signature made with the matching private key, using
 * the public key embedded below. Bad input gives false, except that a missing algorithm throws and
 * a malformed key string is not caught.
 */
class Security {

    private static final String TAG = "IABUtil/Security";
    private static final String KEY_FACTORY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";
    private static final String BASE_64_ENCODED_PUBLIC_KEY ="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApWDD14nREB3T/pdYrUQ1bK81sIkiVlZPmWuW0na2l1LS89DAMDRNbjiKxRGKeNE1wvOsvzLK2PJGUJI9wIHNTsGFGTNpwpjm68oOmqQgLCz/gqleKAmxBsuDruO1BLjPsZBDr1pdx5N0r2tn/k7U9l6UE6HPjryogxkVcG4gUXvjG6w3kGBFwdwHdWLd5XwlsyFO3zNxDqflGJe8+xyBz3LLCGdjGw80mO4odETuPHxmUvHrVh66yEyz6ljnvJZbyPWI6cqDP+qks41QTpGu0Ee7lABIFHWNyuwf68CMNEmUQo+lBJNvK7GgeQ27G5bBQasuO/GU6O4hRn4KpEj0+wIDAQAB";

    /**
     * Verifies that the data was signed with the given signature.
     * @param signedData the signed JSON string (signed, not encrypted)
     * @param signature the signature for the data, signed with the private key
     * @return true if the purchase data is correctly signed
     */
    public static boolean verifyPurchase( String signedData, String signature) {
        // TextUtils.isEmpty treats null as empty, so null or empty data or signature fails here
        // before any decoding.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(BASE_64_ENCODED_PUBLIC_KEY) ||
                TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.");
            return false;
        }

        String key = BASE_64_ENCODED_PUBLIC_KEY;
        PublicKey k;
        try {
            k = generatePublicKey(key);
        } catch ( IOException e) {
            Log.e(TAG, "Error generating PublicKey from encoded key: " + e.getMessage());
            return false;
        }
        return verify(k, signedData, signature);
    }

    /**
     * Generates a PublicKey instance from a string containing the
     * Base64-encoded public key.
     *
     * @param encodedPublicKey Base64-encoded public key
     * @throws IOException if the key specification is invalid
     */
    private static PublicKey generatePublicKey( String encodedPublicKey)
            throws IOException {
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, and that exception
            // is not caught in this method.
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            // "RSA" is guaranteed to be available.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            String msg = "Invalid key specification: " + e;
            Log.w(TAG, msg);
            // Rewrapped as IOException so that verifyPurchase's single catch turns an unparsable
            // key into false.
            throw new IOException(msg);
        }
    }

    /**
     * Verifies that the signature from the server matches the computed
     * signature on the data.  Returns true if the data is correctly signed.
     *
     * @param publicKey public key used to check the signature
     * @param signedData signed data from server
     * @param signature server signature
     * @return true if the data and signature match
     */
    private static Boolean verify(PublicKey publicKey,  String signedData, String signature) {
        Signature sig;

        byte[] signatureBytes;
        try {
            // A malformed signature string gives false rather than an exception.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Base64 decoding failed.");
            return false;
        }
        try {
            sig = Signature.getInstance(SIGNATURE_ALGORITHM);
            sig.initVerify(publicKey);
            // getBytes() uses the platform default charset, which is UTF-8 on Android. The bytes
            // must equal the signed bytes exactly, so any re-serialised JSON fails verification.
            sig.update(signedData.getBytes());
            if (!sig.verify(signatureBytes)) {
                Log.w(TAG, "Signature verification failed...");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            // "SHA1withRSA" is guaranteed to be available.
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            Log.e(TAG, "Invalid key specification.");
        } catch (SignatureException e) {
            Log.e(TAG, "Signature exception.");
        }
        // Reached only after an InvalidKeyException or SignatureException has been logged.
        return false;
    }
}
