/*
 * Stores the access, refresh and device-secret tokens, a device id and a notification time in
 * encrypted shared preferences, with an in-memory map in front of them. Reads go through get,
 * which tries the map first and then the preferences. Writes go through set, which updates both.
 * Token writes then call every registered listener on the caller's thread.
 */
package dev.pelsatia.aida.app.shared.data.utility

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.MessageDigest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceTokens @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val masterKey = MasterKey.Builder(context, "_androidx_security_master_key_")
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * Key names use deterministic AES256-SIV, so the same name always finds its stored entry.
     * Values use AES256-GCM.
     */
    private val encryptedSharedPreferences: SharedPreferences = EncryptedSharedPreferences.create(
        context,
        "secret_access",
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    /**
     * Holds only values that were written or read back as non-null, so a key missing from the
     * preferences is looked up again on every read.
     */
    private val cache = mutableMapOf<String, String>()
    val listener = mutableListOf<TokenListener>()

    /**
     * apply() writes asynchronously, so updating the map here lets the next get see the value at
     * once.
     */
    private fun set(key: String, value: String) {
        encryptedSharedPreferences.edit().putString(key, value).apply()
        cache[key] = value
    }

    private fun get(key: String): String? {
        return cache[key] ?: run {
            val value = encryptedSharedPreferences.getString(key, null)
            if (value != null) {
                cache[key] = value
            }
            value
        }
    }

    /**
     * Access-token listeners run before the refresh token is stored, so during that callback
     * refreshToken still returns the old value.
     */
    fun setAccessToken(accessToken: String, refreshToken: String) {
        set("access_token", accessToken)
        listener.forEach { it.accessTokenUpdated(accessToken) }
        set("refresh_token", refreshToken)
        listener.forEach { it.refreshTokenUpdated(refreshToken) }
    }

    val accessToken: String? get() = get("access_token")

    val refreshToken: String? get() = get("refresh_token")

    /**
     * A null secret is stored and reported as an empty string, so later reads return empty, not
     * null.
     */
    var deviceSecret: String?
        get() = get("device_secret")
        set(token) {
            set("device_secret", token.orEmpty())
            listener.forEach { it.deviceSecretUpdated(token.orEmpty()) }
        }

    // The device id is the SHA-256 hash of the Android id, computed once and then stored
    val deviceId: String get() {
        return get("device_id") ?: run {
            val androidId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val newDeviceId = convertDeviceIdToHash(androidId)
            set("device_id", newDeviceId)
            newDeviceId
        }
    }

    fun setLastPullNotification(time: Long) {
        set("last_pull_notification", time.toString())
    }

    fun getLastPullNotification(): Long? {
        return get("last_pull_notification")?.toLong()
    }

    private fun convertDeviceIdToHash(androidId: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(androidId.toByteArray())
        return bytesToHex(hash)
    }

    private fun bytesToHex(hash: ByteArray): String {
        val hexString = StringBuilder(2 * hash.size)
        for (i in hash.indices) {
            // Masking with 0xff undoes sign extension: byte -1 gives "ff", not "ffffffff". Byte
            // 0x0A gives "a", which is padded to "0a", so the 32-byte digest always yields 64
            // characters.
            val hex = Integer.toHexString(0xff and hash[i].toInt())
            if (hex.length == 1) {
                hexString.append('0')
            }
            hexString.append(hex)
        }
        return hexString.toString()
    }
}
