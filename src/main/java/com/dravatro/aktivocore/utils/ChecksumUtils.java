/*
 * Hex text of an input's MD5 digest, taken over its UTF-8 bytes.
 */
package com.dravatro.aktivocore.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ChecksumUtils {

    public static String md5(String input) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(input.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as a positive number, and %032x puts back the leading
            // zeros that BigInteger drops, so the result is always 32 lowercase hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a standard algorithm on the platform, so a missing one is reported as a
            // broken runtime rather than as a checked error.
            throw new IllegalStateException(e);
        }
    }
}
