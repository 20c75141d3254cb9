/*
 * Checks that a value encrypted with one password decrypts only with that password, that a wrong
 * key or plain text reads as an empty string, and that an empty or null value encrypts to null.
 */
package com.eldavik.ncpmobile.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Token, e-mail and keys are kept AES-encrypted in the preferences; what cannot be decrypted reads
 * as empty, and nothing is stored for an empty value.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AesStringActionsTest {

    private final EncryptAesStringAction encrypt = new EncryptAesStringAction();
    private final DecryptAesStringAction decrypt = new DecryptAesStringAction();

    @Test
    public void decryptsWithTheSamePasswordOnly() {
        String stored = encrypt.encrypt("ann@example.com", "local-key");

        assertNotEquals("ann@example.com", stored);
        assertEquals("ann@example.com", decrypt.decrypt(stored, "local-key"));
        // The wrong key gives an empty string rather than an exception, so callers see it as a
        // missing value.
        assertEquals("", decrypt.decrypt(stored, "other-key"));
        assertEquals("", decrypt.decrypt("not encrypted", "local-key"));
    }

    @Test
    public void emptyValuesAreNotEncrypted() {
        // The result is null, not some ciphertext of nothing, for both the empty and the null
        // input.
        assertNull(encrypt.encrypt("", "local-key"));
        assertNull(encrypt.encrypt(null, "local-key"));
        assertEquals("", decrypt.decrypt(null, "local-key"));
    }
}
