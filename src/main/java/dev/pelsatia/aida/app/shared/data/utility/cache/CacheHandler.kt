package dev.pelsatia.aida.app.shared.data.utility.cache

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CacheHandler @Inject constructor(@ApplicationContext private val context: Context) {
    private val gson = Gson()

    /**
     * @param data
     * The object you want to save as JSON.
     * @param cacheKey The file name; it needs to be unique.
     * @param cacheTime The time you want to keep the cache, in milliseconds.
     * Writes a JSON file.
     */
    fun <T> write(data: T, cacheKey: String, cacheTime: Long) {
        val dataFile = getPath(cacheKey)
        // The expiry is stored as a deadline. For example, writing at 1,000 with cacheTime 500
        // gives ttl 1,500.
        val ttl = System.currentTimeMillis() + cacheTime
        val cData = CacheData(data, ttl)
        val dataCache = gson.toJson(cData)
        // writeText replaces any earlier file, so a second write under the same key overwrites the
        // entry.
        dataFile.writeText(dataCache)
    }

    /**
     * @param cacheKey The file name the data was written under.
     * @param dataType The type the data is read back as.
     * @return The cached data, or null if it is missing, unreadable or expired.
     */
    fun <T> read(cacheKey: String, dataType: Type): T? {
        val dataFile = getPath(cacheKey)
        if (!dataFile.exists()) return null
        try {
            val dataJson = dataFile.readText()
            Log.i("CACHE1", "${dataFile.path}")
            val type = TypeToken.getParameterized(CacheData::class.java, dataType).type
            val cData = gson.fromJson<CacheData<T>>(dataJson, type)
            // An entry is still returned at exactly ttl and only counts as expired after it. An
            // expired file is not deleted here.
            return if (System.currentTimeMillis() > cData.ttl) {
                null
            } else cData.data
        } catch (e: Exception) {
        }
        return null
    }

    private fun getPath(cacheKey: String): File {
        // A given key always maps to the same file, so keys must be valid file names.
        return File(context.filesDir, "$cacheKey.json")
    }
}
