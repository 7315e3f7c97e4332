package app.audio.util

import android.content.Context
import android.util.Base64
import org.pelletro.satsangapp.utility.common.model.book.Storable
import w1.i.d.j
import w1.i.d.w
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * A newly generated hex key is cached for the whole process; once it is set, later calls return it without
 * reading storage or checking the passcode.
 */
object DbKeyProvider {
    var dbCharKey: String? = null

    lateinit var rawKey: ByteArray // the 32-byte key

    /**
     * Returns the 32-byte key as 64 hex characters. The first run stores the key encrypted under
     * the passcode, and later runs decrypt it with the same passcode.
     */
    fun getDatabaseKey(context: Context, passcode: CharArray): CharArray {
        if (dbCharKey == null) {
            val sp = context.getSharedPreferences("database", Context.MODE_PRIVATE)
            val storedJson = sp.getString("key", null)

            // Try decode Storable (blank or malformed -> treat as null to regenerate)
            var storable =
                if (!storedJson.isNullOrBlank()) {
                    try {
                        // A parse failure of type w gives null, so a new key is generated and the
                        // stored entry is overwritten.
                        j().c<Storable?>(storedJson, StorableTypeToken().type)
                    } catch (_: w) {
                        null
                    }
                } else {
                    null
                }

            // Blank, missing or unparsable storage all lead here, replacing any earlier key.
            if (storable == null) {
                // No usable stored key: create a random 32-byte DB key
                rawKey = ByteArray(32).apply {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        SecureRandom.getInstanceStrong().nextBytes(this)
                    } else {
                        SecureRandom().nextBytes(this)
                    }
                }
                dbCharKey = toHex(rawKey)

                // Generate salt for passcode KDF
                val salt = ByteArray(8).apply {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        SecureRandom.getInstanceStrong().nextBytes(this)
                    } else {
                        SecureRandom().nextBytes(this)
                    }
                }
                val secretKey = deriveKey(passcode, salt)

                // Encrypt rawKey with the passcode-derived AES key
                val cipher =
                    Cipher
                        .getInstance("AES/CBC/NoPadding")
                        .apply { init(Cipher.ENCRYPT_MODE, secretKey) }
                // No IV was passed to init, so the cipher chose one; it must be stored or the key
                // cannot be decrypted.
                val iv =
                    cipher.parameters
                        .getParameterSpec(IvParameterSpec::class.java)
                        .iv
                // NoPadding needs a multiple of 16 bytes; 32 bytes gives two blocks, so the
                // ciphertext is also 32 bytes.
                val encrypted = cipher.doFinal(rawKey)

                // Store the encrypted key with its IV and salt
                val storable =
                    Storable(
                        iv = Base64.encodeToString(iv, Base64.DEFAULT),
                        key = Base64.encodeToString(encrypted, Base64.DEFAULT),
                        salt = Base64.encodeToString(salt, Base64.DEFAULT),
                    )
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                sp
                    .edit()
                    .putString(
                        "key",
                        j().h(
                            storable
                        ),
                    ).apply()
            } else {
                // Decode the stored Base64 fields
                val iv = Base64.decode(storable.iv, Base64.DEFAULT)
                val encrypted = Base64.decode(storable.key, Base64.DEFAULT)
                val salt = Base64.decode(storable.salt, Base64.DEFAULT)

                // Complete the PBKDF2 + AES decryption
                val secretKey = deriveKey(passcode, salt)
                val cipher =
                    Cipher
                        .getInstance("AES/CBC/NoPadding")
                        .apply { init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv)) }
                // Without padding there is no padding check, so a wrong passcode gives different
                // bytes instead of throwing.
                val decrypted = cipher.doFinal(encrypted)

                rawKey = decrypted
                // Not cached: the passcode cannot be checked here, so each call decrypts again.
                return toHex(rawKey).toCharArray()
            }
        }

        // A new array is returned each call, so wiping it leaves the cached key intact.
        return dbCharKey!!.toCharArray()
    }

    /**
     * PBKDF2 with 65,536 iterations and a 128-bit output gives an AES-128 key. The same passcode
     * and salt always give the same key.
     */
    fun deriveKey(
        passcode: CharArray,
        salt: ByteArray,
    ): SecretKey =
        SecretKeyFactory
            .getInstance("PBKDF2WithHmacSHA1")
            .let { skf ->
                val spec = PBEKeySpec(passcode, salt, 65_536, 128)
                val key = skf.generateSecret(spec)
                SecretKeySpec(key.encoded, "AES")
            }

    val hexDigits = "0123456789ABCDEF".toCharArray()

    fun toHex(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (b in bytes) {
            // Masking before the shift drops sign extension. Byte 0xA3 (-93) gives 0xA0 ushr 4 =
            // 10 ('A'), then low nibble 3, so "A3".
            sb.append(hexDigits[(b.toInt() and 0xF0) ushr 4])
            sb.append(hexDigits[b.toInt() and 0x0F])
        }
        return sb.toString()
    }
}
