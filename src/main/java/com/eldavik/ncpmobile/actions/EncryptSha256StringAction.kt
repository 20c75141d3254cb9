/*
 * Hashes text with SHA-256 over its UTF-8 bytes and writes the 32 hash bytes as 64 lowercase hex
 * characters. It then Base32-encodes those characters with Guava, giving 104 padded uppercase
 * characters.
 */
package com.eldavik.ncpmobile.actions

import com.google.common.io.BaseEncoding
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject

class EncryptSha256StringAction @Inject constructor() {

    fun encrypt(plainText: String): String {
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            val hashBytes = digest.digest(plainText.toByteArray(StandardCharsets.UTF_8))
            val hashString = bytesToHex(hashBytes)
            val encoding = BaseEncoding.base32()
            encoding.encode(hashString.toByteArray(Charset.defaultCharset()))
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }

    /* Private
    * ------------------------------------------------------------------ */

    private fun bytesToHex(byteArray: ByteArray): String {
        val hexString = StringBuilder()
        for (hashByte in byteArray) {
            // Masking with 0xff turns a negative byte such as -1 into 255 ("ff"); a one-digit
            // result, such as "a" for 10, gets a leading zero to become "0a".
            val hex = Integer.toHexString(0xff and hashByte.toInt())
            if (hex.length == 1) hexString.append('0')
            hexString.append(hex)
        }
        return hexString.toString()
    }
}
