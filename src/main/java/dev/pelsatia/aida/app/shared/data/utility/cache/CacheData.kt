/*
 * Wraps a cached value with ttl, its absolute expiry time in epoch milliseconds.
 */
package dev.pelsatia.aida.app.shared.data.utility.cache

data class CacheData<T>(
    val data: T,
    val ttl: Long
)
