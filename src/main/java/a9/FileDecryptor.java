package a9;

import app.crypto.Encryptor;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Reads back what app.crypto.Encryptor wrote: salt, IV, then the AES-GCM cipher text. Returns null
 * when the data is too short or does not authenticate with this password.
 */
public final class FileDecryptor {

    public final byte[] decrypt(byte[] data, char[] password) {
        if (data == null || data.length < Encryptor.SALT_LENGTH + Encryptor.IV_LENGTH + Encryptor.TAG_BITS / 8) {
            return null;
        }
        byte[] salt = Arrays.copyOfRange(data, 0, Encryptor.SALT_LENGTH);
        byte[] iv = Arrays.copyOfRange(data, Encryptor.SALT_LENGTH, Encryptor.SALT_LENGTH + Encryptor.IV_LENGTH);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, Encryptor.deriveKey(password, salt), new GCMParameterSpec(Encryptor.TAG_BITS, iv));
            int offset = Encryptor.SALT_LENGTH + Encryptor.IV_LENGTH;
            return cipher.doFinal(data, offset, data.length - offset);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
