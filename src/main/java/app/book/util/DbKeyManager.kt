/*
 * Produces the database passphrase and caches it in memory for the rest of the process. On the
 * first call it reads a JSON record from the "database" preferences. If that record is absent,
 * blank or unparseable, it makes a random 32-byte key, encrypts it with an AES key derived from
 * the passcode, and stores the IV, encrypted key and salt. Otherwise it decrypts the stored key
 * with the same derivation. Both paths set rawByteKey and dbCharKey.
 */
package app.book.util

import android.content.Context
import android.os.Build
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import org.pelletro.satsangapp.utility.common.model.book.Storable
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object DbKeyManager {
    private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()
    lateinit var dbCharKey: String
    lateinit var rawByteKey: ByteArray

    fun deriveDbKey(context: Context, passcode: CharArray): CharArray {
        // After the first success this check returns the cached hex key, and any passcode passed
        // later is ignored.
        if (!::dbCharKey.isInitialized) {
            val sp = context.getSharedPreferences("database", Context.MODE_PRIVATE)
            val json = sp.getString("key", null)
            val storable =
                if (json.isNullOrBlank()) null else {
                    try {
                        // Malformed JSON becomes null and falls into the generation branch, which
                        // overwrites the stored record with a new key.
                        Gson().fromJson<Storable?>(json, object : TypeToken<Storable>() {}.type)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }

            if (storable == null) {
                // 32 bytes are exactly two AES blocks, so NoPadding can encrypt them as they are,
                // and the hex form is 64 characters long.
                val newKey = ByteArray(32).also {
                    val sr =
                        if (Build.VERSION.SDK_INT >=
                            Build.VERSION_CODES.O
                        )
                            // getInstanceStrong exists only from API 26, so older devices use the
                            // default generator.
                            SecureRandom.getInstanceStrong()
                        else SecureRandom()
                    sr.nextBytes(it)
                }
                rawByteKey = newKey
                dbCharKey = newKey.toHex()

                val saltBytes = ByteArray(8).also {
                    val sr =
                        if (Build.VERSION.SDK_INT >=
                            Build.VERSION_CODES.O
                        )
                            SecureRandom.getInstanceStrong()
                        else SecureRandom()
                    sr.nextBytes(it)
                }
                val kek = deriveKey(
                    passcode,
                    saltBytes,
                )
                val cipher = Cipher.getInstance("AES/CBC/NoPadding").apply { init(Cipher.ENCRYPT_MODE, kek) }
                // No IV is passed to init, so the cipher makes one, and it is read back so it can
                // be stored for decryption.
                val iv = cipher.parameters.getParameterSpec(IvParameterSpec::class.java).iv
                // save to sharedpreferences
                val encoder = Base64.encodeToString(iv, Base64.DEFAULT)
                val keyCode = Base64.encodeToString(cipher.doFinal(rawByteKey), Base64.DEFAULT)
                val salt = Base64.encodeToString(saltBytes, Base64.DEFAULT)
                val nStorable = Storable(encoder, keyCode, salt)
                val nJson = Gson().toJson(nStorable)
                sp.edit().putString("key", nJson).apply()
            } else {
                val key = Base64.decode(storable.key, Base64.DEFAULT)
                val iv = Base64.decode(storable.iv, Base64.DEFAULT)
                val salt = Base64.decode(storable.salt, Base64.DEFAULT)
                // The same passcode and salt always give the same key. A different passcode gives
                // a different key, and because no padding is checked, decryption still returns 32
                // bytes instead of throwing.
                val kek = deriveKey(passcode, salt)
                val cipher = Cipher.getInstance(
                    "AES/CBC/NoPadding"
                ).apply { init(Cipher.DECRYPT_MODE, kek, IvParameterSpec(iv)) }
                rawByteKey = cipher.doFinal(key)
                dbCharKey = rawByteKey.toHex()
            }
        }
        return dbCharKey.toCharArray()
    }

    /**
     * Each byte becomes two uppercase digits. For example, byte -89 (0xA7) shifted right gives -6,
     * and masking with 0xf keeps 10, which is 'A'; the low nibble gives 7, so the result is "A7".
     */
    fun ByteArray.toHex(): String = buildString {
        forEach { byte ->
            append(HEX_DIGITS[(byte.toInt() shr 4) and 0xf])
            append(HEX_DIGITS[byte.toInt() and 0xf])
        }
    }

    @Throws(
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class
    )
    fun deriveKey(
        passphrase: CharArray,
        salt: ByteArray,
    ): SecretKey {
        val skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        // 65,536 iterations, 128-bit key
        val spec = PBEKeySpec(passphrase, salt, 65_536, 128)
        val secret = skf.generateSecret(spec)
        // The derived bytes are wrapped again with the "AES" algorithm so Cipher accepts them as
        // an AES-128 key.
        return SecretKeySpec(secret.encoded, "AES")
    }
}
