/*
 * Encrypts strings for local storage and decrypts them back. encrypt draws a fresh 16-byte IV,
 * runs AES/CBC with PKCS5 padding under KEY, and Base64-encodes the IV followed by the ciphertext;
 * decrypt splits that layout apart again. Both methods rethrow any GeneralSecurityException as an
 * unchecked IllegalStateException.
 */
package com.jalvira.anbdata.data.encrypt;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地缓存加解密：AES/CBC/PKCS5Padding，随机 IV 放在密文前，整体 Base64 编码。
 */
public class AESUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final byte[] KEY = "anbdata#cache#k1".getBytes(UTF8);
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encrypt(String content) {
        try {
            // A new random IV on every call means encrypting the same text twice gives different
            // output, so stored values can't be compared by their ciphertext.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(content.getBytes(UTF8));
            // Example: 5 UTF-8 bytes pad to one 16-byte block, so out is 32 bytes and the NO_WRAP
            // Base64 string is 44 characters.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String content) {
        try {
            byte[] data = Base64.decode(content, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(Arrays.copyOfRange(data, 0, 16)));
            // Only the bytes after the 16-byte IV are decrypted. A damaged value or a different
            // key typically fails the padding check here, and that failure arrives wrapped in
            // IllegalStateException.
            return new String(cipher.doFinal(data, 16, data.length - 16), UTF8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
