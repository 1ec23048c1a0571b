package com.norlarix.cn.utils.securityverify;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts secrets such as pay passwords with the server's RSA public key before they are sent;
 * only the server, which holds the private key, can read them.
 */
public class RSAEncrypt {

    /** The server's public key, X.509 encoded, in Base64. */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCzBbS6JbPqpwrXqqh7K8EGe3EoCr9qMoj3lgIHtEgyzx26ZwcB5CNFy7OX0+skEdRgcrJjhSeg3lTITlqT1SXGt8tcWt/LZfO/50UG9cx3qbz0dAtVD35toi5ZlNUTZT3t0ypfLcvHnsjpR3sUP+IKD+OhJMOCU1Clom6bnr7f9wIDAQAB";

    /**
     * The text encrypted with RSA/ECB/PKCS1Padding, in Base64 without line breaks.
     */
    public static String encryptByPublicKey(String text) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
