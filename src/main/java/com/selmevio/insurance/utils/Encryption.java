/*
 * Encrypts and decrypts strings with AES in CBC mode, using a key and IV held in static strings,
 * and carries the ciphertext as single-line standard Base64. The same key and IV are used on every
 * call, so doDecrypt reverses doEncrypt; both return null when anything fails.
 */
package com.selmevio.insurance.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {

    static String key = "YOUR_AES_KEY_16B";
    static String initVector = "YOUR_AES_IV_16BY";

    public static String doEncrypt(String strToEncrypt) {
        try {
            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

            // getBytes() without a charset uses the platform default; PKCS7 padding rounds up to
            // 16-byte blocks, so a 10-byte input gives 16 bytes (24 Base64 characters) and a
            // 16-byte input gives 32 bytes (44 characters).
            byte[] encrypted = cipher.doFinal(strToEncrypt.getBytes());

            Utilities.showLog("encrypted string: ", encodeBase64URLSafeString(encrypted));
            String result = encodeBase64URLSafeString(encrypted);
            if (result.contains("_")) {
                result = result.replace("_", "/");
            }
            if (result.contains("-")) {
                result = result.replace("-", "+");
            }
            // Base64.DEFAULT wraps long output and ends with a newline, so removing newlines
            // leaves one continuous string.
            if (result.contains("\n")) {
                result = result.replace("\n", "");
            }
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public static String doDecrypt(String encrypted) {
        try {
            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] original = cipher.doFinal(decodeBase64URLSafeString(encrypted));

            // The decrypted bytes become text with the platform default charset, the same one
            // getBytes uses in doEncrypt.
            return new String(original);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    private static String encodeBase64URLSafeString(byte[] binaryData) {
        return Base64.encodeToString(binaryData, Base64.DEFAULT);

    }

    private static byte[] decodeBase64URLSafeString(String binaryData) {
        return Base64.decode(binaryData, Base64.DEFAULT);

    }

}
