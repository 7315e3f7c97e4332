/*
 * Exposes one hashing helper that returns a text's SHA-1 digest as a hex string.
 */
package app.audio.util

import java.security.MessageDigest

/**
 * Hashes for the X-CONTENT-OPTION-ID request header and the book payload key.
 */
object EncryptionUtil {

    /**
     * SHA-1 of the UTF-8 bytes of text, as 40 lower-case hex digits.
     */
    fun SHA1(text: String): String {
        val digest = MessageDigest.getInstance("SHA-1").digest(text.toByteArray(Charsets.UTF_8))
        val hex = StringBuilder(digest.size * 2)
        for (b in digest) {
            // %02x writes each signed byte as its unsigned two-digit value, so -1 gives "ff" and
            // 10 gives "0a", which keeps the result at 40 characters.
            hex.append(String.format("%02x", b))
        }
        return hex.toString()
    }
}
