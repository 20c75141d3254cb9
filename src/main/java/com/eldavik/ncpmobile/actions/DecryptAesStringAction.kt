/*
 * Turns a Base64 JNCryptor AES-256 ciphertext back into UTF-8 text with a password, giving an
 * empty string for null, empty or undecryptable input.
 */
package com.eldavik.ncpmobile.actions

import android.util.Base64
import java.nio.charset.Charset
import javax.inject.Inject
import org.cryptonode.jncryptor.AES256JNCryptor

class DecryptAesStringAction @Inject constructor() {

    fun decrypt(encryptedText: String?, password: String): String {
        return if (encryptedText.isNullOrEmpty()) {
            ""
        } else {
            try {
                val cryptor = AES256JNCryptor()
                val encryptedData = Base64.decode(encryptedText, Base64.DEFAULT)
                val decryptedData = cryptor.decryptData(encryptedData, password.toCharArray())
                String(decryptedData, Charset.forName("UTF-8"))
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }
}
