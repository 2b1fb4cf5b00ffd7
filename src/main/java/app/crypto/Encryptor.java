/*
 * encrypt draws a fresh random salt and IV on every call, turns password and salt into an AES key
 * through deriveKey, seals the data with GCM and packs all three into one array, so equal data and
 * password give different bytes each time.
 */
package app.crypto;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the stored account record. The output is salt, then IV, then the AES-GCM cipher text
 * (with its tag); the key is derived from the password with PBKDF2. a9.FileDecryptor reads this
 * format back.
 */
public final class Encryptor {
    public static final int SALT_LENGTH = 16;
    public static final int IV_LENGTH = 12;
    public static final int TAG_BITS = 128;
    public static final int ITERATIONS = 10000;
    public static final int KEY_BITS = 256;

    public static SecretKeySpec deriveKey(char[] password, byte[] salt) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(password, salt, ITERATIONS, KEY_BITS);
        try {
            // The PBKDF2 output is KEY_BITS long, 32 bytes, and serves directly as the AES key.
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return new SecretKeySpec(key, "AES");
        } finally {
            // Clears the spec's own copy of the password even when derivation throws; the caller's
            // char array is left as it was.
            spec.clearPassword();
        }
    }

    public final byte[] encrypt(byte[] data, char[] password) throws GeneralSecurityException {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[SALT_LENGTH];
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(salt);
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, deriveKey(password, salt), new GCMParameterSpec(TAG_BITS, iv));
        byte[] sealed = cipher.doFinal(data);
        // doFinal appends the 16-byte tag, so 100 bytes of data give 116 sealed bytes and an
        // output of 16 + 12 + 116 = 144.
        byte[] out = new byte[SALT_LENGTH + IV_LENGTH + sealed.length];
        System.arraycopy(salt, 0, out, 0, SALT_LENGTH);
        System.arraycopy(iv, 0, out, SALT_LENGTH, IV_LENGTH);
        System.arraycopy(sealed, 0, out, SALT_LENGTH + IV_LENGTH, sealed.length);
        return out;
    }
}
