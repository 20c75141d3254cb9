/*
 * Encrypts text with a password through JNCryptor AES-256 and returns it Base64-encoded; null or
 * empty input, or a CryptorException, yields null.
 */
package com.eldavik.ncpmobile.actions

import android.util.Base64
import java.nio.charset.Charset
import javax.inject.Inject
import org.cryptonode.jncryptor.AES256JNCryptor
import org.cryptonode.jncryptor.CryptorException

class EncryptAesStringAction @Inject constructor() {

    fun encrypt(plainText: String?, password: String): String? {
        return if (plainText.isNullOrEmpty()) {
            null
        } else {
            try {
                val cryptor = AES256JNCryptor()
                val data = plainText.toByteArray(Charset.defaultCharset())
                val encryptedData = cryptor.encryptData(data, password.toCharArray())
                // Base64.DEFAULT wraps lines and adds a trailing newline; DecryptAesStringAction
                // decodes with the same flag.
                Base64.encodeToString(encryptedData, Base64.DEFAULT)
            } catch (e: CryptorException) {
                e.printStackTrace()
                null
            }
        }
    }
}
