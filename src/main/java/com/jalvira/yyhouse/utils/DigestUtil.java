/*
 * Computes message digests of strings or files and renders them as lowercase hex. Both digest
 * methods return null instead of throwing when the algorithm is unknown or the input cannot be
 * read, so callers must check for null. The constants hold standard algorithm names for the alg
 * parameters.
 */
package com.jalvira.yyhouse.utils;

import java.io.File;
import java.io.FileInputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.security.MessageDigest;

public class DigestUtil {
    public static final String MD5 = "MD5";
    public static final String SHA1 = "SHA-1";
    public static final String SHA256 = "SHA-256";
    public static final String SHA384 = "SHA-384";
    public static final String SHA512 = "SHA-512";

    /**
     * A source-only marker for the alg parameters; it is dropped at compile time and restricts
     * nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DIGEST_ALGORITHM {
    }

    public static String getDigest(String str, @DIGEST_ALGORITHM String alg) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance(alg);
            // Uses the platform default charset, which is UTF-8 on Android.
            md.update(str.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return bytesToHex(md.digest());
    }

    public static String getFileDigest(File file, @DIGEST_ALGORITHM String alg) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance(alg);
            in = new FileInputStream(file);
            // Reads at most 1024 bytes at a time, so memory use stays fixed whatever the file
            // size; the finally block closes the stream even when reading fails.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            return bytesToHex(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            Utility.closeSilent(in);
        }
    }

    private static final char[] HEX_ARRAY = "0123456789abcdef".toCharArray();

    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF drops sign extension, so byte -85 becomes 171, which gives 'a'
            // from 171>>>4 = 10 and 'b' from 171&0x0F = 11.
            int v = bytes[i] & 0xFF;
            hexChars[i * 2] = HEX_ARRAY[v >>> 4];
            hexChars[i * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }
}
